/*
 * Wraps a Dialog that puts a given view at the bottom of the screen at full width; show and
 * dismiss pass straight through to it.
 */
package com.dorromex.redbeansalbum.widget.paydialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows a view (the pay-password keypad) in a dialog at the bottom of the screen.
 */
public class DialogWidget {
    private final Dialog dialog;

    public DialogWidget(Activity activity, View view) {
        dialog = new Dialog(activity);
        // Android needs window features to be requested before content is set, so this must come
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside do not close the dialog; it closes through dismiss, or through back
        // since the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window is stretched to full width after the content is set, with its height
        // following the view.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
