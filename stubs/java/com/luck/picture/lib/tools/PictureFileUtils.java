// Stand-in for PictureSelector 2.x (not served): clears the picker's cache folder (copies it made).
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture_cache");
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
