/*
 * Collects a reason for joining a group and submits it as a join request. The group_id comes from
 * the intent in loadViewLayout, and processLogic does nothing, so all work happens when the submit
 * text in the title bar is tapped. Submitting validates the reason, hides the keyboard, shows the
 * inherited progress dialog and posts token, note and group_id; the response decides whether the
 * screen closes.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 申请加群
 */
public class ApplyGroupActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edit_group_introduction)
    EditText editGroupIntroduction;


    /**
     * Set from the launching intent and posted as received.
     */
    String group_id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_apply_group);
        ButterKnife.bind(this);

        tvTitle.setText("申请加群");
        // The right-hand title text serves as the submit button, so it is made visible here.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");

        if (getIntent() != null) {
            group_id = getIntent().getStringExtra("group_id");
        }
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // An empty reason stops submission with a prompt before any dialog or request
                // starts; whitespace-only text is not empty to TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(editGroupIntroduction.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入申请理由");
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard only when the input method is active and a focused view
                // with a window token exists.
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                // Shown before the request; both the success and error handlers dismiss it.
                progressDialog.show();

                HttpParams httpParams1 = new HttpParams();
                httpParams1.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                httpParams1.put("note", editGroupIntroduction.getText().toString());
                httpParams1.put("group_id", group_id);

                OkGoRequest.post("https://www.backend.example//index.php/Group/Group/apply_group", this, httpParams1, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 means the request was accepted: the server's info text is
                            // shown and the screen closes. Any other status shows the same info
                            // text but keeps the screen open, so the user can edit the reason and
                            // submit again.
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                finish();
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
                        progressDialog.dismiss();
                    }
                });
                break;
        }
    }
}
