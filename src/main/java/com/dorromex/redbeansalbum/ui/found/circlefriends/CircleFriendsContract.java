/*
 * Pairs the circle-of-friends view, which receives a PostMessageBean page, with a presenter that
 * loads pages by page number, a string and a type flag.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;

public class CircleFriendsContract {

   interface View extends BaseView {
        void showData(PostMessageBean data);
    }

  interface Presenter extends BasePresenter<View> {

        void lists(int page, String token,int type);

    }
}
