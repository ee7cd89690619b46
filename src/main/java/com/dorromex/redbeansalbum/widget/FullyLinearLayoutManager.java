/*
 * A LinearLayoutManager with auto-measure turned on, so a RecyclerView can take the height of its
 * content.
 */
package com.dorromex.redbeansalbum.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a RecyclerView inside a scrolling parent: measures all its rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Auto-measure lets the RecyclerView size itself to its rows instead of filling the
        // parent.
        setAutoMeasureEnabled(true);
    }
}
