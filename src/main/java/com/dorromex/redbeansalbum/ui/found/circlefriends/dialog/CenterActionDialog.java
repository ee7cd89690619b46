/*
 * A centred dialog with a message and two buttons, reporting the button taps through
 * ActionLisenter and its show, dismiss and cancel events through the IAlarm AlarmListener. The
 * sure button dismisses before calling sureAction, and the cancel button cancels before calling
 * cancelAction, so the alarm listener always hears of the close before the action listener runs.
 * Texts are set through setActionString after construction; show(long) adds an automatic close.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

/**
 * 居中的确认框：一段提示和确认/取消两个按钮
 */
public class CenterActionDialog extends Dialog implements IAlarm {
    private TextView tvMessage, tvSure, tvCancel;
    private ActionLisenter actionLisenter;
    private AlarmListener alarmListener;

    public interface ActionLisenter {
        void sureAction();

        void cancelAction();
    }

    public CenterActionDialog(Activity context) {
        // The layout is set in the constructor, so all three views are found at once and are
        // non-null afterwards.
        super(context);
        setContentView(R.layout.dialog_center_action);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is gone, and onDismiss has been sent, before
                // sureAction runs.
                dismiss();
                if (actionLisenter != null) actionLisenter.sureAction();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog.cancel calls dismiss, which is overridden here, so a cancel tap sends
                // onDismiss, then onCancel, then cancelAction.
                cancel();
                if (actionLisenter != null) actionLisenter.cancelAction();
            }
        });
    }

    public void setActionString(String msg, String ok, String cancel) {
        tvMessage.setText(msg);
        tvSure.setText(ok);
        tvCancel.setText(cancel);
    }

    public void setActionListener(ActionLisenter actionLisenter) {
        this.actionLisenter = actionLisenter;
    }

    @Override
    public void show() {
        super.show();
        // The listener is told only after super.show, once the dialog is on screen.
        if (alarmListener != null) alarmListener.onShow(this);
    }

    @Override
    public void show(long timeInMillis) {
        show();
        // The close is posted on the message view to run after timeInMillis; the isShowing check
        // skips it if the dialog was already closed, so no second onDismiss is sent.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) dismiss();
            }
        }, timeInMillis);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told after the dialog has closed.
        if (alarmListener != null) alarmListener.onDismiss(this);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Runs after super.cancel has already closed the dialog through dismiss.
        if (alarmListener != null) alarmListener.onCancel(this);
    }

    @Override
    public void setAlarmListener(AlarmListener alarmListener) {
        this.alarmListener = alarmListener;
    }
}
