/*
 * Fetches one page of the user's friend applications by posting the saved token and the page
 * number, then passes the result to the attached view. A successful response goes to showData as
 * it is, even when its data is empty or null. Any failure goes to onNetError. Results that arrive
 * after detachView are dropped, because each callback checks mView.
 */
package com.dorromex.redbeansalbum.ui.contacts.newfriends;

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

public class NewFriendsPresenter implements NewFriendsContract.Presenter{
    Context context;
    public NewFriendsPresenter(Context context) {
        this.context=context;
    }
    /**
     * Set by attachView and cleared by detachView; while it is null, finished requests are
     * ignored.
     */
    NewFriendsContract.View mView;


    @Override
    public void lists( final int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        // The page number is sent unchanged; the activity starts at 1 and adds one for each
        // load-more.
        httpParams.put("p",p);
        OkGoRequest.post("https://www.server.example/index.php/User/Friend/get_apply_friends_list",context, httpParams, new JsonCallback<LazyResponse<List<NewFriendsBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<NewFriendsBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null){
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null){
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull NewFriendsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
            // Requests already in flight are not cancelled; their callbacks simply find no view.
            mView = null;
    }
}
