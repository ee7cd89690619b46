// Stand-in for IndicatorDialog (not served by Maven Central): settings of a list popup with an arrow pointing at its anchor.
package com.jiang.android.indicatordialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public class IndicatorBuilder {
    /** Arrow on top, the popup below the anchor: the only direction drawn. */
    static final int TOP = 12;
    /** Where the popup sits along the anchor. */
    static final int GRAVITY_LEFT = 687, GRAVITY_CENTER = 688, GRAVITY_RIGHT = 689;

    final Activity activity;
    int width, height, arrowDirection = TOP, bgColor = 0xffffffff, gravity = GRAVITY_CENTER;
    float arrowRectage = 0.5f;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    public IndicatorBuilder(Activity activity) { this.activity = activity; }

    public IndicatorBuilder width(int width) { this.width = width; return this; }

    /** Greatest height; a shorter list makes a shorter popup. */
    public IndicatorBuilder height(int height) { this.height = height; return this; }

    /**
     * Kept but never read by the dialog in this stub, which always draws the arrow on top; the
     * library also draws a bottom arrow.
     */
    public IndicatorBuilder ArrowDirection(int direction) { arrowDirection = direction; return this; }

    public IndicatorBuilder bgColor(int color) { bgColor = color; return this; }

    public IndicatorBuilder gravity(int gravity) { this.gravity = gravity; return this; }

    /** Where the arrow sits along the popup's width, as a fraction from its left edge. */
    public IndicatorBuilder ArrowRectage(float fraction) { arrowRectage = fraction; return this; }

    public IndicatorBuilder layoutManager(RecyclerView.LayoutManager manager) { layoutManager = manager; return this; }

    public IndicatorBuilder adapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }

    public IndicatorDialog create() { return new IndicatorDialog(this); }
}
