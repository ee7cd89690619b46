/*
 * Binds each photo bean to a grid cell. The checkbox follows the cheak flag and the thumbnail
 * loads from getSmall(). The image is registered as a child click, so EditPhotosActivity's
 * child-click listener toggles selection.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class EditPhotosAdapter extends BaseQuickAdapter<EditPhotoslBean, BaseViewHolder> {
    Context context;

    public EditPhotosAdapter(List<EditPhotoslBean> data, Context context) {
        super(R.layout.edit_photos_item, data);
        this.context = context;
    }

    public void addIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    private int index;

    @Override
    protected void convert(BaseViewHolder helper, EditPhotoslBean item) {
        helper.setChecked(R.id.cb_check, item.isCheak());
        helper.addOnClickListener(R.id.img);

        XImage.loadGoods((PhotoView) helper.getView(R.id.img), item.getSmall());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // For example, on a 1080-pixel-wide screen: 1080 - 24 = 1056, half of that is 528, and 528
        // / 0.8 gives a 660-pixel height for both the cell root and the image.
        int width = wm.getDefaultDisplay().getWidth();
        width = width - 24;
        int hight = wm.getDefaultDisplay().getHeight();
        PhotoView img = helper.getView(R.id.img);
        RelativeLayout root = helper.getView(R.id.rel_root);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) img.getLayoutParams(); //取控件当前的布局参数
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // 两列网格, 高度为半宽除以0.8
        layoutParams.height = (int) ((width / 2) / 0.8);
        linearParams.height = (int) ((width / 2) / 0.8);
    }
}
