/*
 * Fetches one page of goods comments and passes the outcome to the attached view. It posts the
 * saved token, page, filter type and goods id, then calls showData with the response data or
 * onNetError on failure. Callbacks are skipped once detachView has cleared the view.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class CommentListPresenter implements CommentListContract.Presenter {

    CommentListContract.View mView;
    Context context;

    public CommentListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull CommentListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Each call is one independent request. Paging and filter state live in the caller, which
     * passes p and type each time.
     */
    @Override
    public void lists(int p, String id, int type) {
        HttpParams httpParams = new HttpParams();
        // The token is read from preferences at request time, so a token refreshed between pages
        // is picked up.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", p);
        httpParams.put("type", type);
        httpParams.put("id", id);
        OkGoRequest.post("https://shop.example//index.php/Api/Goods/goodsComments", context, httpParams, new JsonCallback<LazyResponse<CommentListBean>>() {
            @Override
            public void onSuccess(LazyResponse<CommentListBean> lazyResponse, Call call, Response response) {
                // The superclass handling runs before the view is told about the result.
                super.onSuccess(lazyResponse, call, response);
                // The response may arrive after detachView, so the view is checked before use.
                if (mView != null) {
                    mView.showData(lazyResponse.getData());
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
}
