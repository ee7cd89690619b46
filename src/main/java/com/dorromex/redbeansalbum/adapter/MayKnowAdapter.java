/*
 * Lists suggested contacts: setData replaces the list and redraws, and getView builds a new row
 * per position showing nickname, signature and thumbnail. A row whose is_apply flag is "1" shows
 * the accept label instead of the add button; tapping add opens ApplyFriendsActivity for that
 * user.
 */
package com.dorromex.redbeansalbum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.MayknowBean;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class MayKnowAdapter extends BaseAdapter {
	/**
	 * Null until setData runs, in which case getCount gives 0 and no rows are built.
	 */
	private List<MayknowBean> mData;
	private Activity mContext;

	public MayKnowAdapter(Activity context) {
		mContext = context;
	}

	public void setData(List<MayknowBean> datas) {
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
		ViewHolder holder = null;
		// 每次都重新创建条目视图
		if (holder == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.adapter_may_know, null);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvAdd = (TextView) convertView.findViewById(R.id.tv_add);
			holder.tvSign = (TextView) convertView.findViewById(R.id.tv_sign);
			holder.tvAccept = (TextView) convertView.findViewById(R.id.tv_accept);
			holder.img = (ImageView) convertView.findViewById(R.id.img_photo);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the click listener below can capture this row's bean.
		final MayknowBean bean = mData.get(position);
		if (bean != null) {
			holder.tvName.setText(bean.getUser_nick_name());
			holder.tvSign.setText(bean.getUser_signature());
			XImage.loadImage(holder.img,"http://www.album-host.example/"+bean.getUser_logo_thumb());
			// Only the exact string "1" selects the accept label; any other value shows the add
			// button. Each branch sets both views, so a row never shows both at once.
			if (bean.getIs_apply().equals("1")){
				holder.tvAccept.setVisibility(View.VISIBLE);
				holder.tvAdd.setVisibility(View.GONE);
			}else{
				holder.tvAccept.setVisibility(View.GONE);
				holder.tvAdd.setVisibility(View.VISIBLE);
			}
			// The listener sits only on the add view, so it can be tapped only when that view is
			// visible.
			holder.tvAdd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(mContext, ApplyFriendsActivity.class);
					// Passes the tapped row's user id and chat account name as string-keyed
					// extras.
					intent.putExtra("user_friend_id",bean.getUser_id());
					intent.putExtra("user_emchat_name",bean.getUser_emchat_name());
					mContext.startActivity(intent);
				}
			});
		}

		return convertView;

	}

	private static class ViewHolder {
		private TextView tvName, tvAdd,tvSign,tvAccept;
		private ImageView img;
	}
}
