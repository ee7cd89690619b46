/*
 * Binds one oil change record to the list row and picks the colour of the change amount from its
 * sign.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class MyOilDepotListAdapter extends BaseQuickAdapter<MyOilDepotListBean,com.chad.library.adapter.base.BaseViewHolder> {
    public MyOilDepotListAdapter(List<MyOilDepotListBean> data) {
        super(R.layout.my_oil_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOilDepotListBean item) {
        // Total and change amounts are shown as received, with an "L" suffix added.
        helper.setText(R.id.tv_name,item.getDescribe())
                .setText(R.id.tv_time,item.getChange_time())
                .setText(R.id.tv_zong,item.getTotal_oil()+"L")
                .setText(R.id.tv_yl,item.getChange_oil()+"L");
        // A change string containing a minus sign, for example "-5", gets the first colour; "12"
        // gets the second.
        if (item.getChange_oil().contains("-")) {
            helper.setTextColor(R.id.tv_yl, Color.parseColor("#585858"));
        } else {
            helper.setTextColor(R.id.tv_yl, Color.parseColor("#EF0049"));
        }
    }
}
