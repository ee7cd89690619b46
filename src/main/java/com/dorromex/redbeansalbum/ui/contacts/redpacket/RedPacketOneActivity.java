package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.paydialog.DialogWidget;
import com.dorromex.redbeansalbum.widget.paydialog.PayPasswordView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发红包
 */
public class RedPacketOneActivity extends BaseActivity {
    /**
     * Sends a single red packet to the chat partner whose id arrives in the "userId" intent extra;
     * the amount and note are read from the two edit fields at the moment the password is
     * confirmed.
     */
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private DialogWidget mDialogWidget;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_packet_one);
        ButterKnife.bind(this);
        tvTitle.setText("发红包");
    }

    @Override
    protected void processLogic() {
    }

    @OnClick({R.id.btnLeft, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(edtMoney.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入金额");
                } else {
                    // Only the literal strings "0", "0.0" and "0.00" are rejected here; any other
                    // text, such as "00" or "0.000", reaches the password dialog.
                    if (edtMoney.getText().toString().equals("0") || edtMoney.getText().toString().equals("0.0") || edtMoney.getText().toString().equals("0.00")) {
                        ToastUtils.showLongToastSafe("请输入正确的金额");
                    } else {
                        // A new dialog is built on every tap, and the field is cleared again by
                        // both pay-listener callbacks, so it is non-null only while the keypad is
                        // showing.
                        mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                        mDialogWidget.show();
                    }
                }
                break;
        }
    }

    /**
     * 显示自定义键盘Diaog
     */
    protected View getDecorViewDialog() {
        PayPasswordView payView = PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String number) {
                // Dismiss and drop the keypad before the request starts, so the progress dialog is
                // the only thing on screen while the server call runs.
                mDialogWidget.dismiss();
                mDialogWidget = null;
                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(RedPacketOneActivity.this, "token"));
                // Always one packet per send from this screen.
                httpParams.put("quantity", 1);
                httpParams.put("user_pay_pwd", number);
                // An empty note falls back to the default greeting, and the chat message below
                // uses the same default, so the server record and the chat message carry the same
                // title.
                if (TextUtils.isEmpty(edtNote.getText().toString())) {
                    httpParams.put("title", "恭喜发财");
                } else {
                    httpParams.put("title", edtNote.getText().toString());
                }
                httpParams.put("money", edtMoney.getText().toString());
                OkGoRequest.post("https://app-host.example//index.php/Api/Gift/give_gift", getApplicationContext(), httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 means the packet was created and "data" holds its id; -1
                            // means no pay password is set yet; any other value shows the server's
                            // "info" text.
                            if (jsonObject.optInt("status") == 1) {
                                String id = jsonObject.optString("data");
                                // The chat message text is fixed, and the receiving side tells it
                                // apart by the "message_type" attribute, so renaming any attribute
                                // key breaks how it is shown.
                                EMMessage message = EMMessage.createTxtSendMessage("红包", getIntent().getStringExtra("userId"));
                                message.setAttribute("message_type", "RedPacket");
                                message.setAttribute("RedPacketId", id);
                                message.setAttribute("nick", PreferencesUtils.getString(getApplicationContext(), "user_nick_name"));
                                // The stored logo value is a relative path, so the host prefix is
                                // added here.
                                message.setAttribute("avatar", "http://app-host.example/" + PreferencesUtils.getString(getApplicationContext(), "user_logo_thumb"));
                                message.setAttribute("money", edtMoney.getText().toString().trim());
                                message.setAttribute("title", TextUtils.isEmpty(edtNote.getText()) ? "恭喜发财" : edtNote.getText().toString().trim());
                                EMClient.getInstance().chatManager().sendMessage(message);
                                // Close only after a successful send; on other statuses the screen
                                // stays open so the user can retry.
                                finish();
                            } else if (jsonObject.optInt("status") == -1) {
                                //你还没有设置支付密码  去设置
                                new CircleDialog.Builder(RedPacketOneActivity.this)
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setText("您还没有设置支付密码?")
                                        .setNegative("取消", null)
                                        .setPositive("去设置", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getApplicationContext(), ChangePayPwdActivity.class);
                                                startActivity(intent);
                                            }
                                        })
                                        .show();
                            } else {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is only logged; the progress dialog is
                            // already dismissed, so the screen stays usable.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Keep this dismiss, or the progress dialog stays up after a network
                        // failure.
                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        });
        // Returns the keypad view that is shown inside mDialogWidget.
        return payView.getView();
    }
}
