/*
 * Shows a fixed payment-success screen that PayActivity opens after a confirmed payment. Both the
 * confirm button and the back arrow only finish it.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

public class PaySucessActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_sucess);
        ButterKnife.bind(this);
        tvTitle.setText("支付成功");
    }
    /**
     * Left empty because the screen loads no data and only shows its layout and title.
     */
    @Override
    protected void processLogic() {
    }

    @OnClick({R.id.tv_ok, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                finish();
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
