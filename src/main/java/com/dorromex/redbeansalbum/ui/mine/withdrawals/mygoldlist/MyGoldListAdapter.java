/*
 * Binds each balance-change record to a list row, showing either its gold or its silver figures
 * depending on type, which the activity sets before binding.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class MyGoldListAdapter extends BaseQuickAdapter<MyGoldListBean, BaseViewHolder> {
    public MyGoldListAdapter(List<MyGoldListBean> data) {
        super(R.layout.my_gold_list_item, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 1 shows gold fields, and any other value shows silver fields. It defaults to 1.
     */
    int type = 1;

    @Override
    protected void convert(BaseViewHolder helper, MyGoldListBean item) {
        if (type == 1) {
            helper.setText(R.id.tv_name, item.getDesc()).setText(R.id.tv_time, item.getChange_time()).setText(R.id.tv_zong, item.getUser_gold()).setText(R.id.tv_yl, item.getChange_gold());
            // The change amount is a string, so its sign is found by looking for a minus. A value
            // containing - is drawn dark grey, and anything else is drawn red.
            if (item.getChange_gold().contains("-")) {
                helper.setTextColor(R.id.tv_yl, Color.parseColor("#585858"));
            } else {
                helper.setTextColor(R.id.tv_yl, Color.parseColor("#EF0049"));
            }
        } else {
            helper.setText(R.id.tv_name, item.getDesc()).setText(R.id.tv_time, item.getChange_time()).setText(R.id.tv_zong, item.getUser_silver()).setText(R.id.tv_yl, item.getChange_silver());
            if (item.getChange_silver().contains("-")) {
                helper.setTextColor(R.id.tv_yl, Color.parseColor("#585858"));
            } else {
                helper.setTextColor(R.id.tv_yl, Color.parseColor("#EF0049"));
            }
        }

    }
}
