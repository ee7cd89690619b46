/*
 * Lets the user pick a number of hours for one vehicle and exchanges each choice with the addOil
 * endpoint. Every hour change sends a type 1 request, and its reply fills the remaining-oil and
 * oil-consumption labels. The start button sends type 2 with the same hours, and a success reply
 * closes the screen with result code 100. The caller must set the id and digger_id extras before
 * onCreate reads them. A spinner dialog built in setPro is shown for every request and dismissed
 * in both callbacks.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.addoil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOilActivity extends Activity {

    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_reduce)
    ImageView tvReduce;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_add)
    ImageView tvAdd;
    @BindView(R.id.ylxh)
    TextView ylxh;
    @BindView(R.id.tv_syyl)
    TextView tvSyyl;
    @BindView(R.id.btn_start)
    Button btnStart;
    /**
     * Hours to request, kept between 1 and 24 by the click handler; it starts at 1 to match the
     * first request sent from onCreate.
     */
    private int amount = 1;
    String id, digger_id;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil);
        ButterKnife.bind(this);
        setPro();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            digger_id = getIntent().getStringExtra("digger_id");
        }
        // The values "1", "2" and "3" choose the vehicle image; any other value leaves the
        // layout's default background.
        if (digger_id.equals("1")) {
            imgType.setBackgroundResource(R.drawable.mine_icon_yellowcar);
        } else if (digger_id.equals("2")) {
            imgType.setBackgroundResource(R.drawable.mine_icon_redcar);
        } else if (digger_id.equals("3")) {
            imgType.setBackgroundResource(R.drawable.mine_icon_bluecar);
        }

        // Loads the oil figures for the default of one hour before the user touches anything.
        addOil(1, 1);
    }

    /**
     * Must run before addOil, which calls show on this dialog.
     */
    private void setPro() {
        progressDialog = new ProgressDialog(AddOilActivity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }

    @OnClick({R.id.tv_reduce, R.id.tv_add, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reduce:
                // At either bound the click is ignored entirely: with amount at 24, a further add
                // click changes nothing and sends no request.
                if (amount > 1) {
                    amount--;
                    tvHour.setText(amount + "h");
                    addOil(amount, 1);
                }
                break;
            case R.id.tv_add:
                if (amount < 24) {
                    amount++;
                    tvHour.setText(amount + "h");
                    addOil(amount, 1);
                }
                break;
            case R.id.btn_start:
                addOil(amount, 2);
                break;
        }
    }

    /**
     * A type 1 reply only refreshes the labels; type 2 is sent by the start button and, on status
     * 1, returns to the caller. hour and type are final so the callback can branch on the type of
     * its own request.
     */
    private void addOil(final int hour, final int type) {
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));//这里需要上传的参数
        params.put("hour", hour);
        params.put("type", type);
        params.put("id", id);
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Digger/addOil", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Dismissed first so the spinner closes even when the body is not valid JSON and
                // parsing throws.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.optInt("status");
                    String data = jsonObject.optString("data");
                    String info = jsonObject.optString("info");
                    if (type == 1) {
                        // data holds a nested JSON object; an empty string is handled like a
                        // failure, and only the info message is shown.
                        if (status == 1 && !TextUtils.isEmpty(data)) {
                            JSONObject string = new JSONObject(data);
                            String user_total_oil = string.optString("user_total_oil");
                            String total_oil = string.optString("total_oil");
                            tvSyyl.setText("剩余油量:" + user_total_oil + "L");
                            ylxh.setText("油量消耗:" + total_oil + "L");
                        } else {
                            ToastUtils.showLongToastSafe(info);
                        }
                    } else {
                        if (status == 1) {
                            ToastUtils.showLongToastSafe(info);
                            Intent intent = new Intent();
                            intent.putExtra("data", 100);
                            // The caller receives result code 100 with the extra "data" also set
                            // to 100.
                            setResult(100, intent);
                            finish();
                        } else {
                            ToastUtils.showLongToastSafe(info);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();

            }
        });


    }
}
