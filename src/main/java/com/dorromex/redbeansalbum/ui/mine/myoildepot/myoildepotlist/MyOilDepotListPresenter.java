/*
 * Requests one page of oil depot history with the stored token and hands the result or failure to
 * the attached view. The view is held between attachView and detachView, and each callback checks
 * it first, so results that arrive after detaching are dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist;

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

public class MyOilDepotListPresenter implements MyOilDepotListContract.Presenter {

    MyOilDepotListContract.View mView;
    Context context;

    public MyOilDepotListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        // The body carries the token read from preferences and the page number chosen by the
        // caller.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("p", p);
        OkGoRequest.post("https://www.backend.example//index.php/Api/Digger/myOilDepotDetail", context, httpParams, new JsonCallback<LazyResponse<List<MyOilDepotListBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<MyOilDepotListBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                // This check is needed because detachView sets the field to null while a request
                // may still be running.
                if (mView != null) {
                    // The data can be null or empty; the view's showData handles both by ending
                    // load-more and showing the empty layout.
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Every error is passed on as onNetError, and the view decides what to do from
                    // its current page number.
                    mView.onNetError();
                }
            }
        });




    }
    @Override
    public void attachView(@NonNull MyOilDepotListContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
