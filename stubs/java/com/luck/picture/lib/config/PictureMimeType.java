// Stand-in for PictureSelector 2.x (not served): media kinds and picture suffixes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
