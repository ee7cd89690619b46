/*
 * Login screen. If a token is already stored, it jumps straight to MainActivity; otherwise it
 * shows phone and password fields, with the last saved phone prefilled. Login taps go to
 * KjLoginPresenter, which checks the input, calls the server and then the chat service, and
 * reports back through showPro, hidePro and Main. The register and forgot-password buttons open
 * their own screens on top of this one.
 */
package com.dorromex.redbeansalbum.ui.mine.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.MainActivity;
import com.dorromex.redbeansalbum.ui.mine.forgetpwd.ForgetPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.register.KjRegisterActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

public class KjLoginActivity extends BaseActivity implements KjLoginContract.View{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;

    /**
     * Created and attached in loadViewLayout. Login must not be called before attachView, because
     * the presenter calls mView.showPro without a null check.
     */
    KjLoginContract.Presenter presenter;

    @Override
    protected void loadViewLayout() {
        // KjLoginPresenter writes the token only after both the server login and the chat login
        // succeed, so a non-empty value means an earlier login completed.
        String token = PreferencesUtils.getString(this,"token","");
        if(!token.isEmpty()){
            Intent intent = new Intent(KjLoginActivity.this, MainActivity.class);
            startActivity(intent);
            // finish() does not return, so the lines below still inflate the layout, bind views
            // and create the presenter before the activity closes.
            finish();
        }
        setContentView(R.layout.activity_kj_login);
        ButterKnife.bind(this);
        presenter = new KjLoginPresenter(ctx);
        // This is the phone saved by the last successful login; an empty value leaves the field as
        // the layout defines it.
        String phone = PreferencesUtils.getString(getApplicationContext(),"user_phone","");
        if(!TextUtils.isEmpty(phone)){
            edtPhone.setText(phone);
        }
        presenter.attachView(this);
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_back, R.id.tv_login, R.id.tv_register,R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                // Passes the raw field text; the presenter does the empty-input checks and shows
                // the toasts.
                presenter.login(edtPhone.getText().toString(),edtPwd.getText().toString());
                break;
            case R.id.tv_register:
                Intent intent = new Intent(getApplicationContext(), KjRegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget_pwd:
                Intent intent2 = new Intent(getApplicationContext(), ForgetPwdActivity.class);
                startActivity(intent2);
                break;
        }
    }


    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    /**
     * Called by the presenter only after the chat login succeeds. Finishing here removes the login
     * screen from the back stack.
     */
    @Override
    public void Main() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * progressDialog is inherited from BaseActivity. It is shown when the server request starts
     * and dismissed on each success or failure path.
     */
    @Override
    public void showPro() {
        progressDialog.show();
    }

    @Override
    public void hidePro() {
        progressDialog.dismiss();
    }


}
