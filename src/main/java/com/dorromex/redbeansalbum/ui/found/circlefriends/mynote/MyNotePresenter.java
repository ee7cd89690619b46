/*
 * Fetches one page of the current user's posts and hands the result to the attached view. The
 * token and user id are read from stored preferences on each call. The view set by attachView gets
 * either onEmpty or showData. Once detachView clears it, a response that arrives late is dropped.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.mynote;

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

public class MyNotePresenter implements MyNoteContract.Presenter {
    MyNoteContract.View mView;
    Context context;

    public MyNotePresenter(Context context) {
        this.context = context;
    }


    /**
     * With no stored token the method returns without sending a request, so the view receives
     * neither onEmpty nor showData. The page number i is sent as "p".
     */
    @Override
    public void lists(final int i) {
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "token", ""))) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", PreferencesUtils.getString(context, "token", ""));
            httpParams.put("p", i);
            httpParams.put("user_id", PreferencesUtils.getString(context, "user_id", ""));
            OkGoRequest.post("https://www.album-host.example//index.php/Api/Community/get_my_community_list_1_1", context, httpParams, new JsonCallback<LazyResponse<PostMessageBean>>() {
                @Override
                public void onSuccess(LazyResponse<PostMessageBean> list, Call call, Response response) {
                    super.onSuccess(list, call, response);
                    if (null != mView) {
                        // A null response, null data or a page with zero posts all count as empty;
                        // otherwise the whole data object, not only its list, goes to showData.
                        if (null == list || null == list.getData() || list.getData().getCommunity().size() == 0) {
                            mView.onEmpty();
                        } else {
                            mView.showData(list.getData());
                        }
                    }
                }
            });
        }

    }


    @Override
    public void attachView(@NonNull MyNoteContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
