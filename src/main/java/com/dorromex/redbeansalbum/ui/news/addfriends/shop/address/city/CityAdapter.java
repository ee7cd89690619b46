/*
 * Feeds a list widget with one text row per region entry; setData swaps the whole list and
 * triggers a redraw, and each row shows only the entry's name.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city;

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
 * Rows of one level of the region picker (province, city or district).
 */
public class CityAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Starts as an empty list so getCount works before the first setData call.
     */
    private List<CityBean> lists = new ArrayList<>();

    public CityAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show only after another
     * notifyDataSetChanged; null is accepted and counts as empty.
     */
    public void setData(List<CityBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position in that case.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not follow an entry across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its text view; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_city, null);
            holder = new ViewHolder();
            holder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityBean item = lists.get(position);
        holder.tv_city_name.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_city_name;
    }
}
