/*
 * Requests the baby time list from the server and passes the result to the attached view. lists
 * posts the token to getList and then calls onEmpty for null or empty data, showData for a
 * non-empty list, and onNetError on failure. attachView must be called before the response
 * arrives, or the result is dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BabyTimePresenter implements BabyTimeContract.Presenter {

    /**
     * Null until attachView; every callback checks it before using it.
     */
    BabyTimeContract.View mView;
    Context context;


    public BabyTimePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(String token) {
        // Logs only whether the token is null; its value is masked.
        Log.e("www", "token:" + (token == null ? "null" : "***"));
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        OkGoRequest.post("https://www.app-host.example//Api/BabyTime/getList", context, params, new JsonCallback<LazyResponse<List<BabyTimeBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<BabyTimeBean>> beans, Call call, Response response) {
                super.onSuccess(beans, call, response);
                if (mView != null) {
                    // Both a missing list and a list of size 0 are treated as empty.
                    if (beans.getData() == null || beans.getData().size() <= 0) {
                        mView.onEmpty();
                    } else {
                        mView.showData(beans.getData());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null) {
                    // Network and parse failures both go to onNetError; the view is not given the
                    // exception.
                    mView.onNetError();
                }
            }
        });
    }

    @Override
    public void attachView(@NonNull BabyTimeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }
}
