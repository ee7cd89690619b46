/*
 * Callback reporting a selected position and whether it came from the left list.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

public interface CheckListener {
    void check(int position, boolean isLeft);
}
