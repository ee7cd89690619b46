/*
 * Loads one page of album sets for the given set id, sending the stored token and page number, and
 * routes the reply to the attached view. Non-empty data goes to showData, null or empty data goes
 * to onEmpty, and request failures go to onNetError.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist;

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

public class CopyAlbumListPresenter implements CopyAlbumListContract.Presenter {

    /**
     * Null until attachView and after detachView; every callback checks it, so late replies are
     * dropped.
     */
    CopyAlbumListContract.View mView;
    Context context;

    public CopyAlbumListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int pageNumber, String album_set_id) {
        HttpParams httpParams = new HttpParams();
        // p is the 1-based page number tracked by the activity; the presenter keeps no paging
        // state of its own.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", pageNumber);
        httpParams.put("album_set_id", album_set_id);

        OkGoRequest.post("https://www.album-server.example//Album/Album/manageAlbumList", context, httpParams, new JsonCallback<LazyResponse<List<CopyAlbumListBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<CopyAlbumListBean>> lazyResponse, Call call, Response response) {
                super.onSuccess(lazyResponse, call, response);
                if (mView != null) {
                    // Because of this check, showData never receives an empty list.
                    if (lazyResponse.getData() == null || lazyResponse.getData().size() == 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData(lazyResponse.getData());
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
    public void attachView(@NonNull CopyAlbumListContract.View view) {
        mView = view;
    }

    /**
     * Clearing the view lets in-flight requests complete without calling back into a closed
     * screen.
     */
    @Override
    public void detachView() {
        mView = null;
    }
}
