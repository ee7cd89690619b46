/*
 * Declares the MVP pair for the balance-record list: the presenter loads a page by number and
 * type, and the view receives the rows.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class MyGoldListContract {
    interface View extends BaseView{
        void showData(List<MyGoldListBean> list);
    }
    interface Presenter extends BasePresenter<View>{
        void lists(int p ,String type);
    }
}
