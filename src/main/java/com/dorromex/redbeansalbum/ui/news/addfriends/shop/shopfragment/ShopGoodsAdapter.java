/*
 * Binds each goods item to a grid cell showing its name, its price after a yen sign, its sales
 * count and its image.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ScreenUtils;

import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<GoodsShopBean,BaseViewHolder>{

    Activity context;
    LinearLayout.LayoutParams param;
    public ShopGoodsAdapter(List<GoodsShopBean> data, Activity con) {
        super(R.layout.index_gallery_item, data);
        context = con;
        // Half the screen width, so two cells fill a row of the two-column grid; the params are
        // built once and shared by every cell, making each image a square of that side.
        int width = ScreenUtils.getScreenWidth() /2 ;
        param = new LinearLayout.LayoutParams(width, width, 1.0f);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsShopBean item) {

        helper.setText(R.id.tv_goods_name,item.getGoods_name())
              .setText(R.id.tv_price,"¥ "+item.getShop_price())
                .setText(R.id.tv_count,"已售"+item.getSales_sum()+"件");

        // original_img is used as a path relative to the shop host, which is prefixed here.
        XImage.loadGoods((ImageView) helper.getView(R.id.id_index_gallery_item_image),"http://shop.example/"+item.getOriginal_img());

        helper.getView(R.id.id_index_gallery_item_image).setLayoutParams(param);

    }
}
