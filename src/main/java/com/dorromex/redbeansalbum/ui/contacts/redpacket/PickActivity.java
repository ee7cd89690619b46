/*
 * Handles opening a red packet: onCreate posts the saved token and the RedPacketId extra to the
 * server, then routes on the numeric status in the JSON reply. Status 1 opens
 * PickMoneyDetailActivity. Status 2 and 3 open PickMoneyActivity with the parsed data object. Any
 * other value shows the reply's info text. Every outcome, including a parse failure or a network
 * error, ends with finish(), so this screen only lives while the request is in flight.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PickActivity extends BaseActivity {
    /**
     * Packet id read from the RedPacketId extra; every screen opened from here receives it under
     * the gift_id key.
     */
    String gift_id;

    /**
     * Both base hooks stay empty because onCreate sets the layout and starts the request itself.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        if (getIntent() != null) {
            gift_id = getIntent().getStringExtra("RedPacketId");
            Log.e("gift_id", gift_id);
            // The inherited progress dialog is dismissed in both onSuccess and onError, so it
            // never stays up after the request ends.
            progressDialog.show();
            HttpParams httpParams = new HttpParams();
            // The token is read from preferences on each call, so it reflects the latest stored
            // login.
            httpParams.put("token", PreferencesUtils.getString(PickActivity.this, "token"),
                    new boolean[0]);
            httpParams.put("gift_id", gift_id, new boolean[0]);
            OkGoRequest.post("https://www.gifthost.example//index.php/Api/Gift/click_gift", PickActivity.this,httpParams, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optInt yields 0 when status is missing or not numeric, so such replies
                        // fall to the final else and only show the info text.
                        if (jsonObject.optInt("status") == 1) {
                            Intent intent = new Intent(PickActivity.this, PickMoneyDetailActivity.class);
                            intent.putExtra("gift_id", gift_id);
                            startActivity(intent);
                            finish();
                        } else if (jsonObject.optInt("status") == 2) {
                            // For status 2 the data object maps to PickMoneyBean.
                            // PickMoneyActivity picks the bean type from the status extra, so bean
                            // and status must travel together.
                            String data = jsonObject.optString("data");
                            PickMoneyBean bean = JSON.parseObject(data, PickMoneyBean.class);
                            Intent intent = new Intent(PickActivity.this, PickMoneyActivity.class);
                            intent.putExtra("bean", bean);
                            intent.putExtra("gift_id", gift_id);
                            intent.putExtra("status", 2);
                            startActivity(intent);
                            finish();
                        } else if (jsonObject.optInt("status") == 3) {
                            String data = jsonObject.optString("data");
                            // Status 3 carries a PickBean plus the reply's info text, which
                            // PickMoneyActivity shows as its title instead of a packet title.
                            PickBean bean = JSON.parseObject(data, PickBean.class);
                            Intent intent = new Intent(PickActivity.this, PickMoneyActivity.class);
                            intent.putExtra("status", 3);
                            intent.putExtra("bean", bean);
                            intent.putExtra("info", jsonObject.optString("info"));
                            intent.putExtra("gift_id", gift_id);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            finish();
                        }
                    } catch (JSONException e) {
                        // A malformed body closes the screen without any message to the user.
                        e.printStackTrace();
                        finish();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // The dialog is dismissed before finish so it is not left attached to a
                    // finishing activity.
                    progressDialog.dismiss();
                    finish();
                }
            });
        }
    }
}
