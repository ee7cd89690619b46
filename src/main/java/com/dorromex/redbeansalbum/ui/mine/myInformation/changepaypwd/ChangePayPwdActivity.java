/*
 * Screen for setting the payment password. It reads the stored phone number and asks the presenter
 * to send a verification code to it. Once the server accepts that request, it runs a 60-second
 * countdown on the send button. The confirm tap passes the phone, both password fields and the
 * code to the presenter, which validates them, posts the reset and calls back() to close the
 * screen.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd;

import android.os.Bundle;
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
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

public class ChangePayPwdActivity extends BaseActivity implements ChangePayPwdContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_yqm)
    EditText edtYqm;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Created and attached in loadViewLayout. Both network calls go through it, and it reports
     * back through codeStart and back.
     */
    ChangePayPwdContract.Presenter presenter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Loaded from preferences with an empty default. Both requests use this number; the text of
     * edtPhone is never read.
     */
    String phone;

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_pay_pwd);
        ButterKnife.bind(this);

        presenter = new ChangePayPwdPresenter(ctx);
        presenter.attachView(this);

        tvTitle.setText("编辑支付密码");
        seconds = 60;
        phone = PreferencesUtils.getString(getApplicationContext(), "user_phone", "");
        // Masking only happens for exactly 11 characters: 12345678901 becomes 123****8901 (first
        // three characters, four stars, then everything from index 7). Any other length leaves
        // tvPhone untouched.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String num = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tvPhone.setText("手机验证码将发送到" + num + "手机上,请注意查收");
        }
    }

    @Override
    protected void processLogic() {
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard relies on the button label: while it holds that character, the tap is
                // refused with a toast instead of requesting another code.
                if (btnGetCode.getText().toString().contains("秒")) {
                    ToastUtils.showShortToastSafe("请不要频繁发送验证码");
                    return;
                }
                presenter.sendCode(phone);
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_ok:
                // edtYqm is passed as the repeat password. The presenter checks emptiness and the
                // match, so an incomplete form never reaches the server.
                presenter.resetPwd(phone,edtPwd.getText().toString(),edtYqm.getText().toString(),edtCode.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the runnable does not keep reposting itself after
        // the screen is gone.
        btnGetCode.removeCallbacks(runnable);
    }

    /**
     * Remaining countdown seconds. It is set to 60 in loadViewLayout and reset to 60 when the
     * countdown ends.
     */
    long seconds;
    // counts the resend button down once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Decrements before displaying, so starting from 60 the first label shows 59. The
            // button is restored on the 60th tick, about a minute after codeStart.
            seconds--;
            if (btnGetCode != null) {
                if (seconds == 0) {
                    btnGetCode.removeCallbacks(runnable);
                    btnGetCode.setText("发送验证码");
                    seconds = 60;
                } else {
                    btnGetCode.setText(TimeUtils.getDaoJiShi(seconds));
                    btnGetCode.postDelayed(this, 1000);

                }
            }
        }
    };

    @Override
    public void codeStart() {
        // Called by the presenter only after the code request succeeds. The first tick runs right
        // away and later ones every 1000 ms.
        btnGetCode.post(runnable);
    }

    @Override
    public void back() {
        finish();
    }
}
