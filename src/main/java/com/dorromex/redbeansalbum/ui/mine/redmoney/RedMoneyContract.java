/*
 * Links the gift record screen and its presenter: the presenter takes page, type and year, and the
 * view gets one reply per request.
 */
package com.dorromex.redbeansalbum.ui.mine.redmoney;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class RedMoneyContract {
    interface View extends BaseView {
        void showData(RedMoneyBean list);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int page, int type, String year);
    }

}
