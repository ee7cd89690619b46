/*
 * Pairs the pay-password screen with its presenter. The view only needs to start the code
 * countdown and close itself, while the presenter sends the code and submits the reset.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class ChangePayPwdContract {
    public interface View extends BaseView {
        void codeStart();
        void back();
    }

    public interface Presenter extends BasePresenter<View> {
        void sendCode(String phone);
        void resetPwd(String user_phone,String user_password,String user_repassword,String verification_code);

    }
}
