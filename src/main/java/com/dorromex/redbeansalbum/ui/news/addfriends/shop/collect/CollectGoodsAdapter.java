/*
 * Binds each favorited good into a grid cell that shows its name, its price with a yuan sign, and
 * its image. An index flag set through addIndex switches every cell at once. In browse mode (0)
 * the selection overlay is hidden; in edit mode (1) the overlay and its checkbox are shown. Clicks
 * on the overlay go to the owning screen as child clicks.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect;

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

public class CollectGoodsAdapter extends BaseQuickAdapter<GoodsShopBean, BaseViewHolder> {
    Activity context;
    RelativeLayout.LayoutParams param;

    public CollectGoodsAdapter(List<GoodsShopBean> data,Activity con) {
        super(R.layout.list_item_collect_goods, data);
        this.context=con;
        // Cell side is half the screen minus 6 pixels. For example, a 1080-pixel-wide screen gives
        // 540 - 6 = 534 pixels square.
        int width = (ScreenUtils.getScreenWidth() / 2) - 6;
        param = new RelativeLayout.LayoutParams(width, width);
    }
    private int index;
    /**
     * Calling this redraws every cell, because the mode applies to the whole grid rather than to
     * one item.
     */
    public void addIndex(int index){
        this.index=index;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsShopBean item) {

        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_price,"¥"+item.getShop_price())
                .setText(R.id.tv_goods_name,item.getGoods_name());

        XImage.loadGoods(((ImageView) helper.getView(R.id.img_goods)), "http://shop.example/"+ item.getOriginal_img());
        // In both modes the checkbox mirrors the bean's isCheak flag, so toggling a bean and
        // notifying the adapter redraws its tick.
        if (index==0){
            helper.setVisible(R.id.rl_choos,false);
            helper.setChecked(R.id.cb_check,item.isCheak());

        }else if (index==1){
            helper.setVisible(R.id.rl_choos,true);
            helper.setChecked(R.id.cb_check,item.isCheak());
        }
        helper.addOnClickListener(R.id.rl_choos);
    }
}
