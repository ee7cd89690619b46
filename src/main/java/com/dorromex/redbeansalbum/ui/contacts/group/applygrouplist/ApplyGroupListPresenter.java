/*
 * Loads one page of join requests for the stored token and forwards the result to the attached
 * view. attachView and detachView set and clear the only view reference, and both callbacks check
 * it, so a response that arrives after detach is dropped.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist;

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

public class ApplyGroupListPresenter implements ApplyGroupListContract.Presenter {

    Context context;
    ApplyGroupListContract.View mView;

    public ApplyGroupListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        // The page number is sent as given; the activity controls paging.
        httpParams.put("p", p);
        OkGoRequest.post("https://www.backend.example//index.php/Group/Group/groupMemberList", context, httpParams, new JsonCallback<LazyResponse<List<ApplyGroupListBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<ApplyGroupListBean>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (mView != null) {
                    // Passes the data through unchanged, even when it is null or empty; showData
                    // treats both as having no more rows.
                    mView.showData(result.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Every failure goes to onNetError; onEmpty is never called from here.
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull ApplyGroupListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
