/*
 * Fragment holding one int, the group position last passed to setData, which overwrites any
 * earlier value.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

import android.support.v4.app.Fragment;

/**
 * Right-hand panel of the category tree; setData moves it to the given group.
 */
public class SortDetailFragment extends Fragment {
    private int position;

    public void setData(int position) {
        this.position = position;
    }
}
