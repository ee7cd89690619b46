/*
 * Fetches one page of albums from the server and passes the outcome to the attached view. lists
 * posts the token, the page number and the album id. A non-empty data list goes to showData, a
 * null or empty one to onEmpty, and a failed request to onNetError. The view must be attached
 * first; after detachView, responses are dropped because each callback checks mView.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist;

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

public class CopyPhotoListPresenter implements CopyPhotoListContract.Presenter {

    CopyPhotoListContract.View mView;
    /**
     * Used both to read the saved token and as the request's context.
     */
    Context context;

    public CopyPhotoListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p,String photo_album_id) {
        HttpParams httpParams = new HttpParams();
        // Page numbers start at 1, as sent by the activity.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        httpParams.put("photo_album_id", photo_album_id);

        OkGoRequest.post("https://www.album.example//Album/Album/managePhotoList", context, httpParams, new JsonCallback<LazyResponse<List<CopyPhotoListBean>>>() {


            @Override
            public void onSuccess(LazyResponse<List<CopyPhotoListBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                List<CopyPhotoListBean> bean = listLazyResponse.getData();
                if (mView != null) {
                    // Because empty results are split off here, showData only ever receives at
                    // least one album from this presenter.
                    if (bean == null || bean.size() == 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData(bean);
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
    public void attachView(@NonNull CopyPhotoListContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing the reference lets requests still in flight finish without reaching a view.
        mView = null;
    }
}
