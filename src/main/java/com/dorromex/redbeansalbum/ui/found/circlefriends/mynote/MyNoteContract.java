/*
 * Pairs a view that receives one page of the user's posts with a presenter that loads a page by
 * its number.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.mynote;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;

public class MyNoteContract {
    interface View extends BaseView {

        void showData(PostMessageBean data);
    }

    interface Presenter extends BasePresenter<View> {

        //我的帖子列表
        void lists(int i);

    }
}
