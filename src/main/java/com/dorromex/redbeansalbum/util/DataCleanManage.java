/*
 * Measures and empties the app's internal and external cache folders by walking them recursively.
 * The measured size is formatted as text for display.
 */
package com.dorromex.redbeansalbum.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size for the settings screen, and clearing it.
 */
public class DataCleanManage {

    /** The size of the internal and external cache folders, e.g. "0B", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts that case as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /** Deletes everything in the internal and external cache folders. */
    public static void cleanApplicationData(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, which is treated here as an empty folder.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /** Deletes the folder's contents, leaving the folder itself. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are emptied first, because File.delete fails on a folder that still has
                // entries. The results of delete are not checked.
                deleteDir(f);
                f.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        if (size < 1024) {
            return (long) size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = -1;
        // Divides by 1024 at most four times and stops at TB. For 12800 bytes the loop yields 12.5
        // with i = 0, which gives "12.5KB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Rounds half up to two decimals, then drops trailing zeros, so 1024 bytes gives 1.00 and
        // then "1KB". toPlainString keeps a value such as 10 from printing as "1E+1".
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
