/*
 * Fetches two paged lists for the signed-in user, private albums and album sets, by posting the
 * stored token and a page number. Each reply goes to the attached view. A null or empty list goes
 * to onEmpty, otherwise the list goes to showData or showData2, and a failed request goes to
 * onNetError. The view reference is cleared on detach and checked in every callback, so replies
 * that arrive after detachView are dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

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

public class PrivateSpacePresenter implements PrivateSpaceContract.Presenter {
    /**
     * Null until attachView and again after detachView; every callback checks it before use.
     */
    PrivateSpaceContract.View mView;
    Context context;

    public PrivateSpacePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        HttpParams httpParams = new HttpParams();
        // The token is read at call time, so a sign-in change applies to the next request.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        OkGoRequest.post("https://www.photoalbum.example//Album/Album/photo_album_list", context, httpParams, new JsonCallback<LazyResponse<List<PrivateSpaceBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<PrivateSpaceBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // Null and zero-size data are both reported through onEmpty rather than
                    // showData.
                    if (been.getData() == null || been.getData().size() == 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData(been.getData());
                    }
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
    public void lists2(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        // Same flow as lists, but against the album set endpoint, and it delivers AlbumJiBean
        // items through showData2.
        OkGoRequest.post("https://www.photoalbum.example//Album/Album/albumSetList", context, httpParams, new JsonCallback<LazyResponse<List<AlbumJiBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AlbumJiBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    if (been.getData() == null || been.getData().size() == 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData2(been.getData());
                    }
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
    public void attachView(@NonNull PrivateSpaceContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
