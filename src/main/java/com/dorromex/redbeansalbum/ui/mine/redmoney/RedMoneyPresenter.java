/*
 * Posts the stored token with page, type and year to the gift records endpoint and hands the reply
 * to the attached view. It never calls onEmpty. Every successful reply goes to showData and every
 * failure to onNetError. Nothing is delivered once detachView has cleared the view.
 */
package com.dorromex.redbeansalbum.ui.mine.redmoney;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class RedMoneyPresenter implements RedMoneyContract.Presenter {
    /**
     * Null before attachView and after detachView.
     */
    RedMoneyContract.View mView;
    Context context;

    public RedMoneyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull RedMoneyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void lists(int p, int type, String years) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        httpParams.put("years", years);
        // type is the activity's tab value, 0 or 1.
        httpParams.put("type", type);
        OkGoRequest.post("https://www.photoalbum.example//index.php/Api/Gift/gift_records", context, httpParams, new JsonCallback<LazyResponse<RedMoneyBean>>() {
            @Override
            public void onSuccess(LazyResponse<RedMoneyBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // Passed through without any empty check.
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });
    }
}
