/*
 * RecyclerView adapter for BabyDeatilBean rows, using the item_babydetail layout. convert binds
 * nothing, so each row shows that layout as inflated. The Activity passed in is only stored.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class BabyDeatilAdapter extends BaseQuickAdapter<BabyDeatilBean,BaseViewHolder> {
    private Activity context;

    public BabyDeatilAdapter(List<BabyDeatilBean> data, Activity context) {
        super(R.layout.item_babydetail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyDeatilBean item) {

    }
}
