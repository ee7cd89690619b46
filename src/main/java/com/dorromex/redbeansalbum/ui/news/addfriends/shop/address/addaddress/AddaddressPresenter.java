/*
 * Sends the network requests for the address form. lists fetches one stored address by id and
 * hands it to the view. checkData posts the form fields together with the token saved in
 * preferences, and on success it closes the view. The view must be attached with attachView before
 * either call. detachView sets it to null, after which the null checks keep replies away from the
 * view. Request errors go to onNetError.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddaddressPresenter implements AddaddressContract.Presenter {
    Context context;

    public AddaddressPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void lists(String addressid) {
        HttpParams params = new HttpParams();
        // Every request carries the token kept in preferences under "token".
        params.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        params.put("address_id", addressid, new boolean[0]);
        OkGoRequest.post("https://shop.example/index.php/Api/User/getAddressInfo", context, params, new JsonCallback<LazyResponse<AddreaaAddBean>>() {
            @Override
            public void onSuccess(LazyResponse<AddreaaAddBean> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                // The screen may be detached by the time the reply arrives, so it is updated only
                // while attached.
                if (mView != null) {
                    mView.listsSuccreed(bean.getData());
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
    public void checkData(String addressid, final String name, final String phone, String address, String province, String city, String district,Boolean approve) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(context, "token"), new boolean[0]);
        // address_id is added only when editing. For a new address the parameter is absent rather
        // than sent empty.
        if (!TextUtils.isEmpty(addressid))
            params.put("address_id",addressid,new boolean[0]);
        params.put("consignee", name, new boolean[0]);
        params.put("mobile", phone, new boolean[0]);
        System.out.println("mobile：" + phone);
        System.out.println("consignee：" + name);
        // The checkbox state becomes "1" or "0" for is_default.
        if (approve) {
            params.put("is_default", "1", new boolean[0]);
            System.out.println("is_default：" + "1");
        } else {
            params.put("is_default", "0", new boolean[0]);
        }
        params.put("address", address, new boolean[0]);
        params.put("province", province, new boolean[0]);
        params.put("city", city, new boolean[0]);
        params.put("district", district, new boolean[0]);
        System.out.println("Url：" + "https://shop.example/index.php?m=Api&c=User&a=addAddress");
        // The dialog opens before the post and is dismissed in both the success and the error
        // callback.
        mView.showDialog();
        OkGoRequest.post("https://shop.example/index.php?m=Api&c=User&a=addAddress", context, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                mView.dissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The reply is read as a JSON object with an integer status and a string info.
                    // Status 1 closes the screen, and info is toasted in every case, so a failed
                    // save shows the server's message. If either key is missing, the JSONException
                    // is only printed and no toast appears.
                    int status = jsonObject.getInt("status");
                    String info = jsonObject.getString("info");
                    if (status == 1) {
                        if (mView != null) {
                            mView.showData();
                        }
                    }
                    ToastUtils.showLongToast(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.dissDialog();
                if (mView != null) {
                    mView.onNetError();
                }
            }
        });
    }

    /**
     * Set by attachView and cleared by detachView.
     */
    AddaddressContract.View mView;

    @Override
    public void attachView(@NonNull AddaddressContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;

    }
}
