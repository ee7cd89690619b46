/*
 * Adapter that binds BabyTimeListBean items to the item_babytime_list layout; convert sets
 * nothing, so each row shows the layout as inflated.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class BabyTimeListAdapter extends BaseQuickAdapter<BabyTimeListBean, BaseViewHolder> {

    Context context;
    public BabyTimeListAdapter(List<BabyTimeListBean> data, Context context) {
        super(R.layout.item_babytime_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyTimeListBean item) {
    }
}
