/*
 * Sends the search screen's network requests and passes the replies back to the attached view.
 * Both methods post form parameters that include the token stored in preferences, and the replies
 * arrive in callbacks. Results are delivered only while a view is attached, so replies that arrive
 * after detachView are dropped.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchPresenter implements SearchContract.Presenter {
    SearchContract.View mView;
    Context context;

    public SearchPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void lists(String keywords, String sort, String sort_way, int p, int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("keywords", keywords);
        httpParams.put("sort", sort);
        httpParams.put("sort_way", sort_way);
        httpParams.put("p", p);
        // A category id of 0 or less is left out, so the request covers all goods.
        if(id > 0){
            httpParams.put("id", id);
        }
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/goodsList", context, httpParams, new JsonCallback<LazyResponse<List<GoodsShopBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<GoodsShopBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null) {
                    // Passes the data list unchanged, so an empty or null list is handled by the
                    // view's showData.
                    mView.showData(listLazyResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Any request failure goes to onNetError, which clears page 1 or ends paging.
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void isCollece(String type, String goods_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        httpParams.put("type", type);
        httpParams.put("goods_id", goods_id);

        OkGoRequest.post("https://shop.example/index.php/Api/Goods/collectGoods", context, httpParams, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onSuccess(LazyResponse<String> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null) {
                    mView.isCollectSucreed(type);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Failures share onNetError with the list request, so the view cannot tell which
                // call failed.
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull SearchContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
