/*
 * Lets the user send a group red packet: they pick a mode, enter a count, an amount and an
 * optional note, then confirm with a payment password. The field type drives the flow: 1, the
 * default and the mode set by tv_luck, treats the amount as a total, and 0, set by tv_common,
 * treats it as a per-packet amount. Two text watchers read type to refresh the send button's
 * label. Pressing send validates the fields and shows a password dialog, and confirming posts the
 * packet. A successful reply yields an id that is sent as a group chat message before the screen
 * closes.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketMoreActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_luck)
    TextView tvLuck;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_money_hint)
    TextView tvMoneyHint;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Mode sent to the server as "type" and read by both watchers; only 0 and 1 are ever assigned,
     * and it starts in total-amount mode.
     */
    int type= 1;

    @Override
    protected void loadViewLayout() {

        setContentView(R.layout.activity_red_packet_more);
        ButterKnife.bind(this);
        tvTitle.setText("发红包");

        // Added once here; the count listener only updates the label while type is 0.
        {
            edtNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // In total mode the count does not change the shown total, so the label is
                    // left as it is.
                    if (type != 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(edtNum.getText())) {
                        tvSend.setText("塞矿");
                    } else {
                        try{

                            // Two fixed decimals: a count of 3 with an amount of 2.5 shows 7.50
                            // after the base label text.
                            DecimalFormat format = new DecimalFormat("0.00");
                            if(!TextUtils.isEmpty(edtNum.getText().toString()) && !edtNum.getText().equals("0")){
                                // Text that is not an int, or an empty or non-numeric amount in
                                // the next step, throws and falls into the catch, which resets the
                                // label to the base text.
                                int num = Integer.parseInt(edtNum.getText().toString());

                                String money = format.format(num * (Double.valueOf(edtMoney.getText().toString().trim())))+"";

                                tvSend.setText("塞矿"+money+"矿");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            tvSend.setText("塞矿");
                        }
                    }


                }
            });

        }

        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs in both modes, unlike the count watcher.
                if (TextUtils.isEmpty(edtMoney.getText())) {
                    tvSend.setText("塞矿");
                } else {
                    try{

                        DecimalFormat format = new DecimalFormat("0.00");

                        if(type == 1){

                            // Total mode shows the amount itself, formatted: entering 5 shows
                            // 5.00.
                            String money = format.format(Double.valueOf(edtMoney.getText().toString().trim()))+"";
                            tvSend.setText("塞矿"+money+"矿");

                        }else{
                            // Per-packet mode multiplies by the count: count 4 and amount 1.2 give
                            // 4.80. With an empty count nothing is set, so the label keeps its
                            // previous text.
                            if(!TextUtils.isEmpty(edtNum.getText().toString()) && !edtNum.getText().equals("0")){

                                int num = Integer.parseInt(edtNum.getText().toString());
                                String money = format.format(num * (Double.valueOf(edtMoney.getText().toString().trim())))+"";

                                tvSend.setText("塞矿"+money+"矿");
                            }
                        }



                    }catch (Exception e){
                        e.printStackTrace();
                        tvSend.setText("塞矿");
                    }
                }

            }
        });

    }

    @Override
    protected void processLogic() {

        // Switching mode recolours the tab text and underline, swaps the amount hint and resets
        // the label to the base text without recomputing it, so a total reappears only after the
        // next edit.
        tvLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLuck.setTextColor(Color.parseColor("#d93a3a"));
                tvCommon.setTextColor(Color.parseColor("#acacac"));
                view1.setBackgroundColor(Color.parseColor("#d93a3a"));
                view2.setBackgroundColor(Color.parseColor("#acacac"));
                tvMoneyHint.setText("总金额");
                tvSend.setText("塞矿");

                // Set after the UI changes; the watchers read it on the next edit.
                type = 1;
            }
        });

        // Mirror of the handler above, for per-packet mode.
        tvCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvCommon.setTextColor(Color.parseColor("#d93a3a"));
                tvLuck.setTextColor(Color.parseColor("#acacac"));
                view2.setBackgroundColor(Color.parseColor("#d93a3a"));
                view1.setBackgroundColor(Color.parseColor("#acacac"));
                tvMoneyHint.setText("单个金额");
                tvSend.setText("塞矿");

                type = 0;

            }
        });

    }

    /**
     * Created on each send press and set back to null by both password callbacks, so it is
     * non-null only while the password dialog is open.
     */
    private DialogWidget mDialogWidget;

    /**
     * tv_luck and tv_common have no case below, so clicks on them do nothing here.
     */
    @OnClick({R.id.btnLeft, R.id.tv_luck, R.id.tv_common, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                RedPacketMoreActivity.this.finish();
                break;

            case R.id.tv_send:

                // Checks run in order and stop at the first failure, each showing a toast; the
                // password dialog opens only when all of them pass.
                if (TextUtils.isEmpty(edtNum.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入红包个数");
                    return;
                }

                if (edtNum.getText().toString().equals("0")) {
                    ToastUtils.showLongToastSafe("请输入正确红包个数");
                    return;
                }

                if (TextUtils.isEmpty(edtMoney.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入金额数");
                    return;
                }

                // Only these three exact spellings of zero are rejected here; any other text
                // reaches the password dialog unchanged.
                if (edtMoney.getText().toString().equals("0")||edtMoney.getText().toString().equals("0.0")||edtMoney.getText().toString().equals("0.00")) {
                    ToastUtils.showLongToastSafe("请输入正确的金额");
                    return;
                }

                // getDecorViewDialog runs before mDialogWidget is assigned. This works because its
                // listener reads the field only later, when the user confirms or cancels.
                mDialogWidget = new DialogWidget(RedPacketMoreActivity.this, getDecorViewDialog());

                mDialogWidget.show();



                break;
        }
    }

    //密码框
    protected View getDecorViewDialog(){

        // Builds the password entry view. Both callbacks close the dialog, and only onSurePay goes
        // on to send the request.
        return PayPasswordView.getInstance("",RedPacketMoreActivity.this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String psw) {

                // The password dialog is closed before the request so that the progress dialog
                // takes its place.
                mDialogWidget.dismiss();
                mDialogWidget = null;

                progressDialog.show();


                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(RedPacketMoreActivity.this,"token"));
                // Count and amount are sent as the raw typed text, not the formatted label values.
                // money is either a total or a per-packet amount, depending on type.
                httpParams.put("quantity",edtNum.getText().toString());
                httpParams.put("user_pay_pwd",psw);

                httpParams.put("type",type);

                // An empty note falls back to a fixed default title, and the same default is
                // applied again to the chat message below.
                if (TextUtils.isEmpty(edtNote.getText().toString())) {
                    httpParams.put("title", "恭喜发财");
                } else {
                    httpParams.put("title", edtNote.getText().toString());
                }

                httpParams.put("money", edtMoney.getText().toString());


                OkGoRequest.post("https://www.app-server.example//index.php/Api/Gift/give_gift", getApplicationContext(), httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Dismissed before parsing, so it closes whether or not the body parses.
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 means the packet was sent, -1 leads to the pay-password
                            // setup prompt, and any other value shows the server's info text.
                            if(jsonObject.optInt("status") == 1){//发送成功

                                // The data field is read as a string and used as the packet id in
                                // the chat message.
                                String id = jsonObject.optString("data");

                                // The recipient is the userId extra from the launching intent, and
                                // the message is addressed as a group chat.
                                EMMessage message = EMMessage.createTxtSendMessage("红包",getIntent().getStringExtra("userId"));

                                // Receivers can tell this message apart by message_type and read
                                // the packet id, sender nick, avatar, amount and title from these
                                // attributes.
                                message.setAttribute("message_type","RedPacket");

                                message.setChatType(EMMessage.ChatType.GroupChat);

                                message.setAttribute("RedPacketId" , id);

                                message.setAttribute("nick" , PreferencesUtils.getString(getApplicationContext(),"user_nick_name"));

                                // The avatar is a fixed host prefix joined to the stored thumbnail
                                // path.
                                message.setAttribute("avatar" , "http://www.app-server.example/"+PreferencesUtils.getString(getApplicationContext(),"user_logo_thumb"));

                                message.setAttribute("RedPacketId" , id);

                                message.setAttribute("money" , edtMoney.getText().toString().trim());

                                message.setAttribute("title" , TextUtils.isEmpty(edtNote.getText())?"恭喜发财":edtNote.getText().toString().trim());

                                // The screen finishes right after the message is handed to the
                                // chat client.
                                EMClient.getInstance().chatManager().sendMessage(message);

                                RedPacketMoreActivity.this.finish();
                            }else if(jsonObject.optInt("status") == -1){
                                // The prompt cannot be dismissed by touch or back; its positive
                                // button opens ChangePayPwdActivity while this screen stays open.
                                new CircleDialog.Builder(RedPacketMoreActivity.this)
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
                            }else{
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON is only logged; the progress dialog is
                            // already gone and the screen stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network failure only closes the progress dialog; no toast is shown
                        // here beyond whatever the base callback does.
                        progressDialog.dismiss();
                    }
                });

            }

            @Override
            public void onCancelPay() {

                // Cancel closes the dialog and clears the field, leaving the form untouched for
                // another try.
                mDialogWidget.dismiss();
                mDialogWidget = null;

            }
        }).getView();

    }
}
