/*
 * Draws a round button and, while a finger is down, redraws itself every 50 ms with a translucent
 * ring growing around it; the touch events themselves are passed on to an outside listener.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round record button: a filled circle with rings that spread while it is held; touches go to the
 * listener given with setBtnOnTouchListener.
 */
public class RippleDiffuse extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchListener btnListener;
    private boolean pressed;
    private int ring;

    public RippleDiffuse(Context context) {
        this(context, null);
    }

    public RippleDiffuse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBtnOnTouchListener(OnTouchListener listener) {
        btnListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int a = event.getAction();
        // UP, CANCEL and any other action clear the flag, which stops the redraw loop in onDraw
        // because no further delayed redraw is posted.
        pressed = a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_MOVE;
        invalidate();
        return btnListener != null ? btnListener.onTouch(this, event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        if (pressed) {
            // ring steps 2, 4 … 28, then wraps to 0, so the ring grows from 0.5r to about 0.97r in
            // 15 frames (750 ms) and restarts; the value is kept between presses, so a new press
            // resumes mid-cycle.
            ring = (ring + 2) % 30;
            paint.setColor(Color.argb(80, 255, 87, 34));
            canvas.drawCircle(cx, cy, r * (0.5f + ring / 60f), paint);
            postInvalidateDelayed(50);
        }
        paint.setColor(Color.rgb(255, 87, 34));
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
    }
}
