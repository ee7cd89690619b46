/*
 * Keeps the application Context in a static field for the helpers in this package, which read it
 * through getContext. init must run before any of them.
 */
package com.dorromex.redbeansalbum.util.currency;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the application context for the helpers of this package.
 */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        // Keeping only the application context means the static field never holds an Activity.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the view passed in, so v must be attached to a window.
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
