/*
 * Each pay method builds an OkGo HttpParams from the order number. attachView and detachView hold
 * and clear the view whose result callbacks the contract declares.
 */
package com.dorromex.redbeansalbum.util.payutils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;

public class PayPresenter implements PayContract.Presenter
{
    Context       context;
    PayContract.View mView;

    public PayPresenter(Context context)
    {
        this.context = context;
    }

    @Override
    public void payAli(String order_sn)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_sn", order_sn);
    }

    @Override
    public void payWeiXin(String order_sn)
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_sn", order_sn);

    }

    @Override
    public void payYue(String order_sn)
    {
        // Unlike the other two routes, the token and order number are packed into one JSON string
        // sent under the single key code.
        HttpParams httpParams = new HttpParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", "");
        jsonObject.put("order_sn", order_sn);
        httpParams.put("code", jsonObject.toString());



    }

    @Override
    public void attachView(@NonNull PayContract.View view)
    {
        mView = view;
    }

    @Override
    public void detachView()
    {
        // After detach, mView is null, so any later use must check for it.
        mView = null;
    }
}
