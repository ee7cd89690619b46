/*
 * Fetches one page of goods for an id by posting the stored token, the page number and the id to
 * the goods list endpoint, then hands the result to the attached view. The view is held from
 * attachView until detachView; a response arriving after detaching finds mView null and is
 * dropped.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment;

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

public class AllGoodsPresenter implements AllGoodsContract.Presenter {

    AllGoodsContract.View mView;
    Context context;

    public AllGoodsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull AllGoodsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    // 获取轮播图
    @Override
    public void getChangeBanner() {

    }

    // 所有商品
    @Override
    public void lists(int p, int i) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token",PreferencesUtils.getString(context,"token"));
        httpParams.put("p",p);
        httpParams.put("id",i);
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/goodsListByType", context, httpParams, new JsonCallback<LazyResponse<List<GoodsShopBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<GoodsShopBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView!=null){
                    // getData may be null or empty; showData treats both as the end of the list
                    // and, on page 1, clears the grid.
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Any request failure reaches the view only as onNetError, with no detail of its
                // cause.
                super.onError(call, response, e);
                if (mView!=null){
                    mView.onNetError();
                }
            }
        });
    }
}
