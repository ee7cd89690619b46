/*
 * Binds each saved payout account to an account_item row, choosing the label, account number and
 * icon from the account's type, and always shows the real name.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {


    public AccountListAdapter(List<AccountListBean> data) {
        super(R.layout.account_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListBean item) {

        // Type "1" shows the Alipay number and icon. Every other value, not only "2", falls to the
        // WeChat branch. getType must be non-null, since equals is called on it.
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_name, "支付宝");
            helper.setText(R.id.tv_account, "账号: " + item.getAlipay_number());
            //1 支付宝 2微信
            helper.getView(R.id.img_type).setBackgroundResource(R.drawable.cash_icon_alipay);
        } else {
            helper.setText(R.id.tv_name, "微信");
            helper.setText(R.id.tv_account, "账号: " + item.getWeixin_number());
            helper.getView(R.id.img_type).setBackgroundResource(R.drawable.cash_icon_wechat);
        }

        helper.setText(R.id.tv_real_name, item.getUser_real_name());


    }
}
