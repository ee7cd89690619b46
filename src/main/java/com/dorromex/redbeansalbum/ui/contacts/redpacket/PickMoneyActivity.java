/*
 * Shows the result of opening a red packet, driven by the status extra that PickActivity sends.
 * Status 2 fills the screen from a PickMoneyBean: amount, name, avatar, packet title, and a
 * visible hint. Status 3 fills the name and avatar from a PickBean and uses the server's info text
 * as the title; the hint is hidden and the amount is left unset. The close button finishes the
 * screen. The more link opens PickMoneyDetailActivity for the same gift_id and keeps this screen
 * on the back stack.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PickMoneyActivity extends Activity {

    @BindView(R.id.activity_pick_money)
    LinearLayout activityPickMoney;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * bean2 is set only for status 3 and bean only for status 2; the other stays null.
     */
    PickBean bean2;
    PickMoneyBean bean;
    /**
     * Read once in onCreate; it decides which bean is cast from the intent and which views are
     * filled.
     */
    int status;
    String gift_id;
    String info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_money);
        // Binds the @BindView fields and the @OnClick handler. The views are null until this runs,
        // so it must come before any use below.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Defaults to 2 when the extra is missing, and that path then expects a PickMoneyBean
            // under the bean key.
            status = getIntent().getIntExtra("status", 2);
            if (status == 2) {
                // The cast must match what PickActivity put for this status: PickMoneyBean for 2,
                // PickBean for 3.
                bean = (PickMoneyBean) getIntent().getSerializableExtra("bean");
            } else if (status == 3) {
                // Only status 3 carries info; it becomes the title further down.
                info = getIntent().getStringExtra("info");
            }
            gift_id = getIntent().getStringExtra("gift_id");
            Log.e("gift_id", gift_id);
        }
        if (status == 2) {
            tvHint.setVisibility(View.VISIBLE);
            String money = bean.getGift_money();
            // The amount is the raw server string with a fixed unit suffix appended; no number
            // formatting is done.
            tvMoney.setText(money + "矿");
            String name = bean.getGet_nick_name();
            tvName.setText(name + "的红包");
            String logo = bean.getGet_logo_thumb();
            // Only gift_type "1" shows the type label; every other value hides it.
            if (bean.getGift_type().equals("1")) {
                tvType.setVisibility(View.VISIBLE);
            } else {
                tvType.setVisibility(View.GONE);
            }
            // logo is a path relative to the server host, so the image address is the host prefix
            // followed by that path.
            XImage.loadImage(profileImage, "http://www.gifthost.example/" + logo);
            String title = bean.getGift_title();
            tvTitle.setText(title);
        } else if (status == 3) {
            tvHint.setVisibility(View.GONE);
            // For status 3 the bean is read here, not together with the other extras above.
            bean2 = (PickBean) getIntent().getSerializableExtra("bean");
            if (bean2.getGift_type().equals("1")) {
                tvType.setVisibility(View.VISIBLE);
            } else {
                tvType.setVisibility(View.GONE);
            }
            String name = bean2.getUser_nick_name();
            tvName.setText(name + "的红包");
            String logo = bean2.getUser_logo_thumb();
            XImage.loadImage(profileImage, "http://www.gifthost.example/" + logo);
            // The title comes from the reply's info text rather than gift_title, and tvMoney is
            // never set on this path.
            tvTitle.setText(info);
        }
    }


    private void getDatas() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(PickMoneyActivity.this, "token"),
                new boolean[0]);
        httpParams.put("gift_id", gift_id, new boolean[0]);
        OkGoRequest.post("https://www.gifthost.example//index.php/Api/Gift/click_gift", getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        Intent intent = new Intent(getApplicationContext(), PickMoneyDetailActivity.class);
                        intent.putExtra("gift_id", gift_id);
                        startActivity(intent);
                        finish();
                    } else if (jsonObject.optInt("status") == 2) {
                        String data = jsonObject.optString("data");
                        PickMoneyBean bean = JSON.parseObject(data, PickMoneyBean.class);
                        String money = bean.getGift_money();
                        tvMoney.setText(money + "矿");
                        String name = bean.getGet_nick_name();
                        tvName.setText(name + "的红包");
                        String logo = bean.getGet_logo_thumb();
                        XImage.loadImage(profileImage, "http://www.gifthost.example/" + logo);
                        String title = bean.getGift_title();
                        tvTitle.setText(title);
                    } else {
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * Close only finishes the screen. More starts the detail list on top without finishing, so
     * Back returns here.
     */
    @OnClick({R.id.img_close, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(getApplicationContext(), PickMoneyDetailActivity.class);
                intent.putExtra("gift_id", gift_id);
                startActivity(intent);
                break;
        }
    }
}
