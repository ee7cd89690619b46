/*
 * Fetches the family list for a token and hands it to the attached view. lists posts the token as
 * a form parameter through OkGoRequest; when the callback succeeds, a non-empty list goes to
 * showData and anything else goes to onEmpty. attachView must run before a response arrives,
 * because the callback reads mView at that moment. The Context from the constructor is kept only
 * to pass to the request.
 */
package com.dorromex.redbeansalbum.ui.mine.family.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.family.bean.FamilyBean;
import com.dorromex.redbeansalbum.ui.mine.family.contracts.FamilyContracts;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FamilyPresenter implements FamilyContracts.Presenter {
    Context context;
    FamilyContracts.View mView;

    public FamilyPresenter(Context ct) {
        context = ct;
    }

    @Override
    public void lists(String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        OkGoRequest.post("https://www.albumapi.example//Group/Group/getFamily", context, params, new JsonCallback<LazyResponse<List<FamilyBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<FamilyBean>> Bean, Call call, Response response) {
                super.onSuccess(Bean, call, response);
                // A null data field and an empty list both count as no result, so the view gets
                // onEmpty rather than a showData call with nothing in it.
                if (Bean.getData() != null && Bean.getData().size() > 0) {
                    mView.showData(Bean.getData());
                }else  mView.onEmpty();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void attachView(@NonNull FamilyContracts.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }
}
