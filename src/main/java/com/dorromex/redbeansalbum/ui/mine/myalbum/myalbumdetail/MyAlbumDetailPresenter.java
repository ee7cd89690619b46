/*
 * Requests one page of an album's detail and routes the response to the attached view. It sends
 * the stored token, the page number, type 1 and the id. The response is parsed as a single
 * MyAlbumDetailBean rather than a bare list, so the presenter inspects the bean's photo list. A
 * null or empty photo list sends the whole bean to kong, anything else goes to showData, and a
 * request failure calls onNetError.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class MyAlbumDetailPresenter implements MyAlbumDetailContract.Presenter{
    /**
     * Null until attachView and again after detachView; checked before each callback.
     */
    MyAlbumDetailContract.View mView;
    Context context;


    public MyAlbumDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",PreferencesUtils.getString(context,"token"));
        httpParams.put("p", p);
        httpParams.put("type", 1);
        httpParams.put("id",id);
        OkGoRequest.post("https://www.photoalbum.example//Album/Album/photo_list", context, httpParams, new JsonCallback<LazyResponse<MyAlbumDetailBean>>() {
            @Override
            public void onSuccess(LazyResponse<MyAlbumDetailBean> list, Call call, Response response) {
                super.onSuccess(list, call, response);
                if (mView != null) {
                    // kong still receives the whole bean, so the view gets the album's other
                    // fields even when there are no photos.
                    if (list.getData().getPhoto_list() == null||list.getData().getPhoto_list().size()==0){
                        mView.kong(list.getData());
                    }else {
                        mView.showData(list.getData());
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
    public void attachView(@NonNull MyAlbumDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
