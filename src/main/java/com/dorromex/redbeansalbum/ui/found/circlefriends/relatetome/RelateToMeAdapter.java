/*
 * Binds each RelateToMeBean to an item_relate_me row. The row shows the post image only when the
 * bean has an image path, loading it from the server host plus that relative path. The bean's
 * time, post content and comment text are set directly as strings.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class RelateToMeAdapter extends BaseQuickAdapter<RelateToMeBean,BaseViewHolder> {
    private Activity context;

    public RelateToMeAdapter(List<RelateToMeBean> data, Activity context) {
        super(R.layout.item_relate_me, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelateToMeBean item) {
        // Visibility is set in both branches because rows are reused, so a row without an image
        // must not keep the last bound picture.
        if (TextUtils.isEmpty(item.getCommunity_image_url())){
            helper.getView(R.id.img).setVisibility(View.GONE);
        }else {
        helper.getView(R.id.img).setVisibility(View.VISIBLE);
        XImage.loadImage((ImageView)helper.getView(R.id.img), "http://www.api-host.example/"+item.getCommunity_image_url());}
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getCommunity_content())
                .setText(R.id.tv_back, item.getComment_content());
    }
}
