/*
 * Collects a feedback subject and body, checks that both are filled, and posts them to the
 * feedback endpoint along with the stored login token and a brand-plus-model device string. The
 * device string is built once in loadViewLayout, so that must run before any click reaches
 * onViewClicked. A successful post shows a thank-you toast and closes the screen. The back button
 * closes it without sending.
 */
package com.dorromex.redbeansalbum.ui.mine.feedback;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Build.BRAND and Build.MODEL joined with no separator, sent as user_phone_model.
     */
    String phone;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
        phone = Build.BRAND + Build.MODEL;
        Log.e("phone", phone);

    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_ok, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The subject is checked before the content, so with both empty only the subject
                // prompt shows. The break leaves the switch without sending.
                if (TextUtils.isEmpty(edtTitle.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入反馈主题");
                    break;
                }
                if (TextUtils.isEmpty(edtContent.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入反馈内容");
                    break;
                }

                HttpParams params = new HttpParams();
                // The token is read from preferences under "token" at send time, not cached when
                // the screen opens.
                params.put("token", PreferencesUtils.getString(this, "token"));
                params.put("title", edtTitle.getText().toString());
                params.put("user_phone_model", phone);
                params.put("content", edtContent.getText().toString());

                OkGoRequest.post("https://api.album.example/index.php/User/User/feedBack", this, params, new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                        super.onSuccess(res, call, response);
                        ToastUtils.showShortToastSafe("反馈成功，感谢您的支持");
                        // The screen closes only on success; on error the typed text stays so the
                        // user can send again.
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Returns only the model, without the brand that phone prepends.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
