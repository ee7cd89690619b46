/*
 * Shows a list of plain strings as single-line text rows, using the platform's simple_list_item_1
 * layout. The caller sets the list with setData, and the ListView then asks for the count and the
 * views.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.oilfielddetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The record lines of one mining machine (diggerDetail's desc), one text row each.
 */
public class OilFeildDetailAdapter extends BaseAdapter {
    private List<String> mData;
    /**
     * The Activity is kept for its layout inflater.
     */
    private Activity mContext;

    public OilFeildDetailAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<String> datas) {
        // The caller's list is stored as it is, not copied; if it is changed later, setData must
        // be called again so the list view updates.
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem or getView before data
        // is set.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the text1 view, so only new rows are inflated.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mData.get(position));
        return convertView;
    }
}
