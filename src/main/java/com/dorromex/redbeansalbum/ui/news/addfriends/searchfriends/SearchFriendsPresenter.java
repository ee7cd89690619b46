/*
 * Fetches one page of user search results and passes it to the attached view. lists posts the
 * stored token, the page number and the keywords to the searchFriends endpoint. A successful
 * reply's data list goes to showData, and any failure calls onNetError. A view detached by
 * detachView before the reply arrives gets no callback.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends;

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

public class SearchFriendsPresenter implements SearchFriendsContract.Presenter {
    Context context;
    /**
     * Null until attachView and again after detachView, which is why both callbacks test it.
     */
    SearchFriendsContract.View mView;
    public SearchFriendsPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void attachView(@NonNull SearchFriendsContract.View view) {
        this.mView=view;
    }

    @Override
    public void detachView() {
        this.mView=null;
    }

    @Override
    public void lists(int p, String keywords) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(context,"token"));
        // The page number is sent as given; SearchFriendsActivity counts from 1 and resets to 1 on
        // refresh.
        params.put("p",p);
        params.put("keywords",keywords);
        OkGoRequest.post("https://www.photoalbum.example/index.php/User/Friend/searchFriends", context, params, new JsonCallback<LazyResponse<List<SearchFriendsBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<SearchFriendsBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                if(mView!=null){
                    // The list is passed through unchecked; the view treats null or empty as the
                    // end of the results.
                    mView.showData(listLazyResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if(mView!=null){
                    // Failures of every kind reach the view through this one callback, with no
                    // separate empty case.
                    mView.onNetError();
                }
            }
        });
    }
}
