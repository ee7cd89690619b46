/*
 * Binds gift records to rows showing time and amount. It picks the name column by the type the
 * activity sets: the other user's nickname for type 0, otherwise a label by gift kind.
 */
package com.dorromex.redbeansalbum.ui.mine.redmoney;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class RedMoneyAdapter extends BaseQuickAdapter<RedMoneyBean.GiftBean, BaseViewHolder> {
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0; set through setType before rows rebind.
     */
    int type;
    public RedMoneyAdapter(List<RedMoneyBean.GiftBean> data) {
        super(R.layout.red_money_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedMoneyBean.GiftBean item) {
        helper.setText(R.id.time, item.getAdd_time())
                .setText(R.id.money, item.getGift_money() + "矿");
        if (type == 0) {
            helper.setText(R.id.name, item.getGet_user_nick());
        } else {
            // Only a gift_type of exactly "0" gets the first label; every other value gets the
            // second.
            if (item.getGift_type().equals("0")) {
                helper.setText(R.id.name, "普通红包");
            } else {
                helper.setText(R.id.name, "拼手气红包");
            }

        }
    }
}
