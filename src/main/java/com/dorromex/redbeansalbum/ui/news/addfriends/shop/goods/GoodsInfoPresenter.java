/*
 * Runs the goods-detail and favourite requests for a GoodsInfoContract.View, posting the stored
 * token with each request and forwarding the results to the attached view. The view reference is
 * set by attachView and cleared by detachView. Every callback checks it first, so responses that
 * arrive after detach are dropped instead of reaching a destroyed screen.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsInfoPresenter implements GoodsInfoContract.Presenter {
    /**
     * Null until attachView is called, and null again after detachView.
     */
    GoodsInfoContract.View mView;
    Context context;

    public GoodsInfoPresenter(Context context) {
        this.context = context;

    }

    @Override
    public void lists(int id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"),new boolean[0]);
        httpParams.put("id",id,new boolean[0]);
        // The bean inside the response wrapper goes to showData, which ignores a null bean.
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/goodsDetail", context, httpParams, new JsonCallback<LazyResponse<GoodsInfoBean>>() {
            @Override
            public void onSuccess(LazyResponse<GoodsInfoBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null){
                    mView.showData(been.getData());
                    Log.e("111111111","1111111111");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failure reaches the view only as onNetError; no error detail is passed on.
                super.onError(call, response, e);
                if (mView != null)
                    mView.onNetError();
            }
        });
    }

    @Override
    public void isCollece(final String type, String goods_id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"),new boolean[0]);
        httpParams.put("type",type,new boolean[0]);
        httpParams.put("goods_id",goods_id,new boolean[0]);
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/collectGoods", context, httpParams, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onSuccess(LazyResponse<String> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null)
                    mView.isCollectSucreed(type);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null)
                    mView.onNetError();
            }
        });

    }




    @Override
    public void attachView(@NonNull GoodsInfoContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


}
