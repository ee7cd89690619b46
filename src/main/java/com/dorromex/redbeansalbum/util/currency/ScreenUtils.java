/*
 * Returns the screen width in pixels; Utils.init must have run first.
 */
package com.dorromex.redbeansalbum.util.currency;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
