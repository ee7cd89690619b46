/*
 * ListView adapter for GoodsShopBean rows. setData swaps in the caller's list by reference and
 * refreshes the view, and a null list counts as zero rows. getView inflates a row view only once,
 * caches its image and name views in a ViewHolder kept as the view's tag, and fills them from the
 * bean at that position.
 */
package com.dorromex.redbeansalbum.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.util.XImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods rows (the goods page creates one; nothing fills it).
 */
public class AddGoodsAdapter extends BaseAdapter {
    private Activity context;
    private List<GoodsShopBean> lists = new ArrayList<>();

    public AddGoodsAdapter(Activity context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show on the
     * next refresh.
     */
    public void setData(List<GoodsShopBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Because the list view asks getItem and getView only for positions below this count, a
        // null list never reaches them.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so findViewById runs only once
        // per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_add_goods, null);
            holder = new ViewHolder();
            holder.img_add_goods = (ImageView) convertView.findViewById(R.id.img_add_goods);
            holder.tv_add_goods_name = (TextView) convertView.findViewById(R.id.tv_add_goods_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsShopBean item = lists.get(position);
        // original_img is appended directly after the fixed host's trailing slash, so a value of
        // goods/1.jpg yields the host followed by goods/1.jpg.
        XImage.loadGoods(holder.img_add_goods, "http://shop.example/" + item.getOriginal_img());
        holder.tv_add_goods_name.setText(item.getGoods_name());
        return convertView;
    }

    static class ViewHolder {
        ImageView img_add_goods;
        TextView tv_add_goods_name;
    }
}
