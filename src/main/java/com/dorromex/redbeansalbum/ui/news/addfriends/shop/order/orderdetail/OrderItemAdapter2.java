/*
 * Renders the goods rows of the order detail. It uses the same layout, view ids and labels as the
 * order list's OrderItemAdapter, but over OrderDetailBean.GoodsListBean items. setData replaces
 * the list and requests a redraw. getView reuses rows through a ViewHolder kept in the view tag
 * and rebinds every field each time.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.orderdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods rows of the order detail.
 */
public class OrderItemAdapter2 extends BaseAdapter {
    private Activity context;
    private List<OrderDetailBean.GoodsListBean> lists = new ArrayList<>();

    public OrderItemAdapter2(Activity context) {
        this.context = context;
    }

    /**
     * Keeps the given list, not a copy. A null list counts as zero rows in getCount.
     */
    public void setData(List<OrderDetailBean.GoodsListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        // Only new rows are inflated and looked up. Recycled rows take their holder back from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_order_goods, null);
            holder = new ViewHolder();
            holder.img_order_goods = (ImageView) convertView.findViewById(R.id.img_order_goods);
            holder.tv_order_goods_name = (TextView) convertView.findViewById(R.id.tv_order_goods_name);
            holder.tv_order_goods_spec = (TextView) convertView.findViewById(R.id.tv_order_goods_spec);
            holder.tv_order_goods_price = (TextView) convertView.findViewById(R.id.tv_order_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailBean.GoodsListBean item = lists.get(position);
        // goods_img is appended unchanged after a fixed address prefix, then passed to
        // XImage.loadGoods.
        XImage.loadGoods(holder.img_order_goods, "http://shop.example/" + item.getGoods_img());
        holder.tv_order_goods_name.setText(item.getGoods_name());
        holder.tv_order_goods_spec.setText(item.getSpec_key_name());
        // A price of "12.5" with a count of "3" gives "¥12.5  x3". Null fields print as "null".
        holder.tv_order_goods_price.setText("¥" + item.getGoods_price() + "  x" + item.getGoods_num());
        return convertView;
    }

    static class ViewHolder {
        ImageView img_order_goods;
        TextView tv_order_goods_name;
        TextView tv_order_goods_spec;
        TextView tv_order_goods_price;
    }
}
