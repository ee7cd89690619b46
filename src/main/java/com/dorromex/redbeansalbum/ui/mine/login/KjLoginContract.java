/*
 * Pairs the login screen's callbacks with the presenter's single login action; KjLoginActivity and
 * KjLoginPresenter implement the two sides.
 */
package com.dorromex.redbeansalbum.ui.mine.login;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class KjLoginContract {
    interface View extends BaseView {
        void Main();
        void showPro();
        void hidePro();
    }

    interface Presenter extends BasePresenter<View> {
        void login(String user_phone,String user_password);
    }
}
