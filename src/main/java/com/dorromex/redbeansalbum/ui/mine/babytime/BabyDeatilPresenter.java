/*
 * Presenter for the detail list. lists posts the page number and type to a community list endpoint
 * and passes the result to the attached view: onEmpty when the response or its data is missing,
 * showData otherwise. detachView clears the view, so a reply arriving later is dropped.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BabyDeatilPresenter implements BabyDeatilContract.Presenter {

    BabyDeatilContract.View mView;
    Context context;

    public BabyDeatilPresenter(Context context) {
        this.context = context;
    }

    /**
     * Must be called before lists for results to reach a view; the fragment does this in
     * getLayout.
     */
    @Override
    public void attachView(@NonNull BabyDeatilContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void lists(int p, String user_address, int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", "");
        httpParams.put("p",p);
        httpParams.put("type",type);
        OkGoRequest.post("https://www.app.example/index.php/Api/Community/get_community_list_1_1", context, httpParams, new JsonCallback<LazyResponse<List<BabyDeatilBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<BabyDeatilBean>> list, Call call, Response response) {
                super.onSuccess(list, call, response);
                // Checked because the reply can arrive after detachView has cleared the view.
                if (mView != null){
                    if (list == null || list.getData() == null){
                        mView.onEmpty();
                    }else{
                        mView.showData(list.getData());
                    }
                }
            }
        });
    }
    
}
