/*
 * Pairs the depot list screen with its presenter: lists(p) requests a page, and showData receives
 * it.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class MyOilDepotListContract {
    interface View extends BaseView{

        void showData(List<MyOilDepotListBean> list);
    }
    interface Presenter extends BasePresenter<MyOilDepotListContract.View>{
        void lists(int p);
    }
}
