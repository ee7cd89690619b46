/*
 * Callback a presenter uses to hand a view a result code and content of type V.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

public interface ViewCallBack<V> {
    void refreshView(int code, V contentBean);
}
