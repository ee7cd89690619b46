/*
 * Loads one user's profile for the friend info screen and hands it to an attached view. Both
 * lookups post to the same getUserInfo endpoint with the saved login token: one keys the user by
 * user_id, the other by user_emchat_name. attachView must run before a request for results to
 * reach the screen, and detachView drops the view so late responses are ignored. A parsed response
 * goes to showData, and any failure goes to onNetError.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class FriendsInfoPresenter implements FriendsInfoContract.Presenter {
    /**
     * Used only to read the stored token and to pass to OkGoRequest.
     */
    Context context;
    /**
     * Null until attachView and again after detachView; every callback checks it before use.
     */
    FriendsInfoContract.View mView;
    public FriendsInfoPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void getUserInfo(String user_id) {
        HttpParams httpParams=new HttpParams();
        // The token is read fresh from preferences on each call, so a re-login takes effect at the
        // next request.
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("user_id",user_id);
        OkGoRequest.post("https://www.photoalbum.example/index.php/User/User/getUserInfo", context, httpParams,
                new JsonCallback<LazyResponse<FriendsInfoBean>>() {
                    @Override
                    public void onSuccess(LazyResponse<FriendsInfoBean> been, Call call, Response response) {
                        super.onSuccess(been, call, response);
                        // A response can arrive after the screen called detachView, so a null view
                        // means the result is dropped.
                        if(mView!=null){
                            // getData is passed through unchecked, so showData may receive null if
                            // the response carries no data.
                            mView.showData(been.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if(mView!=null){
                            mView.onNetError();
                        }
                    }
                });
    }
    @Override
    public void getUserInfo2(String user_emchat_name) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("user_emchat_name",user_emchat_name);
        OkGoRequest.post("https://www.photoalbum.example/index.php/User/User/getUserInfo", context, httpParams,
                new JsonCallback<LazyResponse<FriendsInfoBean>>() {
                    @Override
                    public void onSuccess(LazyResponse<FriendsInfoBean> been, Call call, Response response) {
                        super.onSuccess(been, call, response);
                        if(mView!=null){
                            mView.showData(been.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if(mView!=null){
                            mView.onNetError();
                        }
                    }
                });
    }

    @Override
    public void attachView(@NonNull FriendsInfoContract.View view) {
    this.mView=view;
    }

    @Override
    public void detachView() {
        this.mView=null;
    }
}
