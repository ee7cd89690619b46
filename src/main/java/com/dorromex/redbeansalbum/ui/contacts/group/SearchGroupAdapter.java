/*
 * Binds each search result row by setting its name text and loading its logo into the image view.
 */
package com.dorromex.redbeansalbum.ui.contacts.group;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class SearchGroupAdapter extends BaseQuickAdapter<SearchGroupBean, BaseViewHolder> {
    public SearchGroupAdapter(List<SearchGroupBean> data) {
        super(R.layout.search_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGroupBean item) {
        helper.setText(R.id.name, item.getGroup_name());
        // The logo value is appended to a fixed host prefix, and Java string concatenation turns a
        // null logo into the text "null".
        XImage.loadGroup((ImageView) helper.getView(R.id.img), "http://www.album.example/" + item.getGroup_logo());
    }
}
