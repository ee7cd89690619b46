/*
 * Lets the user switch the account's phone number in two steps: request an SMS code for the new
 * number, then send the number, code and login token to replace_mobile. A successful code request
 * starts a countdown on the resend button, driven by a Runnable posted on that button, and the
 * button's text doubles as the still-counting flag. On a successful change the new number is
 * written to the stored preferences and the screen closes.
 */
package com.dorromex.redbeansalbum.ui.mine.changephone;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Moves the account to a new phone number: an SMS code sent to the new number proves it
 * (replace_mobile).
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Seconds left in the countdown; shared by the Runnable and set back to 60 when it reaches
     * zero.
     */
    long seconds = 60;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        tvTitle.setText("更换手机号");
        tvPhone.setText("当前手机号:" + PreferencesUtils.getString(getApplicationContext(), "user_phone", ""));
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.btn_get_code, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Read once per click and trimmed, so both the code request and the final change use the
        // same number without surrounding spaces.
        final String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_get_code:
                // The button text is the only sign of a running countdown: any text containing 秒
                // blocks another request.
                if (btnGetCode.getText().toString().contains("秒")) {
                    ToastUtils.showShortToastSafe("请不要频繁发送验证码");
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToastSafe("请输入新手机号");
                    break;
                }
                HttpParams codeParams = new HttpParams();
                codeParams.put("user_phone", phone);
                OkGoRequest.post(UrlUtils.post_sent_message_register, ctx, codeParams, new JsonCallback<LazyResponse<Void>>(ctx, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                        super.onSuccess(res, call, response);
                        ToastUtils.showShortToastSafe("验证码已发送");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button free for an immediate retry.
                        btnGetCode.post(runnable);
                    }
                });
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToastSafe("请输入新手机号");
                    break;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtils.showShortToastSafe("请输入验证码");
                    break;
                }
                HttpParams params = new HttpParams();
                params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                params.put("user_phone", phone);
                params.put("verification_code", edtCode.getText().toString());
                OkGoRequest.post(UrlUtils.replace_mobile, ctx, params, new JsonCallback<LazyResponse<Void>>(ctx, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                        super.onSuccess(res, call, response);
                        // The stored number changes only on success; on failure the old number
                        // stays both in preferences and on the header line.
                        PreferencesUtils.putString(getApplicationContext(), "user_phone", phone);
                        ToastUtils.showShortToastSafe("手机号已更换");
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown stops touching the button after the screen is
        // gone.
        btnGetCode.removeCallbacks(runnable);
    }

    // counts the resend button down once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With seconds at 60, the first tick shows 59 and posts the next one 1000 ms later;
            // the 60th tick brings it to 0, restores the label and resets to 60, so the button
            // reads 59 down to 1.
            seconds--;
            if (seconds == 0) {
                btnGetCode.setText("发送验证码");
                seconds = 60;
            } else {
                btnGetCode.setText(TimeUtils.getDaoJiShi(seconds));
                btnGetCode.postDelayed(this, 1000);
            }
        }
    };
}
