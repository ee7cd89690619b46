/*
 * Feeds a list with blacklisted-user rows: setData swaps in a new list and triggers a redraw, and
 * getView binds each BlackBean's nickname, alias and thumbnail into a newly inflated row.
 */
package com.dorromex.redbeansalbum.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.setting.black.BlackBean;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class BlackAdapter extends BaseAdapter {
	/**
	 * Null until setData is called; getCount then reports 0, so the list asks for no rows.
	 */
	private List<BlackBean> mData;
	private Activity mContext;

	public BlackAdapter(Activity context) {
		mContext = context;
	}

	public void setData(List<BlackBean> datas) {
		mData = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		// Assumes setData has supplied a list; positions come from getCount, so they stay below
		// its size.
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// 每次都重新创建条目视图
		if (holder == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.adapter_black, null);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvSign = (TextView) convertView.findViewById(R.id.tv_sign);
			holder.img = (ImageView) convertView.findViewById(R.id.img_photo);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BlackBean bean = mData.get(position);
		// A null entry leaves the row's default text and image in place.
		if (bean != null) {
			holder.tvName.setText(bean.getUser_nick_name());
			holder.tvSign.setText(bean.getFriend_alias());
			// The stored thumbnail value is treated as a path under a fixed host prefix, and the
			// joined string is the URL handed to XImage.
			XImage.loadImage(holder.img,"http://www.album-host.example/"+bean.getUser_logo_thumb());
		}
		return convertView;

	}

	private static class ViewHolder {
		private TextView tvName, tvSign;
		private ImageView img;
	}
}
