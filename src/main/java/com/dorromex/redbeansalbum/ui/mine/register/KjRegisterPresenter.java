/*
 * Presenter for registration: it validates input locally, posts form parameters to the
 * registration or SMS endpoint through OkGoRequest, and reports results to the attached view.
 * attachView sets the view reference and detachView clears it.
 */
package com.dorromex.redbeansalbum.ui.mine.register;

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

public class KjRegisterPresenter implements KjRegisterContract.Presenter {

    /**
     * Context passed to every request and JSON callback this presenter creates.
     */
    Context context;

    public KjRegisterPresenter(Context context) {
        this.context = context;
    }

    KjRegisterContract.View mView;


    @Override
    public void register(String phone, String code, String pwd, String pwd1) {
        // The checks run in a fixed order and only the first failure is shown. For example, an
        // empty phone with mismatched passwords shows only the phone message. No request is made
        // unless all five checks pass.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToastSafe("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToastSafe("请输入密码");
        } else if (TextUtils.isEmpty(pwd1)) {
            ToastUtils.showShortToastSafe("请输入确认密码");
        } else if (!pwd.equals(pwd1)) {
            ToastUtils.showShortToastSafe("两次密码输入不一致");
        } else {
            // Both password copies are sent, along with the phone and code, under the server's
            // field names.
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_phone", phone);
            httpParams.put("user_password", pwd);
            httpParams.put("user_repassword", pwd1);
            httpParams.put("verification_code", code);

            OkGoRequest.post("https://www.album-api.example/index.php/User/Public/post_register", context, httpParams, new JsonCallback<LazyResponse<Void>>(context, true) {
                @Override
                public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                    super.onSuccess(voidLazyResponse, call, response);
                    ToastUtils.showShortToastSafe("注册成功");
                    // Skips the callback if a response arrives after detachView has set the view
                    // to null.
                    if (mView != null) {
                        mView.Login();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Only the base callback runs on failure, so the view receives no call.
                    super.onError(call, response, e);
                }
            });


        }
    }

    @Override
    public void sendCode(String phone) {
        // Only emptiness is checked here; any phone format check is left to the server.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToastSafe("请输入手机号");
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_phone", phone);
            OkGoRequest.post("https://www.album-api.example/index.php/User/Public/post_sent_message_register", context, httpParams, new JsonCallback<LazyResponse<Void>>(context, true) {
                @Override
                public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                    super.onSuccess(voidLazyResponse, call, response);
                    ToastUtils.showShortToastSafe("验证码已发送");
                    // This starts the view's countdown, so the button stays locked only after the
                    // server has accepted the request.
                    mView.codeStart();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
        }
    }

    @Override
    public void attachView(@NonNull KjRegisterContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
