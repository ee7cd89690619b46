/*
 * Binds each claim row of the packet detail list to the pick_money_item layout: time, name, amount
 * with a fixed unit suffix, and an avatar loaded from the server host plus the row's relative
 * thumb path. The list passed to the constructor is the one PickMoneyDetailActivity clears and
 * appends to.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class PickMoneyDetailAdapter extends BaseQuickAdapter<PickMoneyDetailBean.ChildBean, BaseViewHolder> {


    public PickMoneyDetailAdapter(List<PickMoneyDetailBean.ChildBean> data) {
        super(R.layout.pick_money_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickMoneyDetailBean.ChildBean item) {
        helper.setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_name, item.getUser_nick_name())
                .setText(R.id.tv_money, item.getGift_money() + "矿");
        XImage.loadImage((ImageView) helper.getView(R.id.profile_image), "http://www.gifthost.example/" + item.getUser_logo_thumb());
    }
}
