/*
 * Keeps one process-wide current group tag, starting at "0", which any caller can overwrite
 * through the static setter.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

/**
 * Header of the right-hand category panel: remembers which group's header is current.
 */
public class ItemHeaderDecoration {
    private static String currentTag = "0";

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecoration.currentTag = currentTag;
    }
}
