/*
 * Click callback carrying an item id and its adapter position.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

public interface RvListener {
    void onItemClick(int mItemId, int position);

}
