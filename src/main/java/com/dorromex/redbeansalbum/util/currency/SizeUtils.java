package com.dorromex.redbeansalbum.util.currency;

public class SizeUtils {

    /**
     * Adding 0.5 before the int cast rounds to nearest: 100px at density 3 gives 33.33 + 0.5,
     * which becomes 33.
     */
    public static int px2dp(float pxValue) {
        return (int) (pxValue / Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
