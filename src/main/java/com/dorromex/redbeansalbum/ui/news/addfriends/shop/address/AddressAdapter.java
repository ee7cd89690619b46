/*
 * Binds each address to a list_item_address row, filling in the consignee, phone and address, and
 * marks whether it is the default. It registers the row's buttons as child click targets, so taps
 * reach the activity's item-child listener along with the row position.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    Activity context;

    public AddressAdapter(List<AddressBean> data, Activity con) {
        super(R.layout.list_item_address, data);
        context = con;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_address, item.getAddress());
        // Only views registered here are delivered to the item-child click listener.
        helper.addOnClickListener(R.id.rl_choos)
                .addOnClickListener(R.id.tv_deit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_check);
        // An is_default of 1 shows a checked box labelled as the default in a highlight colour.
        // Any other value shows an unchecked prompt to set it, in dark grey.
        if (item.getIs_default()==1) {
            helper.setChecked(R.id.cb_address, true);
            helper.setText(R.id.cb_address, " 默认地址");
            helper.setTextColor(R.id.cb_address, Color.parseColor("#FFbb02"));
        }else{
            helper.setChecked(R.id.cb_address, false);
            helper.setText(R.id.cb_address, " 设为默认");
            helper.setTextColor(R.id.cb_address, Color.parseColor("#333333"));
        }
    }
}
