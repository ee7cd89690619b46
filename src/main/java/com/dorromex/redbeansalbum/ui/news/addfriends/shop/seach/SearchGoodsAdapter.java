/*
 * Binds each search result to one grid cell, showing name, price and an image. The image view is
 * sized square to half the screen width, matching the two-column grid the search screen sets up.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ScreenUtils;

import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsShopBean, BaseViewHolder> {
    Activity context;
    RelativeLayout.LayoutParams param;

    public SearchGoodsAdapter(List<GoodsShopBean> data, Activity con) {
        super(R.layout.list_item_seach_goods, data);
        this.context = con;
        // Computed once per adapter: on a 1080-pixel-wide screen each image is 534 by 534, and the
        // same params object is reused for every cell.
        int width = ScreenUtils.getScreenWidth() / 2 - 6;
        param = new RelativeLayout.LayoutParams(width, width);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsShopBean item) {
        // The price is shown with a yen sign in front of the raw shop_price value.
        helper.setText(R.id.tv_goods_name, item.getGoods_name()).setText(R.id.tv_goods_price, "￥" + item.getShop_price())
                .setText(R.id.tv_goods_name, item.getGoods_name());
        XImage.loadGoods((ImageView) helper.getView(R.id.img_goods), "http://shop.example/" + item.getOriginal_img());
        helper.getView(R.id.img_goods).setLayoutParams(param);

    }
}
