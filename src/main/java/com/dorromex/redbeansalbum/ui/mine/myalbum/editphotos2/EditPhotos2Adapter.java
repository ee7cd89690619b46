/*
 * Binds each photo bean to a grid cell that shows its small image and hides the cell's checkbox.
 * The checkbox is hidden because this screen picks a single cover by tapping, not by checking
 * several items.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2;

import android.view.View;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class EditPhotos2Adapter extends BaseQuickAdapter<EditPhotos2lBean,BaseViewHolder>{
    public EditPhotos2Adapter(List<EditPhotos2lBean> data) {
        super(R.layout.edit_photos_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditPhotos2lBean item) {
        helper.getView(R.id.cb_check).setVisibility(View.GONE);
        XImage.loadGoods((PhotoView)helper.getView(R.id.img),item.getSmall());
    }
}
