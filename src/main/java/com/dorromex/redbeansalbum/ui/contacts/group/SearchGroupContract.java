/*
 * Pairs the search view and presenter: the presenter fetches a page of groups and the view
 * receives it through showData.
 */
package com.dorromex.redbeansalbum.ui.contacts.group;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class SearchGroupContract {

    interface View extends BaseView {
        void showData(List<SearchGroupBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(String name,int p);
    }

}
