/*
 * Screen for sending a friend request. It reads the target's user id and chat name from the
 * launching intent and pre-fills the message with the current user's nickname. Tapping the
 * right-hand button posts the request to the server. Only when the server replies with status 1
 * does the screen also send a chat-service contact invitation with the same message, show a
 * success toast and close.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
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
 * 好友申请
 */
public class ApplyFriendsActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_apply)
    EditText edtApply;
    private String nickName;
    /**
     * Both ids are set from intent extras in loadViewLayout; they stay null if the launcher did
     * not supply them.
     */
    private String user_friend_id;
    private String user_emchat_name;

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // This catch covers only exceptions thrown while building and sending the request;
                // failures inside the asynchronous callback are handled there.
                try {
                    HttpParams params = new HttpParams();
                    params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"), new boolean[0]);
                    params.put("user_friend_id", user_friend_id, new boolean[0]);
                    params.put("friend_apply_msg", edtApply.getText().toString(), new boolean[0]);
                    // Posts the token, the target user id and the current message text.
                    OkGoRequest.post("https://www.api-host.example/index.php/User/Friend/post_apply_friend", this, params, new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optInt returns 0 when status is missing or not a number, so such
                                // a reply goes to the else branch. There it shows
                                // optString("info"), which is an empty string if absent.
                                if (jsonObject.optInt("status") == 1) {
                                    //第二个参数是申请理由
                                    try {
                                        // Runs only after the server accepted the request. The
                                        // message is read from the box again here, so it is the
                                        // text at response time. A HyphenateException is only
                                        // printed, and the success toast and finish still follow.
                                        EMClient.getInstance().contactManager().addContact(user_emchat_name, edtApply.getText().toString());
                                    } catch (HyphenateException e) {
                                        e.printStackTrace();
                                    }
                                    ToastUtils.showLongToastSafe("好友申请提交成功");
                                    finish();
                                } else {
                                    ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                }
                            } catch (JSONException e) {
                                // A reply that is not valid JSON is only logged; no toast is shown
                                // and the screen stays open.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Network errors get only the callback's default handling; no message
                            // is shown here.
                            super.onError(call, response, e);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLongToastSafe("好友申请失败,请稍后重试");
                }

                break;
        }
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_apply_friends);
        ButterKnife.bind(this);
        tvTitle.setText("好友申请");
        // The right-hand text button is made visible and labelled as the submit button for this
        // screen.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        if (getIntent() != null) {
            user_friend_id = getIntent().getStringExtra("user_friend_id");
            user_emchat_name = getIntent().getStringExtra("user_emchat_name");
        }
        // The message defaults to an introduction with the stored nickname, and the user can edit
        // it before submitting.
        nickName = PreferencesUtils.getString(getApplicationContext(), "user_nick_name");
        edtApply.setText("我是" + nickName);
    }

    @Override
    protected void processLogic() {

    }
}
