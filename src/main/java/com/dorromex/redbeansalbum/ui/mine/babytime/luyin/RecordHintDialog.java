/*
 * A dialog that shows a level picture supplied by the caller above a hint line. The hint line
 * switches between two states: a plain slide-up prompt on a clear background and a
 * release-to-cancel warning on red.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

/**
 * The hint shown while recording: the sound level picture and "slide up to cancel" / "release to cancel".
 */
public class RecordHintDialog extends Dialog {
    private final ImageView image;
    private final TextView hint;

    public RecordHintDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_record_hint);
        // Both lookups must come after setContentView, since before it the dialog has no views and
        // the fields would stay null.
        image = (ImageView) findViewById(R.id.imgV_record_hint);
        hint = (TextView) findViewById(R.id.tv_record_hint);
    }

    public void setImage(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    public void moveUpToCancel() {
        hint.setText("手指上滑，取消录音");
        hint.setBackgroundColor(Color.TRANSPARENT);
    }

    public void releaseToCancel() {
        hint.setText("松开手指，取消录音");
        hint.setBackgroundColor(Color.RED);
    }
}
