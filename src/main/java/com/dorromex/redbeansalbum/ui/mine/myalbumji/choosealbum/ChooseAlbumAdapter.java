/*
 * Binds each album bean to a grid cell: its name, photo count, date, checkbox state and cover
 * image. The image is registered as a child-click target, so the activity's item-child listener
 * can toggle that album's checked flag. The cell, the cover container and the image all get the
 * same height, worked out from the screen width, so each cell in the two-column grid keeps a
 * width-to-height ratio of 0.8.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.MyApplication;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceBean;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class ChooseAlbumAdapter extends BaseQuickAdapter<PrivateSpaceBean,BaseViewHolder> {
    public ChooseAlbumAdapter(List<PrivateSpaceBean> data) {
        super(R.layout.choose_album_item, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, PrivateSpaceBean item) {
        // Name, photo count with a unit suffix, and date; the checkbox below mirrors the bean's
        // flag, which the activity changes.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_num,item.getPhoto_count()+"张")
                .setText(R.id.tv_time,item.getDate());
        item.getCover();
        helper.setChecked(R.id.cb_check,item.isCheak());

        // Without this registration the activity's onItemChildClick never fires for taps on the
        // image.
        helper.addOnClickListener(R.id.img);
        PhotoView photoView = helper.getView(R.id.img);
        LinearLayout linearLayout = helper.getView(R.id.layout_fengmian);
        RelativeLayout relativeLayout = helper.getView(R.id.rel_root);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        WindowManager windowManager = (WindowManager) MyApplication.context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, reduced by a fixed 24 px; nothing is taken off the right side.
        int width = windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
        int left = 24;
        int right = 0;
        width = width - left - right;
        //设置照片的宽高比例为8:10
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
        // width / 2 is integer division before dividing by 0.8; for example, 1080 px becomes 1056,
        // then 528, then 660 px tall.
        layoutParams.height = (int) (width / 2 / (0.8));
        layoutParams1.height = (int) (width / 2 / (0.8));
        layoutParams2.height = (int) (width / 2 / (0.8));
        relativeLayout.setLayoutParams(layoutParams);
        photoView.setLayoutParams(layoutParams2);
        linearLayout.setLayoutParams(layoutParams1);
        // Loads the cover into the image after its size has been set.
        XImage.loadGoods((PhotoView) helper.getView(R.id.img),item.getCover());
    }
}
