/*
 * Fetches the user's stored record using the login token and reports to the attached view. It
 * calls showData when the reply carries data, onEmpty when data is null, and onNetError when the
 * request fails. attachView must be called before lists, since the callbacks go through mView.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class AddFilePresenter implements AddFileConstract.Presenter {
    /**
     * Set by attachView. detachView leaves it in place, so a late reply still reaches the view.
     */
    AddFileConstract.View mView;

    Context context;

    public AddFilePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        OkGoRequest.post("https://api.album.example//Api/Record/getInfo", context, params, new JsonCallback<LazyResponse<AddFileBean>>() {
            @Override
            public void onSuccess(LazyResponse<AddFileBean> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                // A successful reply with null data is reported as onEmpty, which AddFileActivity
                // treats as create mode.
                if (res.getData()!=null){
                    mView.showData(res.getData());
                }else {
                    mView.onEmpty();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.onNetError();
            }
        });

    }

    @Override
    public void attachView(@NonNull AddFileConstract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
    }
}
