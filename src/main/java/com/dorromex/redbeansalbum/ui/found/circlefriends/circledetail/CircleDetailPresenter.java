/*
 * Fetches one post's details for the attached view. lists sends the stored token and the post id
 * to the details endpoint, then passes the parsed bean to showData, or calls onEmpty when the body
 * or its data is missing. attachView must run before results can be delivered. Results that arrive
 * after detachView are dropped, because mView is checked only when the callback fires.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class CircleDetailPresenter implements CircleDetailContract.Presenter{
    CircleDetailContract.View mView;
    Context context;
    public CircleDetailPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void lists(String community_id) {
        // Without a saved token no request is made and the view gets no callback at all.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "token", ""))) {
            HttpParams params = new HttpParams();
            params.put("token", PreferencesUtils.getString(context, "token", ""));
            params.put("community_id", community_id);
            OkGoRequest.post("https://www.api.example//index.php/Api/Community/details", context, params, new JsonCallback<LazyResponse<CircleDetailBean>>() {
                @Override
                public void onSuccess(LazyResponse<CircleDetailBean> bean, Call call, Response response) {
                    super.onSuccess(bean, call, response);
                    // Drops the result if the view was detached while the request was in flight.
                    if (mView != null) {
                        if (bean != null&&bean.getData()!=null) {
                            mView.showData(bean.getData());
                        } else {
                            mView.onEmpty();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void attachView(@NonNull CircleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
