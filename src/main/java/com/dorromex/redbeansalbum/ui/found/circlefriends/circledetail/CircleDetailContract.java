/*
 * Pairs the post-detail view, which receives a loaded CircleDetailBean, with a presenter that
 * fetches it by post id.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class CircleDetailContract {
    interface View extends BaseView{
       void showData(CircleDetailBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        void lists(String community_id);
    }
}
