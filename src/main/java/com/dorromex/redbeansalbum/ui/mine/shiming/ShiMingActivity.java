/*
 * Screen that collects a real name and an ID number and submits them for review. Tapping either
 * row opens EditNickNameActivity for a result, using the flag 101 or 102 both as the extra and as
 * the request code, and the text that comes back is written into the matching TextView. The
 * TextViews themselves hold the form state, and tv_ok checks them, then posts them with the stored
 * token to the authentication endpoint.
 */
package com.dorromex.redbeansalbum.ui.mine.shiming;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.ui.mine.myInformation.editnickname.EditNickNameActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Real-name verification: the real name (EditNickNameActivity flag 101) and the ID number
 * (flag 102) go to the server for review (authentication).
 */
public class ShiMingActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_shi_ming);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.ll_name, R.id.ll_card, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.ll_name:
                // The current text goes out as the nick_name extra, so the editor receives the
                // value entered before.
                edit(101, tvName.getText().toString());
                break;
            case R.id.ll_card:
                edit(102, tvCard.getText().toString());
                break;
            case R.id.tv_ok:
                // The name is checked before the ID number, so with both empty only the name
                // prompt shows; break leaves the switch without posting.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToastUtils.showShortToastSafe("请填写真实姓名");
                    break;
                }
                if (TextUtils.isEmpty(tvCard.getText().toString())) {
                    ToastUtils.showShortToastSafe("请填写身份证号码");
                    break;
                }
                HttpParams params = new HttpParams();
                params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                params.put("real_name", tvName.getText().toString());
                params.put("id_card", tvCard.getText().toString());
                // On success the screen shows a toast saying the data was submitted and awaits
                // review, then finishes without setting a result for its caller.
                OkGoRequest.post(UrlUtils.authentication, ctx, params, new JsonCallback<LazyResponse<Void>>(ctx, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                        super.onSuccess(res, call, response);
                        ToastUtils.showShortToastSafe("已提交,请等待审核");
                        finish();
                    }
                });
                break;
        }
    }

    private void edit(int flag, String value) {
        Intent intent = new Intent(getApplicationContext(), EditNickNameActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("nick_name", value);
        // The flag doubles as the request code, so onActivityResult can tell which row the
        // returned text belongs to.
        startActivityForResult(intent, flag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data is accepted; RESULT_OK (-1) or a cancel leaves both
        // fields unchanged.
        if (resultCode != 100 || data == null) {
            return;
        }
        if (requestCode == 101) {
            // Both rows read the same nick_name extra, since both go through the nickname editor;
            // the request code alone decides which field is set.
            tvName.setText(data.getStringExtra("nick_name"));
        } else if (requestCode == 102) {
            tvCard.setText(data.getStringExtra("nick_name"));
        }
    }
}
