// Stand-in for CircleDialog 2.x (not served by Maven Central): builder for a message dialog with two buttons, shown as an android.app.AlertDialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class CircleDialog {
    public static class Builder {
        private final FragmentActivity activity;
        private CharSequence text, positive, negative;
        private View.OnClickListener onPositive, onNegative;
        private boolean cancelable = true, canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) { this.activity = activity; }

        public Builder setText(String text) { this.text = text; return this; }

        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder setCanceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; return this; }

        /** The button closes the dialog, then calls the listener (if any) with the button. */
        public Builder setPositive(String label, View.OnClickListener listener) { positive = label; onPositive = listener; return this; }

        public Builder setNegative(String label, View.OnClickListener listener) { negative = label; onNegative = listener; return this; }

        public AlertDialog show() {
            AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(text).setCancelable(cancelable);
            if (negative != null) b.setNegativeButton(negative, click(onNegative));
            if (positive != null) b.setPositiveButton(positive, click(onPositive));
            AlertDialog dialog = b.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            return dialog;
        }

        private static DialogInterface.OnClickListener click(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            };
        }
    }
}
