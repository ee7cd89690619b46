/*
 * Fetches the left-side category list and pushes it to whichever view is attached. lists() posts
 * the stored token. On success it hands the parsed list to showData; on failure it calls
 * onNetError. attachView must come before lists() for results to be delivered. After detachView,
 * replies are dropped, because each callback checks mView for null.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ClassifcationPresenter implements ClassifcationContract.Presenter {

    Context context;
    ClassifcationContract.View mView;

    public ClassifcationPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists() {
        HttpParams httpParams = new HttpParams();

        httpParams.put("token", PreferencesUtils.getString(context, "token"));

        // Unlike the activity's request to this endpoint, no id is sent, and the reply is parsed
        // as a list of LeftBean rather than a RightBean.
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/getCategoryList", context, httpParams, new JsonCallback<LazyResponse<ArrayList<LeftBean>>>() {
            @Override
            public void onSuccess(LazyResponse<ArrayList<LeftBean>> been, Call call, Response response) {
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

        @Override
    public void attachView(@NonNull ClassifcationContract.View view) {

            mView = view;

        }

    @Override
    public void detachView() {

        mView = null;
    }

}
