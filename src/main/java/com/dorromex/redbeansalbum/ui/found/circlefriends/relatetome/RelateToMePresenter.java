/*
 * Requests one page of related-to-me records using the stored token and forwards the result to the
 * attached view. A null response, null data or an empty list goes to onEmpty, and anything else
 * goes to showData. Without a stored token no request is sent and the view gets no callback.
 * Results that arrive after detachView are dropped because mView is checked first.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RelateToMePresenter implements RelateToMeContract.Presenter
{
/**
 * Null until attachView and again after detachView; every callback checks it before use.
 */
RelateToMeContract.View mView;
    Context context;

    public RelateToMePresenter(Context context)
    {
        this.context = context;
    }

    @Override
    public void lists(int page)
    {
        // An empty or missing token skips the request entirely, so page state in the view is left
        // as it was.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context,"token",""))){
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token",""));
        // The server receives the view's one-based page number under the key "p".
        httpParams.put("p",page);
        OkGoRequest.post("https://www.api-host.example//index.php/Api/Community/relatedToMe", context, httpParams, new JsonCallback<LazyResponse<List<RelateToMeBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<RelateToMeBean>> listLazyResponse, Call call, Response response)
            {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null)
                {
                    // Example: a response whose data is an empty list goes to onEmpty, exactly
                    // like a missing response, so showData never sees zero items.
                    if (listLazyResponse == null || listLazyResponse.getData() == null || listLazyResponse.getData().size() == 0)
                    {
                        mView.onEmpty();
                    }
                    else
                    {
                        mView.showData(listLazyResponse.getData());

                    }
                }
            }
        });}
    }

    @Override
    public void attachView(@NonNull RelateToMeContract.View view)
    {
        mView = view;
    }

    @Override
    public void detachView()
    {
        mView = null;
    }
}
