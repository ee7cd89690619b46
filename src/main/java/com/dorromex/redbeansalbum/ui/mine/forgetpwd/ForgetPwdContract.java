/*
 * Pairs the forgot-password screen with its presenter; the view is told when the code countdown
 * starts or when the reset succeeds.
 */
package com.dorromex.redbeansalbum.ui.mine.forgetpwd;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class ForgetPwdContract {
    interface View extends BaseView {
void codeStart();
void Login();
    }

    interface  Presenter extends BasePresenter<View>{
        void resetPwd(String user_phone, String user_password, String user_repassword,String verification_code);
        void sendCode(String phone);
    }

}
