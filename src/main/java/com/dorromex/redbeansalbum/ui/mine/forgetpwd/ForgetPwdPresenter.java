/*
 * Validates the forgot-password input, posts it to the account server through OkGoRequest and
 * reports the outcome to the attached view. sendCode asks the server to text a verification code
 * and, on success, tells the view to start its countdown. resetPwd sends the phone, both
 * passwords, the code and a fixed type, and on success tells the view to close. attachView must be
 * called before a response arrives, since both success handlers call mView.
 */
package com.dorromex.redbeansalbum.ui.mine.forgetpwd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {

    ForgetPwdContract.View mView;
    Context context;

    public ForgetPwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull ForgetPwdContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void resetPwd(String user_phone, String user_password, String user_repassword,String verification_code) {
        // Checks run in this order and stop at the first failure with a toast, so with an empty
        // phone and an empty code only the phone prompt shows. The mismatch test comes last, once
        // both passwords are non-empty.
        if (TextUtils.isEmpty(user_phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
        } else if (TextUtils.isEmpty(verification_code)) {
            ToastUtils.showShortToastSafe("请输入验证码");
        } else if (TextUtils.isEmpty(user_password)) {
            ToastUtils.showShortToastSafe("请输入密码");
        } else if (TextUtils.isEmpty(user_repassword)) {
            ToastUtils.showShortToastSafe("请输入确认密码");
        } else if (!user_password.equals(user_repassword)) {
            ToastUtils.showShortToastSafe("两次密码输入不一致");
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_phone", user_phone);
            httpParams.put("user_password", user_password);
            httpParams.put("type", 3);
            httpParams.put("user_repassword", user_repassword);
            httpParams.put("verification_code", verification_code);
            OkGoRequest.post("https://www.album-service.example/index.php/User/Public/post_reset_password", context, httpParams
                    , new JsonCallback<LazyResponse<Void>>(context, true) {
                        @Override
                        public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                            super.onSuccess(voidLazyResponse, call, response);
                            ToastUtils.showShortToastSafe("密码修改成功, 请用新密码登录");
                            mView.Login();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
        }
    }

    @Override
    public void sendCode(String phone) {
        // An empty number stops here with a prompt, so no request is sent and the countdown does
        // not start.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
        }else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_phone", phone);
            OkGoRequest.post("https://www.album-service.example/index.php/User/Public/post_sent_message_forgot_password", context, httpParams
                    , new JsonCallback<LazyResponse<Void>>(context, true) {
                        @Override
                        public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                            super.onSuccess(voidLazyResponse, call, response);
                            ToastUtils.showShortToastSafe("验证码已发送");
                            // Starting the countdown only after the server accepts the request
                            // leaves the button free to retry when sending fails.
                            mView.codeStart();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
        }
    }
}
