// Stand-in for PictureSelector 2.x (not served): request code and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1, MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
