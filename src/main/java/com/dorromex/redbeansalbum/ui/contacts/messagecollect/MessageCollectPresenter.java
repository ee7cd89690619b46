/*
 * Fetches one page of the user's saved messages and reports it to the attached view. Each call to
 * lists posts the stored token and the page number, then passes the response data to showData on
 * success or calls onNetError on failure. The view is held only between attachView and detachView;
 * a response that arrives while no view is attached is dropped, so the screen must attach before
 * asking for its first page.
 */
package com.dorromex.redbeansalbum.ui.contacts.messagecollect;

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

public class MessageCollectPresenter implements MessageCollectContract.Presenter{
    Context context;
    MessageCollectContract.View mView;

    public MessageCollectPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        // The page number is sent unchanged; the activity keeps it and relies on it to decide
        // whether to clear or append.
        httpParams.put("p", p);
        OkGoRequest.post("https://www.photoalbum.example//User/UserCollection/myCollectionList", context, httpParams, new JsonCallback<LazyResponse<List<MessageCollectBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<MessageCollectBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                // The data may be null or empty; showData treats both as the end of the list.
                if (mView != null) mView.showData(been.getData());
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) mView.onNetError();
            }
        });
    }

    @Override
    public void attachView(@NonNull MessageCollectContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
