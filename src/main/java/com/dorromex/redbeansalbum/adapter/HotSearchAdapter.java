/*
 * Grid adapter over HotUserBean items. setData stores the list and notifies the grid, and each
 * cell shows the user's nickname and loads the thumbnail, whose path is appended to a fixed host
 * before XImage fetches it. mData starts out null, so getCount reports zero until setData runs.
 */
package com.dorromex.redbeansalbum.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.HotUserBean;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

/**
 * 热门用户 grid on the add-friends screen: avatar and nickname.
 */
public class HotSearchAdapter extends BaseAdapter {
    private List<HotUserBean> mData;
    private Activity mContext;

    public HotSearchAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<HotUserBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching lets the cell keep the layout params
            // from its XML, while the grid itself adds the view.
            convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_hot_user, parent, false);
        }
        HotUserBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUser_nick_name());
        XImage.loadImage((ImageView) convertView.findViewById(R.id.img_photo), "http://www.album-host.example/" + bean.getUser_logo_thumb());
        return convertView;
    }
}
