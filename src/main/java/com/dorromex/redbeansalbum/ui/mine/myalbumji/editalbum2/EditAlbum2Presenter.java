/*
 * Fetches one page of the albums in an album set and hands the result to the attached view. An
 * empty or null data list goes to onEmpty, a non-empty list to showData, and a failed request to
 * onNetError. The view must be attached first, because every callback is skipped while mView is
 * null, so responses arriving after detachView are dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2;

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

public class EditAlbum2Presenter implements EditAlbum2Contract.Presenter {

    Context context;

    public EditAlbum2Presenter(Context context) {
        this.context = context;
    }

    /**
     * Set by attachView and cleared by detachView, and checked before every callback.
     */
    EditAlbum2Contract.View mView;



    @Override
    public void lists(int pageNumber,String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        // The page goes out as "p", together with a fixed "type" of 0 and the set id.
        httpParams.put("p", pageNumber);
        httpParams.put("type",0);
        httpParams.put("id",id);

        OkGoRequest.post("https://www.photo-album.example//Album/Album/albumSetDetailList", context, httpParams, new JsonCallback<LazyResponse<List<EditAlbum2Bean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<EditAlbum2Bean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // Null data and an empty list are treated alike, so showData never gets an
                    // empty page from here.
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
    public void attachView(@NonNull EditAlbum2Contract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // A request still in flight completes, but its result is then ignored.
        mView = null;
    }
}
