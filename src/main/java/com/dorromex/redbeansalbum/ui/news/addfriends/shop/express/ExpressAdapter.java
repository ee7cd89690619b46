/*
 * Binds each tracking entry to the express_item row, writing its context text and its time into
 * the row's two text views.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.express;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<  ExpressBean.DataBean, BaseViewHolder> {
    public ExpressAdapter(List<ExpressBean.DataBean> data) {
        super(R.layout.express_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.DataBean item) {
        helper.setText(R.id.content,item.getContext()).setText(R.id.time,item.getTime());
    }
}
