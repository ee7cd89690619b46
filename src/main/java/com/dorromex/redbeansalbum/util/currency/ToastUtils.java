/*
 * Shows toasts by posting them to the main looper, so any thread may call these methods. Every
 * public method ends in show, and the "Safe" and plain variants act the same. Utils.init must have
 * run before the posted toast executes.
 */
package com.dorromex.redbeansalbum.util.currency;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the main thread, from any thread.
 */
public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static void show(final CharSequence text, final int duration) {
        // The Handler is tied to the main looper when the class loads, so the Toast is always
        // built on the UI thread whatever thread called.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getContext(), text, duration).show();
            }
        });
    }

    public static void showLongToastSafe(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortToastSafe(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }
}
