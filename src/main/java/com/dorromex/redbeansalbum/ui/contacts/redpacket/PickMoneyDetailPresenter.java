/*
 * Fetches one page of a gift's detail from the server and delivers it to the attached view. lists
 * posts the saved token, the page number and the gift id, and the response is parsed as a
 * LazyResponse of PickMoneyDetailBean. Its data goes to showData, and a failed request goes to
 * onNetError. The view is held only between attachView and detachView, so lists must follow
 * attachView for any result to be shown.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class PickMoneyDetailPresenter implements PickMoneyDetailContract.Presenter {

    /**
     * Used both to read the saved token and as the context for the request.
     */
    Context context;

    public PickMoneyDetailPresenter(Context context){
        this.context = context;
    }

    PickMoneyDetailContract.View mView;

    @Override
    public void lists(int p, String gift_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token" , PreferencesUtils.getString(context , "token"));
        httpParams.put("p" , p);
        httpParams.put("gift_id" , gift_id);

        OkGoRequest.post("https://www.app-server.example//index.php/Api/Gift/gift_childlist", context, httpParams, new JsonCallback<LazyResponse<PickMoneyDetailBean>>() {
            @Override
            public void onSuccess(LazyResponse<PickMoneyDetailBean> pickMoneyDetailBeanLazyResponse, Call call, Response response) {
                super.onSuccess(pickMoneyDetailBeanLazyResponse, call, response);
                // The response may arrive after detachView has cleared mView; in that case the
                // result is dropped silently.
                if(mView != null){
                    mView.showData(pickMoneyDetailBeanLazyResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if(mView != null){
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull PickMoneyDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
