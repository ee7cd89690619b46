/*
 * Pairs the new-friends screen with its presenter: the presenter fetches page p of applications
 * and passes them to showData.
 */
package com.dorromex.redbeansalbum.ui.contacts.newfriends;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class NewFriendsContract {
    interface View extends BaseView {
        void showData(List<NewFriendsBean>beens);
    }

    interface Presenter extends BasePresenter<NewFriendsContract.View> {
        void lists( final int p);
    }

}
