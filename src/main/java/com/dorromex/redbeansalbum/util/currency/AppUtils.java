/*
 * Returns the app's versionName from PackageManager, or "" if the app's own package cannot be
 * found.
 */
package com.dorromex.redbeansalbum.util.currency;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
