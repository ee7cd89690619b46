/*
 * Fetches one page of saved payout accounts by posting the stored token and the page number, then
 * passes the parsed list to the attached view. Results reach the view only while one is attached,
 * so replies arriving after detachView are dropped. Every success goes to showData, even when the
 * list is empty or null, and every error goes to onNetError.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist;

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

public class AccountListPresenter implements AccountListContract.Presenter {
    Context context;

    public AccountListPresenter(Context ctx) {
        context = ctx;
    }

    /**
     * Set by attachView and cleared by detachView; both callbacks check it for null before use.
     */
    AccountListContract.View mView;

    @Override
    public void lists(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context, "token"));
        // The page number is sent exactly as given; the view keeps track of which page it asked
        // for.
        httpParams.put("p", p);
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Payment/list_account", context, httpParams, new JsonCallback<LazyResponse<List<AccountListBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AccountListBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                if (mView != null) {
                    // getData may be null or empty here; showData treats both as the end of the
                    // list and shows the empty layout.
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

    @Override
    public void attachView(@NonNull AccountListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
