/*
 * Shows a fixed array of labels as a single-choice list: the row at checkedPosition gets an
 * enabled label and a visible marker image, every other row a disabled label and a hidden marker.
 */
package com.dorromex.redbeansalbum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

public class SeacClassAdapter extends BaseAdapter{
	private Context mContext;
	private String[] sorts;
	/**
	 * Defaults to 0, so the first label shows as selected until setCheckedPosition is called; a
	 * value outside the array leaves no row marked.
	 */
	private int checkedPosition;

	public void setCheckedPosition(int checkedPosition) {
		this.checkedPosition = checkedPosition;
		notifyDataSetChanged();
	}

	public SeacClassAdapter(Context context, String[] sorts) {
		mContext = context;
		this.sorts = sorts;
	}

	@Override
	public int getCount() {
		return sorts == null ? 0: sorts.length;
	}

	@Override
	public Object getItem(int position) {
		return sorts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list provides one, inflating only when none exists.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.list_item_class, null);
		}
    //第一步：获取到对应控件的实例对象
		TextView mTextView = (TextView) convertView.findViewById(R.id.mTextView);
		ImageView mImageView = (ImageView) convertView.findViewById(R.id.mImageView);  //用来展示被选中的子项的
		//第二步：为对应的控件赋值
		mTextView.setText(sorts[position]);
		if (position == checkedPosition) {
			mTextView.setEnabled(true);
			mImageView.setVisibility(View.VISIBLE);
		} else {
			mTextView.setEnabled(false);
			mImageView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
