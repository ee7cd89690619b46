/*
 * Posts the stored token, the page number, type 0 and the album id to the photo-list endpoint and
 * passes the result to the attached view. Unlike EditPhotosPresenter, every successful response
 * goes straight to showData, even when the data is null or empty, so the view must handle those
 * cases itself. A failed request calls onNetError.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2;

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

public class EditPhotos2Presenter implements EditPhotos2Contract.Presenter {
    /**
     * Set by attachView and cleared by detachView; callbacks that arrive after detach are ignored.
     */
    EditPhotos2Contract.View mView;
    Context context;


    public EditPhotos2Presenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        httpParams.put("type", 0);
        httpParams.put("id", id);
        OkGoRequest.post("https://www.photoalbum.example//Album/Album/photo_list", context, httpParams, new JsonCallback<LazyResponse<List<EditPhotos2lBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<EditPhotos2lBean>> list, Call call, Response response) {
                super.onSuccess(list, call, response);
                if (mView != null) {
                    // The activity's showData treats a null or empty list as the end of paging.
                    mView.showData(list.getData());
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
    public void attachView(@NonNull EditPhotos2Contract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
