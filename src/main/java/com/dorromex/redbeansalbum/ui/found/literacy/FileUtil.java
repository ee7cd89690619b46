package com.dorromex.redbeansalbum.ui.found.literacy;

import android.os.Environment;

import java.io.File;

/**
 * The app's picture folder on the device storage, made when missing.
 */
public class FileUtil {

    public static File createFolders() {
        File dir = new File(Environment.getExternalStorageDirectory(), "红豆相册");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
