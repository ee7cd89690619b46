/*
 * Small time-text helpers: a countdown label, millisecond-timestamp formatting, and the current
 * year.
 */
package com.dorromex.redbeansalbum.util.currency;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The countdown text of the SMS code button. */
    public static String getDaoJiShi(long seconds) {
        return seconds + "秒";
    }

    public static String stampToDate(String millis) {
        // millis must be a decimal string of epoch milliseconds, or parseLong throws. The output
        // uses the device's default time zone; Locale.CHINA affects only the format symbols.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
