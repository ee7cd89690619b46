/*
 * Requests one page of literacy pictures from the server and routes the outcome to the attached
 * view. A non-empty list goes to showData, a null or empty list goes to onEmpty, and a request
 * failure goes to onNetError. The view is held between attachView and detachView. Every callback
 * checks it first, so a response that arrives after detach is dropped.
 */
package com.dorromex.redbeansalbum.ui.found.literacy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiteracyPresenter implements LiteracyContract.Presenter {
    private LiteracyContract.View mView;
    private Context context;

    public LiteracyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        HttpParams httpParams = new HttpParams();
        // The stored login token and the page number p are sent as post parameters, and p is
        // passed through unchanged.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        OkGoRequest.post("https://www.photoalbum.example//Api/TakePhotos/getList", context, httpParams, new JsonCallback<LazyResponse<List<LiteracyBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<LiteracyBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {

                    // Null data and a zero-length list are handled the same way, so this presenter
                    // never hands showData an empty list.
                    if (been.getData() == null || been.getData().size() == 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData(been.getData());
                        Log.e("www", "拍照认字图片数量:" + been.getData().size());
                    }
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.e("onError", "onError" + e.toString());
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });

    }


    @Override
    public void attachView(@NonNull LiteracyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
