/*
 * Validates the pay-password form and posts it to the reset-password endpoint, and requests the
 * verification code beforehand. Both calls go through OkGoRequest with a JsonCallback wrapping
 * LazyResponse<Void>, so only success or failure matters, not a payload. On success each call
 * drives the attached view: sendCode starts the countdown through codeStart, and resetPwd closes
 * the screen through back. attachView has to run before a request completes, because the callbacks
 * call mView directly.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd;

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

public class ChangePayPwdPresenter implements ChangePayPwdContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; read only inside the request callbacks.
     */
    ChangePayPwdContract.View mView;
    Context context;


    public ChangePayPwdPresenter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void resetPwd(String user_phone, String user_password, String user_repassword, String verification_code) {

        // The checks run in a fixed order and stop at the first failure, so one tap shows at most
        // one toast: phone, code, password, repeat, then equality.
        if (TextUtils.isEmpty(user_phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(verification_code)) {
            ToastUtils.showShortToastSafe("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(user_password)) {
            ToastUtils.showShortToastSafe("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(user_repassword)) {
            ToastUtils.showShortToastSafe("请输入确认密码");
            return;
        }
        // Reached only after both passwords are known to be non-empty, so equals never runs on a
        // null or blank value.
        if (!user_password.equals(user_repassword)) {
            ToastUtils.showShortToastSafe("两次密码输入不一致");
            return;
        }



        HttpParams params = new HttpParams();
        params.put("user_phone",user_phone);
        params.put("user_password",user_password);
        // Type 2 separates this pay-password reset from the login-password change, which posts to
        // the same endpoint with type 1.
        params.put("type",2);
        params.put("user_repassword",user_repassword);
        params.put("verification_code",verification_code);

        OkGoRequest.post("https://www.photo-app.example/index.php/User/Public/post_reset_password", context, params, new JsonCallback<LazyResponse<Void>>(context, true) {
            @Override
            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                // The parent callback runs first. The toast and back() only follow when the
                // request reaches onSuccess.
                super.onSuccess(voidLazyResponse, call, response);
                ToastUtils.showShortToastSafe("支付密码设置成功");
                mView.back();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void sendCode(String phone) {

        // An empty phone stops here, which is the case when no user_phone was stored.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("user_phone",phone);

        OkGoRequest.post("https://www.photo-app.example/index.php/User/Public/post_sent_message_forgot_password", context, params, new JsonCallback<LazyResponse<Void>>(context, true) {
            @Override
            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                super.onSuccess(voidLazyResponse, call, response);
                ToastUtils.showShortToastSafe("验证码已发送");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button free for another try.
                mView. codeStart();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void attachView(@NonNull ChangePayPwdContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
