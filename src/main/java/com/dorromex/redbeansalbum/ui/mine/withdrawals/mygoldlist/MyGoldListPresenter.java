/*
 * Fetches one page of balance-change records from the recordList endpoint and hands the result to
 * the attached view. attachView sets the view reference and detachView clears it. Both callbacks
 * check it, so a response that arrives after detach is dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyGoldListPresenter implements MyGoldListContract.Presenter {
    Context context;
    MyGoldListContract.View mView;

    public MyGoldListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull MyGoldListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Sends the stored token, the page number p and the type string unchanged. On success the
     * response data goes to showData as it is, even a null or empty list, which showData handles.
     * Any error goes to onNetError.
     */
    @Override
    public void lists(int p, final String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        httpParams.put("type", type);
        OkGoRequest.post("https://www.api-host.example//index.php/Api/Digger/recordList", context, httpParams, new JsonCallback<LazyResponse<List<MyGoldListBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<MyGoldListBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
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
