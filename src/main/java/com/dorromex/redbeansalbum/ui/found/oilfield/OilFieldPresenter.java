/*
 * Fetches one page of the user's oil field list from the server and hands the resulting bean to
 * whatever view is currently attached. attachView sets the view reference and detachView clears
 * it. Both callbacks check it for null, so a reply that arrives after detach is dropped instead of
 * reaching a closed screen.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class OilFieldPresenter implements OilFieldContract.Presenter {

    Context context;
    OilFieldContract.View mView;

    public OilFieldPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        HttpParams params = new HttpParams();
        // The token is read from stored preferences on every call, so a changed login is picked up
        // without rebuilding the presenter.
        params.put("token", PreferencesUtils.getString(context, "token"));//这里需要上传的参数
        params.put("p", p);
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Digger/myDigger", context, params, new JsonCallback<LazyResponse<OilFieldBean>>() {
            @Override
            public void onSuccess(LazyResponse<OilFieldBean> oilFieldBeanLazyResponse, Call call, Response response) {
                super.onSuccess(oilFieldBeanLazyResponse, call, response);
                if (mView != null) {
                    mView.showData(oilFieldBeanLazyResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Errors only notify the view; nothing is retried here.
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull OilFieldContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
