// Stand-in for IndicatorDialog (not served by Maven Central): a dialog holding a list, placed at an anchor view with an arrow pointing at it.
package com.jiang.android.indicatordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class IndicatorDialog {
    private final IndicatorBuilder b;
    private final Dialog dialog;
    private final int arrowSize;

    IndicatorDialog(final IndicatorBuilder builder) {
        b = builder;
        Context context = b.activity;
        arrowSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        RecyclerView list = new RecyclerView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (b.height > 0) heightSpec = MeasureSpec.makeMeasureSpec(b.height - arrowSize, MeasureSpec.AT_MOST);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        list.setBackgroundColor(b.bgColor);
        list.setLayoutManager(b.layoutManager);
        list.setAdapter(b.adapter);
        View arrow = new View(context) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                float x = getWidth() * b.arrowRectage, h = getHeight();
                Path p = new Path();
                p.moveTo(x - h, h);
                p.lineTo(x, 0);
                p.lineTo(x + h, h);
                p.close();
                paint.setColor(b.bgColor);
                canvas.drawPath(p, paint);
            }
        };
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The arrow row always sits above the list in this stub, so the popup always opens below
        // the anchor.
        root.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowSize));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCanceledOnTouchOutside(boolean cancel) { dialog.setCanceledOnTouchOutside(cancel); }

    /** Shows the popup below the anchor, aligned to it as the gravity says, its arrow pointing up at it. */
    public void show(View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int width = b.width > 0 ? b.width : anchor.getWidth();
        int x = b.gravity == IndicatorBuilder.GRAVITY_LEFT ? at[0]
                : b.gravity == IndicatorBuilder.GRAVITY_RIGHT ? at[0] + anchor.getWidth() - width
                : at[0] + (anchor.getWidth() - width) / 2;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = Math.max(0, x);
        lp.y = at[1] + anchor.getHeight();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        dialog.show();
    }

    public void dismiss() { dialog.dismiss(); }
}
