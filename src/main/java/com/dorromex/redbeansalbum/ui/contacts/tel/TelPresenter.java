/*
 * Posts a contacts string with the stored token to the server and passes the returned TelBean list
 * to an attached view. The view attaches through attachView and detaches through detachView, and
 * each callback goes either to showData or to onNetError.
 */
package com.dorromex.redbeansalbum.ui.contacts.tel;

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

public class TelPresenter implements TelContract.Presenter{
    Context context;
    /**
     * Set by attachView and cleared by detachView. Both callbacks check it for null, so a response
     * that arrives after detach is dropped.
     */
    TelContract.View  mView;

    public TelPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(int page, String contacts) {
        // The body carries the stored token, the page number under key p, the caller's contacts
        // string unchanged, and a fixed type of 1.
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("p",page);
        httpParams.put("contacts",contacts);
        httpParams.put("type",1);
        OkGoRequest.post("https://www.app-server.example/index.php/User/Friend/post_contacts", context, httpParams, new JsonCallback<LazyResponse<List<TelBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<TelBean>> been, Call call, Response response) {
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
    public void attachView(@NonNull TelContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }
}
