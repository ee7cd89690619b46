/*
 * Draws one month: a title in the top row and the day numbers in six rows of seven columns below
 * it. The Calendar field is the only state; the left and right handlers move it by a month and
 * redraw.
 */
package com.dorromex.redbeansalbum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * A month calendar: draws the days of the shown month in a 7-column grid; onLeftClick/onRightClick go to the
 * month before/after.
 */
public class MonthDateView extends View {
    private final Calendar month = Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pinning the day to 1 means DAY_OF_WEEK below gives the month's first weekday, and adding
        // months never rolls over from a day like the 31st.
        month.set(Calendar.DAY_OF_MONTH, 1);
        paint.setTextSize(36);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void onLeftClick() {
        month.add(Calendar.MONTH, -1);
        invalidate();
    }

    public void onRightClick() {
        month.add(Calendar.MONTH, 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The height is split into seven rows: row 0 holds the title and rows 1–6 hold the days.
        float cw = getWidth() / 7f, ch = getHeight() / 7f;
        paint.setColor(Color.DKGRAY);
        canvas.drawText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", getWidth() / 2f, ch * 0.7f, paint);
        // first is 0 for Sunday up to 6 for Saturday, so weeks start on Sunday.
        int first = month.get(Calendar.DAY_OF_WEEK) - 1, days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 0; d < days; d++) {
            int cell = first + d;
            // For a month starting on Wednesday, first is 3: day 1 lands in cell 3 (column 3,
            // first day row, y = ch·1.7), and day 5 in cell 7 (column 0, next row).
            canvas.drawText(String.valueOf(d + 1), cw * (cell % 7 + 0.5f), ch * (cell / 7 + 1.7f), paint);
        }
    }
}
