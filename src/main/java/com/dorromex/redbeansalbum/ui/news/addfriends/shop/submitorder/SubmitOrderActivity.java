/*
 * Shows a checkout screen for one order and pays for it in one of four ways. When the screen opens
 * it posts the goods, note and address ids to the cart endpoint, then fills the price views and
 * keeps the returned order id and amounts in fields. The four radio images set `type`. The confirm
 * button then branches on it: 1 and 2 open a pay-password dialog that posts to pay_order, 3
 * fetches an Alipay order string and runs `PayTask` on a worker thread, and 4 fetches WeChat
 * prepay fields and sends a `PayReq`. Alipay results come back to the main thread through
 * `mHandler`.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorromex.redbeansalbum.Constant;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.StringUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.payali.AuthResult;
import com.dorromex.redbeansalbum.util.payali.PayResult;
import com.dorromex.redbeansalbum.widget.paydialog.DialogWidget;
import com.dorromex.redbeansalbum.widget.paydialog.PayPasswordView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 */

public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_yink)
    ImageView imgYink;
    @BindView(R.id.tv_yink)
    TextView tvYink;
    @BindView(R.id.img_gold)
    ImageView imgGold;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.img_zfb)
    ImageView imgZfb;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_silver)
    EditText tvSilver;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.activity_submit_order)
    LinearLayout activitySubmitOrder;
    /**
     * Selected payment method, changed only by the four radio listeners. Its default of 1 matches
     * the radio images set in loadViewLayout. Values 1 and 2 are sent unchanged as the "type"
     * parameter of pay_order. Any value other than 1, 2 or 3 takes the WeChat branch.
     */
    int type = 1;//1银客 2金币  3支付宝  4微信
    /**
     * Read from the launching intent and forwarded as-is to the cart request. Each is null when
     * the extra is absent.
     */
    String goods_id, user_note, address_id;
    /**
     * Null until the cart response arrives. After that it is sent as "order_id" to pay_order and
     * as "id" to both third-party pay endpoints.
     */
    private String order_id;
    /**
     * Holds the cart response's total_amount, not its order_amount field. It is sent only on the
     * password (type 1 or 2) path.
     */
    private String order_amount;
    /**
     * Amount sent to the Alipay and WeChat endpoints. It is also the value shown beside both of
     * those options.
     */
    private String rmb_amount;
    /**
     * Assigned just before show() in onViewClicked. The password listener dismisses it and sets it
     * back to null.
     */
    private DialogWidget mDialogWidget;

    /**
     * `Message.what` tag for an Alipay pay result posted from the worker thread in aliPay.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Tag for an authorization result whose `obj` must be a `Map<String, String>`. The code shown
     * here never posts it.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShortToastSafe("支付成功");
                        // Only a 9000 status reaches the success screen, and this activity closes.
                        // All other statuses leave the user on this screen to pick again.
                        Intent intent = new Intent(getApplicationContext(), PaySucessActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showShortToastSafe("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastUtils.showShortToastSafe("支付失败,请稍后重试");

                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showShortToastSafe("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showShortToastSafe("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_submit_order);
        // Must come after setContentView and before any @BindView field is used, or those fields
        // stay null.
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        // Only the intent itself is checked here; a missing extra still leaves its field null.
        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
            user_note = getIntent().getStringExtra("user_note");
            address_id = getIntent().getStringExtra("address_id");
        }
        // The initial radio state must match the default `type` of 1 so the highlighted option is
        // the one that will be charged.
        imgYink.setBackgroundResource(R.drawable.radiobtn_s);
        imgGold.setBackgroundResource(R.drawable.radiobtn_n);
        imgZfb.setBackgroundResource(R.drawable.radiobtn_n);
        imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
    }

    @Override
    protected void processLogic() {
        // Each listener sets `type` and repaints all four images, so exactly one shows radiobtn_s.
        // A new method needs both a type value and a background line in every listener.
        imgYink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                imgYink.setBackgroundResource(R.drawable.radiobtn_s);
                imgGold.setBackgroundResource(R.drawable.radiobtn_n);
                imgZfb.setBackgroundResource(R.drawable.radiobtn_n);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
            }
        });
        imgGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                imgYink.setBackgroundResource(R.drawable.radiobtn_n);
                imgGold.setBackgroundResource(R.drawable.radiobtn_s);
                imgZfb.setBackgroundResource(R.drawable.radiobtn_n);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
            }
        });
        imgZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                imgYink.setBackgroundResource(R.drawable.radiobtn_n);
                imgGold.setBackgroundResource(R.drawable.radiobtn_n);
                imgZfb.setBackgroundResource(R.drawable.radiobtn_s);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_n);
            }
        });
        imgWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 4;
                imgYink.setBackgroundResource(R.drawable.radiobtn_n);
                imgGold.setBackgroundResource(R.drawable.radiobtn_n);
                imgZfb.setBackgroundResource(R.drawable.radiobtn_n);
                imgWechat.setBackgroundResource(R.drawable.radiobtn_s);
            }
        });
        // The dialog stays up until the cart request calls back on success or error.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("goods_id", goods_id);
        httpParams.put("user_note", user_note);
        httpParams.put("address_id", address_id);
        // Creates or prices the order on the server. Every payment path reads the fields filled
        // here, so pressing confirm before this returns sends null ids and amounts.
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=Cart&a=cart3", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<SubmitOrderBean>>() {
                    @Override
                    public void onSuccess(LazyResponse<SubmitOrderBean> been, Call call, Response response) {
                        super.onSuccess(been, call, response);
                        progressDialog.dismiss();

                        // A response with no data leaves the views at their layout defaults and
                        // the fields null.
                        if (been.getData() != null) {
                            tvNum.setText("共" + been.getData().getAnum() + "件");
                            tvGoodsPrice.setText("¥" + been.getData().getGoods_price());
                            tvYunfei.setText("¥" + been.getData().getShipping_price());
                            tvOrderPrice.setText("¥" + been.getData().getTotal_amount());
                            // The EditText is only filled here; this class never reads its text
                            // back.
                            tvSilver.setText(been.getData().getUsed_silver());
                            order_id = been.getData().getOrder_id();
                            order_amount = been.getData().getTotal_amount();
                            // Both points options show the same total_amount with the "矿" suffix,
                            // for example "120矿" for a total of 120. The two cash options show
                            // rmb_amount instead.
                            tvGold.setText(been.getData().getTotal_amount() + "矿");
                            tvYink.setText(been.getData().getTotal_amount() + "矿");
                            tvZfb.setText("¥" + been.getData().getRmb_amount());
                            tvWechat.setText("¥" + been.getData().getRmb_amount());
                            rmb_amount = been.getData().getRmb_amount();
                        }


                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        progressDialog.dismiss();


                    }
                }

        );
    }

    /**
     * Handles confirm and back. Confirm routes on `type`: 1 or 2 need a password, 3 is Alipay, and
     * anything else is WeChat.
     */
    @OnClick({R.id.tv_ok, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (type == 1 || type == 2) {
                    //显示自定义对话框
                    mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                    mDialogWidget.show();
                } else if (type == 3) {

                    progressDialog.show();
                    HttpParams httpParams = new HttpParams();
                    // Sent as 2 no matter which option was picked; the endpoint path is what tells
                    // Alipay from WeChat.
                    httpParams.put("type", 2);
                    httpParams.put("id", order_id);
                    httpParams.put("order_amount", rmb_amount);
                    httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                    // On status 1 the "data" string is handed to the Alipay SDK as the order info.
                    // Any other status shows the server's "info" text.
                    OkGoRequest.post("https://pay.example//Api/AliPay/doAliPay", this, httpParams, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.optInt("status");
                                if (status == 1) {

                                    String data = jsonObject.optString("data");
                                    // The progress dialog is left for aliPay to dismiss.
                                    aliPay(data);
                                } else {
                                    progressDialog.dismiss();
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
                } else {
                    // Checks that WeChat is installed before any network call, so no order request
                    // is made without it.
                    if (StringUtils.isWeixinAvilible(getApplicationContext())) {
                        progressDialog.show();
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", 2);
                        httpParams.put("id", order_id);
                        httpParams.put("order_amount", rmb_amount);
                        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                        // Same parameters as the Alipay request; only the endpoint differs.
                        OkGoRequest.post("https://pay.example//index.php/Api/Wxpay/dopay", this, httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int status = jsonObject.optInt("status");
                                    if (status == 1) {

                                        String data = jsonObject.optString("data");
                                        // "data" holds a JSON object encoded as a string, so it is
                                        // parsed a second time to read the prepay fields.
                                        JSONObject json = new JSONObject(data);
                                        String appId = json.optString("appid");
                                        // The app id comes from the server response, and
                                        // registerApp must run before sendReq.
                                        IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId, true);
                                        api.registerApp(appId);
                                        PayReq req = new PayReq();
                                        req.appId = appId;
                                        req.partnerId = json.optString("partnerid");
                                        req.prepayId = json.optString("prepayid");
                                        req.packageValue = json.optString("package");
                                        req.nonceStr = json.optString("noncestr");
                                        req.timeStamp = json.optString("timestamp");
                                        req.sign = json.optString("sign");
                                        // Hands the request to the WeChat app. The payment outcome
                                        // is not delivered to this activity, which stays open.
                                        api.sendReq(req);
                                        // Sets the shared static flag to 1 after the request is
                                        // sent.
                                        Constant.car_or_goods = 1;
                                        progressDialog.dismiss();
                                    } else {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                        progressDialog.dismiss();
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
                    } else {
                        ToastUtils.showShortToastSafe("您还没有安装微信");

                    }
                }


                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Starts the Alipay SDK on a new thread with the server-built order string. It returns right
     * away; the outcome arrives later as an SDK_PAY_FLAG message to mHandler.
     */
    private void aliPay(String orderInfo) {

        /**
         * orderInfo由服务端生成
         */
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitOrderActivity.this);
                // Blocks until the payment UI finishes, which is why it runs off the main thread.
                // The `true` flag is passed to the SDK as is.
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sent to mHandler so the result is read and acted on from the activity's thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Runs as soon as the thread starts, not when payment ends.
        progressDialog.dismiss();
    }

    /**
     * 返回自定义对话框控件
     *
     * @return
     */
    protected View getDecorViewDialog() {
        // Builds the password-entry view that DialogWidget shows. Its listener submits the entered
        // password with `type` to pay_order, or just closes the dialog on cancel.
        return PayPasswordView.getInstance("", this,
                new PayPasswordView.OnPayListener() {
                    @Override
                    public void onSurePay(String password) {
                        mDialogWidget.dismiss();//引用中输密码和确认支付是一个控件,所以密码消失之后要将该控件置空

                        // Closed and cleared before the request starts, so a second confirm needs
                        // a new tap on the confirm button.
                        mDialogWidget=null;
                        progressDialog.show();
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                        httpParams.put("order_id", order_id);

                        httpParams.put("user_password", password);
                        // For both points methods this is the cart's total_amount.
                        httpParams.put("order_amount", order_amount);
                        // Only 1 or 2 can reach here, since only those values open this dialog.
                        httpParams.put("type", type);
                        OkGoRequest.post("https://shop.example//index.php?m=Api&c=Cart&a=pay_order", getApplicationContext(), httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                progressDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Status 1 goes to the success screen and closes this one.
                                    // Status -2 prompts the user to set a pay password. Any other
                                    // status shows "info" and keeps the screen open.
                                    if (jsonObject.optInt("status") == 1) {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));

                                        Intent intent = new Intent(getApplicationContext(), PaySucessActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (jsonObject.optInt("status") == -2) {
                                        // Dismissal is turned off for touches outside and the back
                                        // key, so the user must choose cancel or go-to-settings.
                                        new CircleDialog.Builder(SubmitOrderActivity.this)
                                                .setCanceledOnTouchOutside(false)
                                                .setCancelable(false)
                                                .setText("您还没有设置支付密码?")
                                                .setNegative("取消", null)
                                                .setPositive("去设置", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(getApplicationContext(), ChangePayPwdActivity.class);
                                                        // This activity stays open, so the user can return
                                                        // and confirm again after setting a password.
                                                        startActivity(intent);
                                                    }
                                                }).show();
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
                    }

                    @Override
                    public void onCancelPay() {
                        // Only closes the dialog; no request is sent and `type` is unchanged.
                        mDialogWidget.dismiss();//引用中输密码和确认支付是一个控件,所以密码消失之后要将该控件置空
                        mDialogWidget=null;
                    }
                }).

                getView();

    }

}
