/*
 * Pairs the list screen's view, which receives a page of join requests, with a presenter that
 * loads page p.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class ApplyGroupListContract {

    interface Presenter extends BasePresenter<View> {
        void lists(int p);
    }

    interface View extends BaseView {
        void showData(List<ApplyGroupListBean> list);
    }
}
