/*
 * Gives the app's picture folder under shared external storage, creating it on first use.
 */
package com.dorromex.redbeansalbum.ui.found.literacy;

import android.os.Environment;

import java.io.File;

/**
 * Where the app saves pictures on the device.
 */
public class FileUtil {
    /** The app's picture folder on the shared storage, made when missing. */
    public static File createFolders() {
        File folder = new File(Environment.getExternalStorageDirectory(), "redbeans/images");
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders; its boolean result is not checked
            // here.
            folder.mkdirs();
        }
        return folder;
    }
}
