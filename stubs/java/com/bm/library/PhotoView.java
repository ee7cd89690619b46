// Stand-in for bm PhotoView (not served by Maven Central): ImageView that, once enable() is called, zooms by pinch and double tap.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f, DOUBLE_TAP_SCALE = 2f;
    private boolean zoomEnabled;
    private float scale = 1f;
    private ScaleGestureDetector pinch;
    private GestureDetector taps;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) { return performClick(); }
        });
    }

    /** Turns zooming on; until then the view acts as a plain ImageView. */
    public void enable() { zoomEnabled = true; }

    /**
     * Scales the whole view rather than the picture inside it, and no drag moves a zoomed picture.
     * The bm PhotoView zooms through the image matrix and lets a zoomed image be dragged.
     */
    private void zoom(float to, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, to));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) return super.onTouchEvent(event);
        pinch.onTouchEvent(event);
        taps.onTouchEvent(event);
        return true;
    }
}
