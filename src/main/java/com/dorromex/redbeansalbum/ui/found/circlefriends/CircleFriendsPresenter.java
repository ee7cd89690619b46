/*
 * Loads one page of circle-of-friends posts for the attached view. A request goes out only when a
 * login token is stored. A successful response hands its PostMessageBean to showData, or calls
 * onEmpty when the body or its data is null.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class CircleFriendsPresenter implements CircleFriendsContract.Presenter {
    Context context;

    /**
     * Null until attachView and again after detachView. The success callback checks it, so late
     * responses are discarded.
     */
    CircleFriendsContract.View mView;


    public CircleFriendsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int page, String user_id,int sign) {
        // With no stored token the method returns without sending a request and without notifying
        // the view.
        if(!TextUtils.isEmpty(PreferencesUtils.getString(context,"token",""))) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", PreferencesUtils.getString(context, "token", ""));
            httpParams.put("p", page);
            // A sign of 2 adds type=1 to the request, and any other sign leaves type out. For
            // example, lists(3, id, 2) sends token, p=3 and type=1.
            if(sign==2){
                httpParams.put("type",1);
            }
            OkGoRequest.post("https://www.app-server.example/index.php/Api/Community/get_community_list_1_1", context, httpParams, new JsonCallback<LazyResponse<PostMessageBean>>() {
                @Override
                public void onSuccess(LazyResponse<PostMessageBean> list, Call call, Response response) {
                    super.onSuccess(list, call, response);
                    if (mView != null) {
                        if (list != null && list.getData() != null) {
                            mView.showData(list.getData());
                        } else {
                            mView.onEmpty();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void attachView(@NonNull CircleFriendsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

}
