/*
 * Declares the registration roles: the presenter validates input and sends requests, then calls
 * Login or codeStart on the attached view.
 */
package com.dorromex.redbeansalbum.ui.mine.register;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class KjRegisterContract {


    interface View extends BaseView {

        void Login();

        void codeStart();

    }

    interface Presenter extends BasePresenter<KjRegisterContract.View> {
        void register(String phone,String code,String pwd,String pwd1);
        void sendCode(String phone);

    }

}
