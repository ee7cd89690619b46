/*
 * Pairs a presenter, which fetches a profile by user id or by chat-account name, with a view that
 * receives the resulting bean in showData.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class FriendsInfoContract {
    interface  Presenter extends BasePresenter<View> {
        void getUserInfo(String user_id);
        void getUserInfo2(String user_emchat_name);
    }
    interface View extends BaseView {
        void showData(FriendsInfoBean friendsInfoBean);
    }
}
