/*
 * Pairs the add-friends screen with its presenter: the presenter's lists and getHotUser requests
 * answer through the view's showData and getHotUser callbacks.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

/**
 * 添加好友
 */
public class AddFriendsContract {
    interface View extends BaseView {
        void showData(List<MayknowBean> data);
        void getHotUser(List<HotUserBean>data);
    }
    interface Presenter extends BasePresenter<View> {
        void lists();
        void getHotUser();

    }
}
