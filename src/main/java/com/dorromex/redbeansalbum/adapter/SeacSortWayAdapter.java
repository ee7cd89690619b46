/*
 * Same single-choice pattern over a sort-order array: it inflates the same row layout, recycles
 * rows, and marks the row matching checkedPosition with an enabled label and visible icon.
 */
package com.dorromex.redbeansalbum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

public class SeacSortWayAdapter extends BaseAdapter {
	private Context mContext;
	private String[] sorts;
	/**
	 * Starts at 0, so the first option appears selected at first; a value past the array end
	 * leaves every row unmarked.
	 */
	private int checkedPosition;

	/**
	 * Stores the new selection and redraws all rows so the old selection loses its marker.
	 */
	public void setCheckedPosition(int checkedPosition) {
		this.checkedPosition = checkedPosition;
		notifyDataSetChanged();
	}

	public SeacSortWayAdapter(Context context, String[] sorts) {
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
