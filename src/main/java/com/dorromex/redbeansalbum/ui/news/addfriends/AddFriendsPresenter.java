/*
 * Sends the two add-friends requests and hands their results to the attached view. Each request
 * posts the stored login token. On success it passes the response's data list to the view, and on
 * failure it calls onNetError. The view is held in mView between attachView and detachView. Each
 * callback checks it for null because a response can arrive after detachView.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends;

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

/**
 * 添加好友
 */
public class AddFriendsPresenter implements AddFriendsContract.Presenter {
    /**
     * Used to read the token from preferences, and passed to OkGoRequest with every request.
     */
    Context context;

    public AddFriendsPresenter(Context context) {
        this.context = context;
    }

    //可能认识的人
    @Override
    public void lists() {
        HttpParams params = new HttpParams();
        // The token is read at call time, so a new login is picked up on the next request. The
        // empty boolean array fills OkGo's varargs replace flag, which leaves it at the library
        // default.
        params.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        OkGoRequest.post("https://www.api-host.example/index.php/User/Friend/get_maybe_friend", context, params, new JsonCallback<LazyResponse<List<MayknowBean>>>() {

            @Override
            public void onSuccess(LazyResponse<List<MayknowBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null) {
                    // getData is forwarded unchecked, so a null list reaches the view, which must
                    // handle it.
                    mView.showData(listLazyResponse.getData());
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

    //热门搜索
    @Override
    public void getHotUser() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        OkGoRequest.post("https://www.api-host.example/index.php/User/Friend/get_hot_user", context, params, new JsonCallback<LazyResponse<List<HotUserBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<HotUserBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if (mView != null) {
                    // Same pattern as lists: the hot-user data goes to the view as returned, null
                    // included.
                    mView.getHotUser(listLazyResponse.getData());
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
     * Null until attachView and again after detachView.
     */
    AddFriendsContract.View mView;

    @Override
    public void attachView(@NonNull AddFriendsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
