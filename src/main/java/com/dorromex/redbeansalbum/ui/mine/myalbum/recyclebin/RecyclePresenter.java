/*
 * Loads two paged lists from the same trash-list endpoint and passes them to an attached view.
 * lists and lists2 differ only in the type value they send (1 or 0) and in the bean type the reply
 * is parsed into. Both also send the stored token and the page number. Replies arrive
 * asynchronously, and every callback checks mView. A view detached through detachView therefore
 * receives nothing, and calls made before attachView have their results dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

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

public class RecyclePresenter implements RecycleContract.Presenter {

    /**
     * Used both to read the token preference and as the request's context.
     */
    Context context;

    RecycleContract.View mView;

    public RecyclePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int page) {

        // For example, lists(2) posts token, p=2 and type=1.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("p", page);
        httpParams.put("type", 1);

        OkGoRequest.post("https://www.photo-app.example//Album/Album/trashList", context, httpParams, new JsonCallback<LazyResponse<List<PhotoRecycleBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<PhotoRecycleBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                // This check covers replies that arrive after detachView.
                if (mView != null) {
                    // Null and empty data both lead to onEmpty, so the view is never handed an
                    // empty list. A later page with no items triggers onEmpty just like an empty
                    // first page.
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
                    // Any request failure reaches the view only as onNetError, with no detail from
                    // the exception.
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void lists2(int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("p", page);
        httpParams.put("type", 0);

        // Same request and handling as lists, except that type is 0 and the data is parsed as
        // AlbumRecycleBean items and delivered through showData2.
        OkGoRequest.post("https://www.photo-app.example//Album/Album/trashList", context, httpParams, new JsonCallback<LazyResponse<List<AlbumRecycleBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AlbumRecycleBean>> been, Call call, Response response) {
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
    public void attachView(@NonNull RecycleContract.View view) {
        // Must be called before lists or lists2 for their results to reach a view.
        this.mView = view;
    }

    @Override
    public void detachView() {

        // Later callbacks see null and return without touching the view.
        this.mView = null;
    }
}
