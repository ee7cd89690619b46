/*
 * Fetches one page of orders for a status filter from the shop API and delivers the result to
 * whatever view is attached. attachView and detachView set and clear the single view reference.
 * Both callbacks check that reference, so responses that arrive after detach are dropped.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class OrderPresenter implements OrderContract.Presenter {
    OrderContract.View mView;
    Context context;

    public OrderPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void lists(int page ,String order_status) {
        HttpParams httpParams = new HttpParams();
        // The token is read from stored preferences, and the page is sent as p alongside the
        // order_status filter.
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("p", page);
        httpParams.put("order_status", order_status);

        OkGoRequest.post("https://shop.example/index.php?m=Api&c=User&a=getOrderList", context, httpParams, new JsonCallback<LazyResponse<OrderBean>>() {
            @Override
            public void onSuccess(LazyResponse<OrderBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // Passes the data payload of the LazyResponse wrapper, not the wrapper itself.
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Errors reach the view only through onNetError; the exception itself is not
                    // passed on.
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull OrderContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
