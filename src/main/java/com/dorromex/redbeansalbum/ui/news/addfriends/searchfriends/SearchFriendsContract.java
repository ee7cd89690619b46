/*
 * Defines the methods the search results screen and its presenter use to talk to each other; lists
 * takes a 1-based page number and the keyword.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class SearchFriendsContract {
    interface View extends BaseView {
        void showData(List<SearchFriendsBean> list);
    }
    interface Presenter extends BasePresenter<View> {
        void lists(int p, String keywords);
    }
}
