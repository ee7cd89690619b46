/*
 * Wraps one private SharedPreferences file, named NAME, behind static getters and setters for
 * strings, ints and booleans. Writes use apply, so they show up in memory at once and reach disk
 * in the background.
 */
package com.dorromex.redbeansalbum.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences; a missing string reads as "".
 */
public class PreferencesUtils {
    public static final String NAME = "redbeansalbum";

    private static SharedPreferences sp(Context context) {
        // Going through the application context means a call from an Activity never keeps that
        // Activity alive.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        String value = sp(context).getString(key, defValue);
        // Even an explicit null default comes back as "", so getString never returns null.
        return value == null ? "" : value;
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
