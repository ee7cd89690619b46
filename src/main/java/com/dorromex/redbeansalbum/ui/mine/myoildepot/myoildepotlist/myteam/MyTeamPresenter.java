/*
 * Requests one page of the team response for a given tier and passes the result or failure to the
 * attached view. The view reference is set by attachView and cleared by detachView, and the
 * callbacks check it before use.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class MyTeamPresenter implements MyTeamContract.Presenter {

    MyTeamContract.View mView;
    Context context;

    public MyTeamPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int p, int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        // The page and tier are sent together; the activity resets p to 1 whenever type changes,
        // so a new tier always starts from its first page.
        httpParams.put("p", p);
        httpParams.put("type", type);
        OkGoRequest.post("https://www.backend.example//index.php/Api/Digger/myTeam", context, httpParams, new JsonCallback<LazyResponse<MyTeamBean>>() {
            @Override
            public void onSuccess(LazyResponse<MyTeamBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                // Drops the result if the view was detached while the request was running.
                if (mView != null) {
                    // The data is passed through even when it is null; the activity ignores a null
                    // bean.
                    mView.showData(been.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Failures are reported as onNetError, and the activity chooses between
                    // clearing the list and ending load-more from its own p.
                    mView.onNetError();
                }
            }
        });




    }
    @Override
    public void attachView(@NonNull MyTeamContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
