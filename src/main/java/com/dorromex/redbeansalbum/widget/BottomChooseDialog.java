/*
 * A bottom-anchored dialog with "save" and "cancel" items; tapping either one only closes it.
 */
package com.dorromex.redbeansalbum.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dorromex.redbeansalbum.R;

/**
 * A choice sheet at the bottom of the screen ("保存" / "取消"); either choice closes it.
 */
public class BottomChooseDialog extends Dialog {

    public BottomChooseDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bottom_choose);
        // setContentView has already created the window, so getWindow is non-null here and its
        // gravity can pin the dialog to the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both items share the same listener, so they behave the same.
        findViewById(R.id.tv_choose_save).setOnClickListener(close);
        findViewById(R.id.tv_choose_cancel).setOnClickListener(close);
    }
}
