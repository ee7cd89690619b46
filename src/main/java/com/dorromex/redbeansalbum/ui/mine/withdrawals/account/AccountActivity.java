/*
 * Collects the withdrawal amount and passes it, as raw text, to the account selection screen. Only
 * empty input and three exact zero spellings are rejected with a toast; any other text is
 * forwarded unchanged.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist.AccountListActivity;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);

        tvTitle.setText("账户提现");

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btnLeft, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(edtMoney.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入提现金额");
                } else if (edtMoney.getText().toString().equals("0") || edtMoney.getText().toString().equals("0.0") || edtMoney.getText().toString().equals("0.00")) {
                    ToastUtils.showLongToastSafe("请输入正确的提现金额");
                }else {
                    Intent intent = new Intent(getApplicationContext(), AccountListActivity.class);
                    // The amount travels as a String extra named apply_money, which
                    // AccountListActivity reads with getStringExtra.
                    intent.putExtra("apply_money",edtMoney.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
}
