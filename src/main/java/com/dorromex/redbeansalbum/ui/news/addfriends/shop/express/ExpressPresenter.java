/*
 * Loads tracking data for an order by posting the stored token and the order id, then forwards the
 * parsed result to the attached view. attachView must run before lists for the result to be
 * delivered; after detachView, responses and errors are dropped.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.express;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class ExpressPresenter implements ExpressContract.Presenter {
    /**
     * Null until attachView runs and again after detachView; both callbacks check it before use.
     */
    ExpressContract.View mView;
    Context context;

    public ExpressPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(String order_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("order_id", order_id);
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=getExpressInfo", context, httpParams, new JsonCallback<LazyResponse<ExpressBean>>() {
            @Override
            public void onSuccess(LazyResponse<ExpressBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // getData() may be null; ExpressActivity.showData ignores a null bean.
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


    @Override
    public void attachView(@NonNull ExpressContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
