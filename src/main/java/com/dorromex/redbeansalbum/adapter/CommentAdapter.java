/*
 * ListView adapter for a post's comments. Each row shows the commenter's nickname followed by a
 * full-width colon in one TextView, and the comment content in another. setData replaces the list
 * by reference without notifying, so the caller must call notifyDataSetChanged, or set the adapter
 * again, before the rows change.
 */
package com.dorromex.redbeansalbum.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail.CircleDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a post: the writer's name, then the text (a reply's text starts with "回复<nick>：").
 */
public class CommentAdapter extends BaseAdapter {
    private Activity context;
    private List<CircleDetailBean.CommentBean> data = new ArrayList<>();

    public CommentAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<CircleDetailBean.CommentBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never asked for it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled without a holder, so both findViewById lookups run on every bind.
            convertView = View.inflate(context, R.layout.item_comment, null);
        }
        CircleDetailBean.CommentBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUser_nick_name() + "：");
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getComment_content());
        return convertView;
    }
}
