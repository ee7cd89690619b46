/*
 * Registration screen: it collects the phone, verification code, password and a fourth field,
 * passes them to KjRegisterPresenter, and reacts to the presenter's callbacks. Tapping the code
 * button asks the presenter to send an SMS code. When the presenter reports success through
 * codeStart, a Runnable posted on the button counts down once per second and rewrites the button
 * label. A successful registration calls Login, which opens the login screen and closes this one.
 * The presenter is created and attached in loadViewLayout, so that must run before any click
 * handler.
 */
package com.dorromex.redbeansalbum.ui.mine.register;

import android.content.Intent;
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
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

public class KjRegisterActivity extends BaseActivity implements KjRegisterContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.edt_nick)
    EditText edtNick;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_yqm)
    EditText edtYqm;

    KjRegisterContract.Presenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_kj_register);
        ButterKnife.bind(this);
        presenter = new KjRegisterPresenter(ctx);
        presenter.attachView(this);
        // Countdown start value; the runnable decrements before it displays, so the first label
        // shows 59.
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
    }

    @OnClick({R.id.btn_get_code, R.id.tv_back, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Any label containing 秒 is treated as a running countdown, so a new code request
                // is refused until the runnable restores the plain label.
                if (btnGetCode.getText().toString().contains("秒")) {
                    ToastUtils.showShortToastSafe("请不要频繁发送验证码");
                } else {
                    presenter.sendCode(edtPhone.getText().toString());
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_register:
                // The fourth field is passed as the presenter's pwd1 argument, which must match
                // the password exactly for the request to be sent.
                presenter.register(edtPhone.getText().toString(), edtCode.getText().toString(), edtPwd.getText().toString(), edtYqm.getText().toString());
                break;
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the runnable cannot fire again after the activity is destroyed.
        btnGetCode.removeCallbacks(runnable);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void Login() {
        Intent intent = new Intent(getApplicationContext(), KjLoginActivity.class);
        startActivity(intent);
        finish();
    }

    long seconds;
    @Override
    public void codeStart() {
        // post runs the first tick right away on the UI thread; each later tick is chained by
        // postDelayed inside the runnable.
        btnGetCode.post(runnable);
    }

    Runnable runnable= new Runnable() {
        public void run() {
            // countdown tick, once per second
            seconds--;
            // If the button binding is gone, nothing is updated and nothing is reposted, which
            // also ends the chain.
            if (btnGetCode!= null) {
                // Example: starting at 60, the ticks show 59 down to 1 about one second apart. The
                // tick that reaches 0 restores the label and resets seconds to 60, so the next
                // codeStart begins a full countdown.
                if (seconds== 0) {
                    //停止Handler
                    btnGetCode.removeCallbacks(runnable);
                    btnGetCode.setText(("发送验证码"));

                    seconds= 60;
                } else {
                    btnGetCode.setText((TimeUtils.getDaoJiShi(seconds)));
                    btnGetCode.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views again after the base class has finished its own onCreate.
        ButterKnife.bind(this);
    }
}
