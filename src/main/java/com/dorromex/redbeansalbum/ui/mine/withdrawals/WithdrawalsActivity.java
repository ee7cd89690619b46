/*
 * Shows the user's gold balance and links to the withdrawal amount screen and to the gold detail
 * list. The balance is fetched in onResume, not at layout time, so it is reloaded each time the
 * screen comes back to the foreground, for example after returning from the withdrawal flow. Every
 * failure path (status other than 1, empty data, unparsable JSON, network error) writes 0 to the
 * balance text rather than leaving earlier text in place.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.AccountActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist.MyGoldListActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.btn_invate)
    Button btnInvate;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);

        tvTitle.setText("我要提现");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("金矿明细");

    }

    @Override
    protected void onResume() {
        super.onResume();
        getGoldAndSilver();
    }

    /**
     * 获取银两金两
     */
    private void getGoldAndSilver() {
        HttpParams httpParams = new HttpParams();
        // The stored login token is the only parameter sent with this request.
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Digger/myGoldAndSilver", getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt and optString return 0 and an empty string for absent keys, so a
                    // reply without status or data falls into the else branch instead of throwing.
                    int status = jsonObject.optInt("status");
                    String data = jsonObject.optString("data");
                    String info = jsonObject.optString("info");
                    if (status == 1 && !TextUtils.isEmpty(data)) {
                        // data arrives as a nested JSON object read back as text, so it is parsed
                        // a second time to reach user_gold; for example
                        // {"status":1,"data":{"user_gold":"12.5"}} shows 12.5.
                        JSONObject jsonObject1 = new JSONObject(data);
                        String user_gold = jsonObject1.optString("user_gold");
                        tvYl.setText(user_gold);
                    } else {
                        tvYl.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvYl.setText("0");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The superclass handler runs first so any shared error handling still happens
                // before the balance is reset to 0.
                super.onError(call, response, e);
                tvYl.setText("0");
            }
        });
    }

    @Override
    protected void processLogic() {

    }


    @OnClick({R.id.btnLeft, R.id.btn_invate, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_invate://立即提现
                Intent intent = new Intent(getApplicationContext(), AccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_right://金矿明细
                Intent intent1 = new Intent(getApplicationContext(), MyGoldListActivity.class);
                // type is sent as the String "1", not an int, so the receiving screen must read it
                // with getStringExtra.
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
        }
    }
}
