/*
 * Pairs the comment view, which receives a CommentListBean, with a presenter that fetches one
 * filtered page.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class CommentListContract {
    interface View extends BaseView {
        void showData(CommentListBean obj);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int p, String id, int type);
    }
}
