/*
 * Screen for resetting a forgotten password with a phone verification code, acting as the view
 * side of the contract with ForgetPwdPresenter. Clicks pass the raw field texts to the presenter,
 * which validates them and calls the server. On success the presenter calls back codeStart to run
 * the resend countdown on the button, or Login to close the screen. The countdown state lives in
 * seconds and the shared runnable, which onDestroy unposts.
 */
package com.dorromex.redbeansalbum.ui.mine.forgetpwd;

import android.os.Bundle;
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
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {

    ForgetPwdContract.Presenter presenter;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_yqm)
    EditText edtYqm;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    long seconds;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        presenter = new ForgetPwdPresenter(ctx);
        presenter.attachView(this);
        seconds = 60;

    }

    @Override
    protected void processLogic() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label containing 秒 means a countdown is running, so the request is refused
                // until the label returns to its send text.
                if (btnGetCode.getText().toString().contains("秒")) {
                    ToastUtils.showShortToastSafe("请不要频繁发送验证码");
                } else {
                    presenter.sendCode(edtPhone.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.tv_ok, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The third field's text is passed as the confirmation password, which the
                // presenter must find equal to the new password.
                presenter.resetPwd(edtPhone.getText().toString(), edtPwd.getText().toString(), edtYqm.getText().toString(), edtCode.getText().toString());
                break;
            case R.id.tv_back:
               finish();
                break;
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Called by the presenter after a successful reset; finishing the screen returns to whatever
     * opened it.
     */
    @Override
    public void Login() {
        finish();
    }


    // Counts the resend button down once per second, then restores its label
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the first run shows 59 and each later run shows one less. When a
            // run brings seconds to 0, the label resets and seconds goes back to 60, ready for the
            // next code.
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the runnable stops reposting itself once the screen is gone.
        btnGetCode.removeCallbacks(runnable);
    }

    @Override
    public void codeStart() {
        // post queues the first tick without delay rather than waiting a second.
        btnGetCode.post(runnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
