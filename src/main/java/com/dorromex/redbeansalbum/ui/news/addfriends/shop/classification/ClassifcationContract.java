/*
 * Pairs the category screen's view and presenter: the presenter's lists() fetches the left list
 * and hands it to the view's showData.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.ArrayList;

public class ClassifcationContract {
    interface View extends BaseView {


        void showData(ArrayList<LeftBean> data);

    }
 interface Presenter extends BasePresenter<ClassifcationContract.View> {

    void lists();

    }
}
