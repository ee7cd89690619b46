/*
 * Pairs the view and presenter roles for the gift detail screen: the presenter's lists call takes
 * a page number and gift id, and the view receives the result through showData.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class PickMoneyDetailContract {

    interface View extends BaseView{
        void showData(PickMoneyDetailBean pickMoneyDetailBean);
    }

    interface Presenter extends BasePresenter<PickMoneyDetailContract.View>{
        void lists(int p ,String gift_id);
    }
}
