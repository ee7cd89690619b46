/*
 * Collects a withdrawal account of either the Alipay or the WeChat kind, along with an SMS
 * verification code and the holder's real name, and posts it to the add_account endpoint. The
 * field type (1 or 2) is the one piece of state that links the radio rows to the request. The row
 * handlers set it and relabel the account input, and the submit handler reads it to pick the
 * parameter name. Asking for a code starts a one-second countdown on the get-code button, driven
 * by runnable and the shared seconds counter.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.addaccount;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class AddAccountActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Selected account kind: 1 sends the account as alipay_number, and any other value sends it as
     * weixin_number. It starts at 1 to match the Alipay radio, which loadViewLayout draws as
     * selected.
     */
    int type = 1;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_account);
        ButterKnife.bind(this);
        tvTitle.setText("添加账户");
        // Countdown length. runnable decrements before it updates the label, so the first value
        // shown is 59.
        seconds = 60;
        imgAlipay.setBackgroundResource(R.drawable.radiobtn_s);
        imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
        String phone = PreferencesUtils.getString(getApplicationContext(), "user_phone", "");
        // Only an 11-character stored phone is masked and shown; for any other length the hint
        // keeps its layout text. Example: 12345678901 becomes 123****8901, keeping the first three
        // and last four characters.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String maskNumber = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tvPhone.setText("手机验证码将发送到" + maskNumber + "手机上,请注意查收");

        }

    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_next, R.id.tv_get_code, R.id.ll_alipay, R.id.ll_wechat, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Fields are checked in the order code, account, name, and only the first empty
                // one is reported. TextUtils.isEmpty treats whitespace as content, so a single
                // space passes.
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入验证码");
                } else if (TextUtils.isEmpty(edtAccount.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入账号");
                } else if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入姓名");
                } else {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token", ""));
                    httpParams.put("type", type);
                    httpParams.put("phone_code", edtCode.getText().toString());
                    httpParams.put("user_real_name", edtName.getText().toString());
                    // The account text goes under a different key depending on type, so type must
                    // already match the selected radio row.
                    if (type == 1) {
                        httpParams.put("alipay_number", edtAccount.getText().toString());
                    } else {
                        httpParams.put("weixin_number", edtAccount.getText().toString());
                    }
                    OkGoRequest.post("https://www.api-host.example//index.php/Api/Payment/add_account", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<Void>>(this, true) {
                        @Override
                        public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                            super.onSuccess(voidLazyResponse, call, response);
                            ToastUtils.showLongToastSafe("添加账户成功");
                            // The caller receives result code 100 and an extra named data with
                            // value 100, which tells it an account was added before this screen
                            // closes.
                            Intent intent = new Intent();
                            intent.putExtra("data", 100);
                            setResult(100,intent);
                            finish();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
                }
                break;
            case R.id.tv_get_code:
                // A running countdown is detected from the button label, not from seconds. The
                // check expects countdown labels to contain 秒 and the idle label not to contain
                // it.
                if (tvGetCode.getText().toString().contains("秒")) {
                    ToastUtils.showShortToastSafe("请不要频繁发送验证码");
                } else {
                    sendCode();
                }
                break;
            case R.id.ll_alipay:
                type = 1;
                imgAlipay.setBackgroundResource(R.drawable.radiobtn_s);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
                tvAccount.setText("支付宝账号");
                edtAccount.setHint("请输入支付宝账号");
                break;
            case R.id.ll_wechat:
                type = 2;
                imgAlipay.setBackgroundResource(R.drawable.radiobtn_n);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_s);
                tvAccount.setText("微信账号");
                edtAccount.setHint("请输入微信账号");
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Remaining countdown seconds, shared by runnable and loadViewLayout. runnable resets it to 60
     * when it reaches zero, so the next send starts a full countdown.
     */
    long seconds;
    /**
     * Runs once per second on the get-code button's message queue. Each tick decrements seconds.
     * It then either reschedules itself with the new label, or at zero it cancels pending posts
     * and restores the idle label.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seconds--;
            // If the bound view is gone, the loop stops here without rescheduling.
            if (tvGetCode == null) return;
            if (seconds == 0) {//等于0时停止倒计时并重置
                tvGetCode.removeCallbacks(this);
                tvGetCode.setText("发送验证码");
                seconds = 60;
            } else {
                tvGetCode.setText(TimeUtils.getDaoJiShi(seconds));
                tvGetCode.postDelayed(this, 1000);
            }
        }
    };

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Requests an SMS code for the stored user_phone with type 2. The countdown starts only in
     * onSuccess, so a failed request leaves the button free to press again.
     */
    public void sendCode() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_phone", PreferencesUtils.getString(getApplicationContext(), "user_phone", ""));
        httpParams.put("type", 2);
        OkGoRequest.post("https://www.api-host.example/index.php/User/Public/post_sent_message_forgot_password", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<Void>>(this, true) {
            @Override
            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                super.onSuccess(voidLazyResponse, call, response);
                ToastUtils.showShortToastSafe("验证码已发送");
                // post rather than postDelayed, so the first tick runs at once and the label
                // switches to the countdown straight away.
                tvGetCode.post(runnable);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
}
