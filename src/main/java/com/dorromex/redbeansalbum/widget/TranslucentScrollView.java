/*
 * A NestedScrollView with the two usual constructors and no behaviour of its own, used as the
 * scrolling content under the goods page's title bars.
 */
package com.dorromex.redbeansalbum.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The goods page's scroll view (the page's two title bars sit over it).
 */
public class TranslucentScrollView extends NestedScrollView {

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
