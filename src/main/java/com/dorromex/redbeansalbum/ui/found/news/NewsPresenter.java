/*
 * Fetches one page of announcements and hands it to the attached view. The raw data goes straight
 * to showData, even when it is null or empty; NewsActivity.showData handles both cases. Failures
 * go to onNetError. The view field is set by attachView and cleared by detachView, and both
 * callbacks skip it when it is null, so a response that arrives after detach is ignored.
 */
package com.dorromex.redbeansalbum.ui.found.news;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsPresenter implements NewsContract.Presenter {
    NewsContract.View  mView;
    Context context;

    public NewsPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void lists(int p) {
      HttpParams httpParams=new HttpParams();
        JSONObject object=new JSONObject();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        // Sends the stored token with page p. The page size is not set here, though NewsActivity
        // assumes ten rows per page.
        httpParams.put("p", p);
        OkGoRequest.post("https://www.photoalbum.example/index.php/Api/Push/get_push_list", context, httpParams, new JsonCallback<LazyResponse<List<NewsBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<NewsBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView!= null) {
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView!= null) {
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull NewsContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }
}
