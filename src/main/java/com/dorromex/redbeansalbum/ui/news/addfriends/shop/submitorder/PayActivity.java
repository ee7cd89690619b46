/*
 * Lets the user pay for an existing order, identified by the order_sn intent extra, using one of
 * four methods. processLogic first fetches the order summary from the server, fills the price
 * labels and stores order_id and rmb_amount, which the pay button later reads. Methods 1 and 2
 * open a password dialog whose confirm callback posts the password and current type to the server.
 * Method 3 requests an order string, runs the Alipay PayTask on a worker thread and routes its
 * result back through mHandler. Method 4 requests prepay fields and sends a WeChat PayReq. A
 * successful server payment or Alipay payment opens PaySucessActivity and closes this screen.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder;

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
 * loadViewLayout must run before processLogic, because the order summary request there sends the
 * order_sn read from the intent.
 */
public class PayActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    /**
     * Despite its prefix this is an EditText; it is filled with the server's used-silver value,
     * and no payment request reads its text back.
     */
    @BindView(R.id.tv_silver)
    EditText tvSilver;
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
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.activity_submit_order)
    LinearLayout activitySubmitOrder;

    /**
     * Message.what codes that handleMessage switches on; aliPay posts SDK_PAY_FLAG with the raw
     * result string in obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Server id of the order, assigned only from the summary response and null until that response
     * arrives with data.
     */
    private String order_id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        if (getIntent() != null) {
            // Only the serial number is passed in; every amount shown on screen comes from the
            // server lookup in processLogic.
            order_sn = getIntent().getStringExtra("order_sn");
        }
        // Method 1 starts selected, matching the initial value of type.
        imgYink.setBackgroundResource(R.drawable.radiobtn_s);
        imgGold.setBackgroundResource(R.drawable.radiobtn_n);
        imgZfb.setBackgroundResource(R.drawable.radiobtn_n);
        imgWechat.setBackgroundResource(R.drawable.radiobtn_n);

    }

    String order_sn;
    // 支付方式：1、2 需输入支付密码，3 支付宝，4 微信
    int type = 1;

    @Override
    protected void processLogic() {
        // Each of the four images sets type and repaints all four, the selected drawable on the
        // tapped one and the unselected drawable on the rest, so exactly one shows as chosen; type
        // then picks the branch in onViewClicked and is sent in the password payment.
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

        // The dialog stays up until the summary request returns; both onSuccess and onError
        // dismiss it.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        // The session token is read from preferences on every request rather than cached in a
        // field.
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("order_sn", order_sn);
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=go_payment", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<SubmitOrderBean>>() {
            @Override
            public void onSuccess(LazyResponse<SubmitOrderBean> submitOrderBeanLazyResponse, Call call, Response response) {
                super.onSuccess(submitOrderBeanLazyResponse, call, response);
                progressDialog.dismiss();
                // When data is null, the labels keep their layout defaults and order_id and
                // rmb_amount stay null.
                if (submitOrderBeanLazyResponse.getData() != null) {
                    tvNum.setText("共" + submitOrderBeanLazyResponse.getData().getAnum() + "件");
                    tvGoodsPrice.setText("¥" + submitOrderBeanLazyResponse.getData().getGoods_price());
                    tvYunfei.setText("¥" + submitOrderBeanLazyResponse.getData().getShipping_price());
                    tvOrderPrice.setText("¥" + submitOrderBeanLazyResponse.getData().getTotal_amount());
                    tvSilver.setText(submitOrderBeanLazyResponse.getData().getUsed_silver());
                    order_id = submitOrderBeanLazyResponse.getData().getOrder_id();
                    order_amount = submitOrderBeanLazyResponse.getData().getTotal_amount();
                    submitOrderBeanLazyResponse.getData().getUsed_silver();
                    // Methods 1 and 2 show total_amount with the 矿 suffix, while Alipay and WeChat
                    // show rmb_amount; for a total of 100 and an rmb_amount of 10, the labels read
                    // 100矿, 100矿, ¥10 and ¥10.
                    tvGold.setText(submitOrderBeanLazyResponse.getData().getTotal_amount() + "矿");
                    tvYink.setText(submitOrderBeanLazyResponse.getData().getTotal_amount() + "矿");
                    tvZfb.setText("¥" + submitOrderBeanLazyResponse.getData().getRmb_amount());
                    tvWechat.setText("¥" + submitOrderBeanLazyResponse.getData().getRmb_amount());
                    // rmb_amount, not the total, is the amount later sent to both third-party
                    // payment endpoints.
                    rmb_amount = submitOrderBeanLazyResponse.getData().getRmb_amount();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
            }
        });

    }

    private String order_amount;
    private String rmb_amount;

    String good_id;

    @OnClick({R.id.tv_ok, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Methods 1 and 2 send nothing here; the server call waits for the confirm
                // callback in the password view.
                if (type == 1 || type == 2) {
                    // The dialog is kept in a field because the password view's callbacks dismiss
                    // it through that field; a new DialogWidget and view are built on every tap.
                    mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                    mDialogWidget.show();
                } else if (type == 3) {
                    progressDialog.show();
                    HttpParams httpParams = new HttpParams();
                    // The literal 2 is sent whatever method is selected; the field type is not
                    // used in this request.
                    httpParams.put("type", 2);
                    httpParams.put("id", order_id);
                    httpParams.put("order_amount", rmb_amount);
                    httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                    OkGoRequest.post("https://pay.example//Api/AliPay/doAliPay", this, httpParams, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Status 1 means data holds the order string for the Alipay SDK;
                                // any other status shows the server's info text and stays on this
                                // screen.
                                if (jsonObject.optInt("status") == 1) {
                                    String data = jsonObject.optString("data");
                                    // aliPay dismisses the progress dialog itself, so this branch
                                    // does not.
                                    aliPay(data);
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
                } else if (type == 4) {
                    //微信
                    if (!StringUtils.isWeixinAvilible(getApplicationContext())) {
                        // The install check runs before any request, so nothing is sent to the
                        // server when WeChat is missing.
                        ToastUtils.showShortToastSafe("您还没有安装微信");
                    } else {
                        progressDialog.show();
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", 2);
                        httpParams.put("id", order_id);
                        httpParams.put("order_amount", rmb_amount);
                        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                        OkGoRequest.post("https://pay.example//index.php/Api/Wxpay/dopay", this, httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.optInt("status") == 1) {
                                        String data = jsonObject.optString("data");
                                        // data is itself a JSON string, parsed a second time to
                                        // read the PayReq fields.
                                        JSONObject payJson = new JSONObject(data);
                                        String appId = payJson.optString("appid");
                                        // The API is created and registered with the appid taken
                                        // from the response, so the server's reply decides which
                                        // app id the request uses.
                                        IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId, true);
                                        api.registerApp(appId);
                                        PayReq request = new PayReq();
                                        request.appId = appId;
                                        request.partnerId = payJson.optString("partnerid");
                                        request.prepayId = payJson.optString("prepayid");
                                        request.packageValue = payJson.optString("package");
                                        request.nonceStr = payJson.optString("noncestr");
                                        request.timeStamp = payJson.optString("timestamp");
                                        request.sign = payJson.optString("sign");
                                        // sendReq hands the request to WeChat and returns; no
                                        // result comes back to this activity, which stays open
                                        // after the dialog is dismissed.
                                        api.sendReq(request);
                                        Constant.car_or_goods=1;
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
                    }
                }
                break;
            case R.id.btnLeft:
                // The back arrow only finishes the activity; requests in flight are not cancelled.
                finish();
                break;
        }
    }

    /**
     * Takes the order string from the server and runs the SDK payment off the main thread; the
     * result comes back through mHandler, so the toast and the success screen start on the thread
     * that created the handler.
     */
    private void aliPay(final String data) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                String result = alipay.pay(data, true);

                // what selects the pay branch in handleMessage, and obj carries the SDK's raw
                // result string for PayResult to parse.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 支付调用会阻塞，放到子线程执行
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // This runs right after the thread starts, without waiting for it, so no progress dialog
        // is shown while the payment UI is active.
        progressDialog.dismiss();
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, the main thread, so handleMessage can show toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK string into resultStatus, checked below, and
                    // result.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShortToastSafe("支付成功");
                        Intent intent = new Intent(getApplicationContext(), PaySucessActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Like failure, a pending result only shows a toast and leaves the
                            // user on this screen.
                            ToastUtils.showShortToastSafe("支付结果确认中");

                        } else {
                            // 其他值判断为支付失败
                            ToastUtils.showShortToastSafe("支付失败,请稍后重试");
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // This branch expects obj to be a Map, unlike the pay branch's String.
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
    private DialogWidget mDialogWidget;

    /**
     * Builds the password view that DialogWidget shows for methods 1 and 2. On confirm, it closes
     * the dialog and posts the order id, the entered password and type. type is read when confirm
     * is pressed, not when the dialog opened.
     */
    protected View getDecorViewDialog() {
        PayPasswordView payPasswordView = PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                // 处理确认支付事件
                mDialogWidget.dismiss();
                // The reference is dropped once the dialog is dismissed; onViewClicked assigns a
                // new one on the next tap.
                mDialogWidget = null;

                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                httpParams.put("order_id", order_id);
                httpParams.put("user_password", password);
                httpParams.put("type", type);
                OkGoRequest.post("https://shop.example//index.php?m=Api&c=Cart&a=pay_order", getApplicationContext(), httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 shows info and opens the success screen. Status -2 offers a
                            // dialog leading to ChangePayPwdActivity. Any other status shows info
                            // and keeps the user here.
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                Intent intent = new Intent(getApplicationContext(), PaySucessActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (jsonObject.optInt("status") == -2) {
                                //请先设置支付密码
                                new CircleDialog.Builder(PayActivity.this)
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setText("您还没有设置支付密码?")
                                        .setNegative("取消", null)
                                        .setPositive("去设置", new View.OnClickListener() {
                                            // This screen is not finished when the settings screen
                                            // opens, so the user comes back to it after setting a
                                            // password.
                                            @Override
                                            public void onClick(View view) {
                                                //去设置支付密码
                                                Intent intent = new Intent(getApplicationContext(), ChangePayPwdActivity.class);
                                                startActivity(intent);
                                            }
                                        })
                                        .show();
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
                // 处理取消支付的逻辑
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        });
        // Only the view is returned; onViewClicked assigns mDialogWidget right after this call, so
        // the field is set before any button in the dialog can be pressed.
        return payPasswordView.getView();
    }
}
