/*
 * Fetches one page of albums for an album set and routes the result to the attached view. Each
 * call posts the stored token, the page number and the set id. A null or empty result goes to
 * onEmpty, any other result goes to showData, and a failed request goes to onNetError. The view is
 * held only between attachView and detachView, and responses that arrive while no view is attached
 * are dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAlbumPresenter implements ChooseAlbumContract.Presenter {
    /**
     * Null until attachView and again after detachView; every callback checks it before use.
     */
    ChooseAlbumContract.View mView;
    Context context;

    public ChooseAlbumPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p,String album_set_id) {
        HttpParams httpParams=new HttpParams();
        // The token is read from preferences on every call, so the latest stored value is always
        // sent.
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("p",p);
        httpParams.put("album_set_id",album_set_id);
        OkGoRequest.post("https://www.api.example//Album/Album/albumToAlbumSetList", context, httpParams, new JsonCallback<LazyResponse<List<PrivateSpaceBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<PrivateSpaceBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // Because null and empty results go to onEmpty, showData is only ever called
                    // with a non-empty list.
                    if (been.getData() == null || been.getData().size() == 0) {
                        mView.onEmpty();
                    }
                    else {
                        mView.showData(been.getData());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Every request failure reaches the view as onNetError.
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull ChooseAlbumContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
