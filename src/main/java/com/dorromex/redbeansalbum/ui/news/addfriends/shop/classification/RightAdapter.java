/*
 * Supplies grid cells for the child categories of one top category, each showing an image and a
 * name. setData replaces the whole list and redraws, and getView recycles cells through a holder
 * kept in the view tag.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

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
 * Grid of the sub-categories of the picked top category.
 */
public class RightAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Starts empty so getCount works before the first setData call.
     */
    private List<RightBean.ChildBean> lists = new ArrayList<>();

    public RightAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Stores the caller's list as is, not a copy; null is accepted and shows no cells.
     */
    public void setData(List<RightBean.ChildBean> lists) {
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
        // The position serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new cell inflates the layout and looks up its two views; a recycled cell reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_right_class, null);
            holder = new ViewHolder();
            holder.img_class = (ImageView) convertView.findViewById(R.id.img_class);
            holder.tv_class_name = (TextView) convertView.findViewById(R.id.tv_class_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RightBean.ChildBean item = lists.get(position);
        // The image value is treated as a path under the shop host and gets the host prefix before
        // loading.
        XImage.loadGoods(holder.img_class, "http://shop.example/" + item.getImage());
        holder.tv_class_name.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView img_class;
        TextView tv_class_name;
    }
}
