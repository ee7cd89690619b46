/*
 * Issues the two network calls behind the favorites screen: a paged fetch of collected goods, and
 * a removal of goods by comma-joined ids. Both calls post the token stored in preferences. Results
 * go to whichever view was registered through attachView. detachView clears that view, and every
 * callback checks for null, so a response that arrives after detach is dropped. A failed removal
 * shows a toast directly instead of going through the view.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ColectListPresenter implements CollectListContract.Presenter {
    CollectListContract.View mView;
    Context context;

    public ColectListPresenter(Context context) {
        this.context = context;
    }

    /**
     * Posts page number p with the token. On success it passes the response's data list to
     * showData unchanged, so the view must handle a null or empty list. Any error calls
     * onNetError, so the view can end its refresh spinner.
     */
    @Override
    public void lists(int p) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(context, "token"));
        params.put("p", p);
        OkGoRequest.post("https://shop.example/index.php?m=Api&c=User&a=getGoodsCollect", context, params, new JsonCallback<LazyResponse<List<GoodsShopBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<GoodsShopBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);

                if (mView != null) {
                    mView.showData(been.getData());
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

    /**
     * Sends goods_ids as the ids parameter. Success only notifies deleteSuccreed and does not
     * refetch the list. The view must refresh itself if it wants current data.
     */
    @Override
    public void delete(String goods_ids) {

        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(context, "token"));
        params.put("ids", goods_ids);
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/cancelGoodsFavorite",context,params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onSuccess(LazyResponse<String> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView!=null){
                    mView.deleteSuccreed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLongToast("取消收藏失败");
            }
        });
    }

    @Override
    public void attachView(@NonNull CollectListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
