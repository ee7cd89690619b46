/*
 * Screen for changing the login password with the old password instead of a verification code. The
 * confirm tap checks that all three fields are filled. It then posts them together with the stored
 * token and phone, and parses the raw JSON reply itself. A status of 1 clears the saved token and
 * restarts at the login screen, so the user must sign in with the new password; any other status
 * shows the server's info text.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation.changepwd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_yqm)
    EditText edtYqm;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        tvTitle.setText("修改登录密码");
    }

    /**
     * Nothing to wire up here; all interaction comes through the ButterKnife click handler below.
     */
    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_ok:
                // Each failed check breaks out of the switch before the progress dialog is shown,
                // so no request is sent and no dialog is left open.
                if (TextUtils.isEmpty(edtOldPwd.getText().toString())) {
                    ToastUtils.showLongToastSafe("初始密码不能为空");
                    break;
                }

                if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                    ToastUtils.showLongToastSafe("新密码不能为空");
                    break;
                }

                if (TextUtils.isEmpty(edtYqm.getText().toString())) {
                    ToastUtils.showLongToastSafe("确认密码不能为空");
                    break;
                }

                // Shown before the request and dismissed in both onSuccess and onError, so every
                // path that reaches the server closes it.
                progressDialog.show();
                HttpParams params = new HttpParams();
                // The token and phone come from preferences rather than the form, so the request
                // is tied to the signed-in user.
                params.put("token", PreferencesUtils.getString(getApplicationContext(),"token"));
                params.put("oldpwd",edtOldPwd.getText().toString());
                params.put("user_phone",PreferencesUtils.getString(getApplicationContext(),"user_phone"));
                params.put("user_password",edtPwd.getText().toString());
                params.put("user_repassword",edtYqm.getText().toString());
                // Type 1 marks a login-password change on the shared reset endpoint.
                params.put("type",1);
                OkGoRequest.post("https://www.photo-app.example/index.php/User/Public/post_reset_password", ChangePwdActivity.this, params, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObj=new JSONObject(s);
                            // optInt yields 0 when status is missing, which falls to the else
                            // branch. There optString shows an empty string if info is absent too.
                            if(jsonObj.optInt("status")==1){
                                ToastUtils.showLongToastSafe("修改成功");
                                // Emptying the token signs the user out locally before the login
                                // screen opens.
                                PreferencesUtils.putString(getApplicationContext(),"token","");
                                Intent intent=new Intent(ChangePwdActivity.this,KjLoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK wipes the existing back stack,
                                // so Back from the login screen cannot return to screens that used
                                // the old token.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }else{
                                ToastUtils.showLongToastSafe(jsonObj.optString("info"));
                            }


                        } catch (JSONException e) {
                            // A reply that is not valid JSON only logs a stack trace. The dialog
                            // was already dismissed at the top of onSuccess.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Dismissed after the parent callback, so the spinner never outlives a
                        // failed request.
                        progressDialog.dismiss();
                    }
                });
                break;
        }
    }
}
