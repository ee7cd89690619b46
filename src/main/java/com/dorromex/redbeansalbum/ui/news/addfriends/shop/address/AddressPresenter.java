/*
 * Sends the address requests for the list screen. Each request posts the token kept in preferences
 * together with a page number or an address id, then hands the parsed reply to the attached view.
 * attachView must run before a request for its result to be seen, because every callback checks
 * mView and drops the reply while it is null. detachView stops later replies from reaching a
 * closed screen. A failure in any of the three requests is reported the same way, as onNetError.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address;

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

public class AddressPresenter implements AddressContract.Presenter {
    /**
     * Used to read the token and passed along with each request.
     */
    Context context;
    AddressContract.View mView;

    public AddressPresenter(Context c) {
        context = c;
    }

    @Override
    public void lists(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        // The page number is passed through unchanged, and the activity always restarts it at 1.
        httpParams.put("p", p);
        OkGoRequest.post("https://mall.example/index.php?m=Api&c=User&a=getAddressList", context, httpParams, new JsonCallback<LazyResponse<List<AddressBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AddressBean>> addressBeanListLazyResponse, Call call, Response response) {
                super.onSuccess(addressBeanListLazyResponse, call, response);
                // getData() may be null or empty, and showData treats both as the end of the list.
                if (mView != null)
                    mView.showData(addressBeanListLazyResponse.getData());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null)
                    mView.onNetError();
            }
        });
    }

    @Override
    public void SetuAddress(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("address_id", id);
        // The reply is parsed with the same list type as the address list, but only success or
        // failure is passed on.
        OkGoRequest.post("https://mall.example/index.php?m=Api&c=User&a=setDefaultAddress", context, httpParams, new JsonCallback<LazyResponse<List<AddressBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AddressBean>> addressBeanListLazyResponse, Call call, Response response) {
                super.onSuccess(addressBeanListLazyResponse, call, response);
                if (mView != null)
                    mView.SetuAddressSureed();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null)
                    mView.onNetError();
            }
        });
    }

    @Override
    public void deleteAddress(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(context,"token"));
        httpParams.put("address_id", id);
        OkGoRequest.post("https://mall.example/index.php?m=Api&c=User&a=del_address", context, httpParams, new JsonCallback<LazyResponse<List<AddressBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<AddressBean>> addressBeanListLazyResponse, Call call, Response response) {
                super.onSuccess(addressBeanListLazyResponse, call, response);
                // Reports only that the delete went through. The view then reloads from page 1 to
                // refresh the list.
                if (mView != null)
                    mView.deleteAddressSucreed();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mView != null)
                    mView.onNetError();
            }
        });
    }


    @Override
    public void attachView(@NonNull AddressContract.View view) {
        // Holds a single view, so attaching again replaces the previous one.
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
