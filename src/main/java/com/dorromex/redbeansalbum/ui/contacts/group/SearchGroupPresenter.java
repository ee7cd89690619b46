/*
 * Posts the search term, the page and the saved token to the group search endpoint, then forwards
 * the parsed list to the attached view. Results go to showData and failures go to onNetError. Both
 * are dropped once detachView has cleared mView, so a response that arrives after the screen
 * closes touches nothing.
 */
package com.dorromex.redbeansalbum.ui.contacts.group;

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

public class SearchGroupPresenter implements SearchGroupContract.Presenter {
    SearchGroupContract.View mView;
    Context context;

    public SearchGroupPresenter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void lists(String name,int p) {
        HttpParams httpParams = new HttpParams();
        // The token is read from preferences on every call, so a changed token takes effect on the
        // next request.
        httpParams.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        httpParams.put("group_name", name,new boolean[0]);
        // The page number is sent as given, and the activity starts at 1.
        httpParams.put("p", p, new boolean[0]);
        OkGoRequest.post("https://www.album.example//index.php/Group/Group/searchGroup", context, httpParams, new JsonCallback<LazyResponse<List<SearchGroupBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<SearchGroupBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null) {
                    // getData() can be null, and showData ignores a null list.
                    mView.showData(listLazyResponse.getData());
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
    public void attachView(@NonNull SearchGroupContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
