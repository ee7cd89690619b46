/*
 * Lets the user set a display alias for one friend and submit it to the server. loadViewLayout
 * binds the views, titles the screen and reads the friend id from the launching intent. A tap on
 * the right-hand text then posts the token, the edited text and that id to the addAlias endpoint
 * while a progress dialog is shown. A status of 1 in the JSON reply closes the screen; any other
 * status shows the server's info text and leaves the screen open.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.editremark;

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
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EditRemarkActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_name)
    EditText edtName;
    /**
     * Friend id taken from the "user_friend_id" intent extra; stays null if the extra is absent
     * and is then sent as is.
     */
    String user_id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_remark);
        ButterKnife.bind(this);
        tvTitle.setText("修改备注");
        // The right-hand text view is hidden in the shared title bar layout unless shown, and here
        // it serves as the submit button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        if(getIntent()!=null){
            user_id=getIntent().getStringExtra("user_friend_id");
        }
    }

    @Override
    protected void processLogic() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                break;
            case R.id.tv_right:
                // progressDialog is a BaseActivity field; every path through the callbacks below
                // dismisses it again.
                progressDialog.show();
                HttpParams params = new HttpParams();
                params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                // The field's text is sent unchanged, so an empty field submits an empty alias.
                params.put("friend_alias", edtName.getText().toString());
                params.put("user_friend_id", user_id);
                OkGoRequest.post("https://www.photoalbum.example/index.php/User/Friend/addAlias", this, params, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        // The reply is parsed by hand rather than through JsonCallback so that the
                        // status and info fields can be read directly.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe("修改成功");
                                finish();
                            }else {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Without this the dialog would stay on screen after a failed request.
                        progressDialog.dismiss();
                    }
                });
                break;
        }
    }
}
