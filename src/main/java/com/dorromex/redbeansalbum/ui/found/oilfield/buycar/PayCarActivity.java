/*
 * Runs the payment step for a chosen mining machine. The layout shows the gold and yuan prices
 * from the extras. Gold payment opens a password dialog whose confirm callback calls buy(1,
 * password), while yuan payment calls buy(2, "") at once. buy() posts one request and branches on
 * the reply's status: on success it returns a result and closes, on -1 it offers to set a pay
 * password, and otherwise it shows the server's message.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.buycar;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.paydialog.DialogWidget;
import com.dorromex.redbeansalbum.widget.paydialog.PayPasswordView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付矿机: pays for the machine BuyCarActivity chose (extras id, money, money_rmb) in gold with the pay
 * password, or in yuan through the payment service (buyDigger type 1 / 2). On success the result carries
 * status 1, which OilFieldActivity reads (through BuyCarActivity) to reload.
 */
public class PayCarActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_rmb)
    TextView tvMoneyRmb;
    @BindView(R.id.tv_pay_gold)
    TextView tvPayGold;
    @BindView(R.id.tv_pay_rmb)
    TextView tvPayRmb;

    /**
     * The machine id is read once in loadViewLayout and sent with every buy request; it stays null
     * if the extra is missing.
     */
    String id;
    /**
     * Holds the open password dialog; it is set only while the dialog is showing and cleared in
     * both callbacks, so a later gold click builds a fresh one.
     */
    private DialogWidget mDialogWidget;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_car);
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        // The prices are only shown here; the amount charged is decided by the server from the id
        // and the pay type.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            tvMoney.setText(getIntent().getStringExtra("money") + "金矿");
            tvMoneyRmb.setText("¥" + getIntent().getStringExtra("money_rmb"));
        }
    }

    @Override
    protected void processLogic() {
    }

    @OnClick({R.id.btnLeft, R.id.tv_pay_gold, R.id.tv_pay_rmb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_pay_gold://金矿支付
                // The dialog's content view comes from getDecorViewDialog, which needs
                // mDialogWidget to be assigned before either callback can run.
                mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                mDialogWidget.show();
                break;
            case R.id.tv_pay_rmb://现金支付
                // Yuan payment needs no password, so an empty string is sent as user_pay_pwd.
                buy(2, "");
                break;
        }
    }

    protected View getDecorViewDialog() {
        // The money extra is passed to the password view, which presumably shows it to the user.
        return PayPasswordView.getInstance(getIntent().getStringExtra("money"), this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                // The dialog is closed before the request starts, so the progress dialog shown by
                // buy() is not hidden behind it.
                mDialogWidget.dismiss();
                mDialogWidget = null;
                buy(1, password);
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }

    private void buy(int type, String password) {
        // The progress dialog is dismissed in both onSuccess and onError, so each request that
        // returns closes it exactly once.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("id", id);
        // The type is 1 for gold paid with the pay password and 2 for yuan.
        httpParams.put("type", type);
        httpParams.put("user_pay_pwd", password);
        OkGoRequest.post(UrlUtils.buyDigger, getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The progress dialog is dismissed before parsing, so it closes even when the
                // reply is not valid JSON; in that case only a stack trace is printed.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when status is missing, which falls through to the last
                    // branch and shows the info text.
                    if (jsonObject.optInt("status") == 1) {
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                        Intent intent = new Intent();
                        // The caller checks this status extra to know the purchase went through.
                        intent.putExtra("status", 1);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (jsonObject.optInt("status") == -1) {
                        new CircleDialog.Builder(PayCarActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("您还没有设置支付密码?")
                                .setNegative("取消", null)
                                .setPositive("去设置", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getApplicationContext(), ChangePayPwdActivity.class));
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
                // The parent callback runs first for its own error handling, and then the progress
                // dialog is closed.
                super.onError(call, response, e);
                progressDialog.dismiss();
            }
        });
    }
}
