/*
 * Shows a list of plain strings, one per row, each in the tv_reply view of list_item_reply.
 * setData swaps the list and asks the list view to redraw. getView reuses rows through a
 * ViewHolder kept in each row view's tag.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist;

import android.content.Context;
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
 * The shop's replies under a comment.
 */
public class ReplyAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists = new ArrayList<>();

    public ReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list appear on the next
     * redraw. Null is accepted and shown as no rows.
     */
    public void setData(List<String> lists) {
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
        // A row is inflated only when no recycled one is handed in. Its looked-up view is stored
        // in the tag so that reused rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_reply, null);
            holder = new ViewHolder();
            holder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = lists.get(position);
        holder.tv_reply.setText(item);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_reply;
    }
}
