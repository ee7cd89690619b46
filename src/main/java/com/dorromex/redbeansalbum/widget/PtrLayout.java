/*
 * A pull-to-refresh frame that sets up the library's classic header in both constructors, so
 * layouts need no header configuration.
 */
package com.dorromex.redbeansalbum.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull to refresh with the classic header.
 */
public class PtrLayout extends PtrFrameLayout {

    public PtrLayout(Context context) {
        this(context, null);
    }

    public PtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        // The header is also registered as a UI handler, so it gets the pull and refresh state
        // changes that drive its display.
        addPtrUIHandler(header);
    }
}
