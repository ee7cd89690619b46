/*
 * Fetches one page of a set's albums by posting the stored token, the page number, a fixed type of
 * 1 and the set id, then routes the parsed response to the attached view. A null or empty album
 * list goes to kong and any other list to showData, while request errors go to onNetError. The
 * view must be attached before lists is called. Results arriving after detachView are dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class MyAlbumJiDetailPresenter implements MyAlbumJiDetailContract.Presenter {
    MyAlbumJiDetailContract.View mView;
    Context context;

    public MyAlbumJiDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p, String id) {
        HttpParams httpParams = new HttpParams();
        // The token is read from preferences at request time, not taken from the caller.
        httpParams.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        httpParams.put("p", p, new boolean[0]);
        httpParams.put("type", 1, new boolean[0]);
        httpParams.put("id", id, new boolean[0]);
        OkGoRequest.post("https://www.album-host.example//Album/Album/albumSetDetailList", context, httpParams, new JsonCallback<LazyResponse<AlbumJiDetailBean>>() {
            @Override
            public void onSuccess(LazyResponse<AlbumJiDetailBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // The empty check is made here, so showData only ever receives a non-empty
                    // album list.
                    if (been.getData().getPhoto_album_list() == null || been.getData().getPhoto_album_list().size()==0) {
                        mView.kong(been.getData());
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
    public void attachView(@NonNull MyAlbumJiDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
