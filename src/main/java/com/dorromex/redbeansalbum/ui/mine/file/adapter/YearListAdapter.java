/*
 * Lists year strings with the item_year row layout, writing each string unchanged into its tv_year
 * text view; the list given to the constructor becomes the adapter's data.
 */
package com.dorromex.redbeansalbum.ui.mine.file.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

/**
 * 年份列表: the years to pick from in the year popup.
 */
public class YearListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YearListAdapter(List<String> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_year, item);
    }
}
