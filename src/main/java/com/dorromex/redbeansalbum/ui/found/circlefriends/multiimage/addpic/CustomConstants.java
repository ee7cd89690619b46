package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic;

/**
 * Limits of the picture grid of a new post.
 */
public class CustomConstants {
    /** 一条动态最多的图片数量 */
    public static int MAX_IMAGE_SIZE = 9;
}
