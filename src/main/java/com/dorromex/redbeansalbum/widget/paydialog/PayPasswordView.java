/*
 * A six-digit payment keypad: it inflates item_paypassword and sends every digit key, plus delete
 * and cancel, to one click handler. Typed digits are kept in a StringBuilder. Each click edits
 * that buffer and redraws the masked box. When the sixth digit lands, the digits go to the
 * OnPayListener.
 */
package com.dorromex.redbeansalbum.widget.paydialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

/**
 * The pay-password keypad: six digits, then onSurePay; the delete key takes one digit, a long press all.
 */
public class PayPasswordView implements View.OnClickListener {
    /**
     * onClick appends the clicked key's own text, so each of these views must show exactly the
     * digit it enters.
     */
    private static final int[] KEYS = {R.id.pay_keyboard_0, R.id.pay_keyboard_1, R.id.pay_keyboard_2, R.id.pay_keyboard_3,
            R.id.pay_keyboard_4, R.id.pay_keyboard_5, R.id.pay_keyboard_6, R.id.pay_keyboard_7, R.id.pay_keyboard_8,
            R.id.pay_keyboard_9};

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }

    private final View view;
    private final TextView box;
    private final OnPayListener listener;
    private final StringBuilder password = new StringBuilder();

    /**
     * Instances come only from getInstance. The listener must not be null, because cancel and the
     * sixth digit call it without a check.
     */
    private PayPasswordView(String money, Context context, OnPayListener listener) {
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.item_paypassword, null);
        new PayPasswordView_ViewBinding(this, view);
        box = (TextView) view.findViewById(R.id.pay_box);
        TextView tvMoney = (TextView) view.findViewById(R.id.pay_money);
        tvMoney.setText(money);
        // A null or empty amount hides the amount line instead of showing a blank one.
        tvMoney.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        for (int key : KEYS) {
            view.findViewById(key).setOnClickListener(this);
        }
        view.findViewById(R.id.pay_keyboard_del).setOnClickListener(this);
        view.findViewById(R.id.pay_cancel).setOnClickListener(this);
    }

    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener) {
        return new PayPasswordView(money, context, listener);
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_cancel) {
            listener.onCancelPay();
            return;
        }
        if (v.getId() == R.id.pay_keyboard_del) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < 6) {
            password.append(((TextView) v).getText());
        }
        // The box is redrawn after every key, with one dot per digit: after three digits it shows
        // three dots.
        box.setText(TextUtils.join("", java.util.Collections.nCopies(password.length(), "●")));
        if (password.length() == 6) {
            String pwd = password.toString();
            // The buffer is emptied before the callback, so the keypad starts again at zero
            // digits. The listener gets its own String.
            password.setLength(0);
            listener.onSurePay(pwd);
        }
    }

    /**
     * Clears every digit and the box at once. Returning true marks the long press as consumed.
     */
    boolean onLongClick(View v) {
        password.setLength(0);
        box.setText("");
        return true;
    }
}
