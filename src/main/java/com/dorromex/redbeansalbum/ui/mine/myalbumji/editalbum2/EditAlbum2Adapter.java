/*
 * Binds each album to a grid cell. It fills in the name, the photo count followed by "张", the time
 * and the checkbox state from the bean's cheak flag. It registers R.id.img as a clickable child so
 * the activity can toggle ticks. It also sizes every cell from the screen width and loads the
 * cover image.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class EditAlbum2Adapter extends BaseQuickAdapter<EditAlbum2Bean,BaseViewHolder> {

    /**
     * Used only to reach the window service for the screen width.
     */
    Context context;
    public EditAlbum2Adapter(List<EditAlbum2Bean> data, Context context) {
        super(R.layout.choose_album_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditAlbum2Bean item) {
        helper.setText(R.id.tv_name,item.getAlbum_name())
                .setText(R.id.tv_num,item.getPhoto_count()+"张")
                .setText(R.id.tv_time,item.getAlbum_time());
        item.getCover();
        helper.setChecked(R.id.cb_check,item.isCheak());
        // This registration is what makes the activity's OnItemChildClickListener fire for cover
        // taps.
        helper.addOnClickListener(R.id.img);
        PhotoView img = (PhotoView) helper.getView(R.id.img);
        LinearLayout layout_fengmian = (LinearLayout) helper.getView(R.id.layout_fengmian);
        RelativeLayout rel_root = (RelativeLayout) helper.getView(R.id.rel_root);
        ViewGroup.LayoutParams linearParams = rel_root.getLayoutParams();


        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Screen width minus 24 px, split over two columns; each height is the half width divided
        // by 0.8, so a 1080 px screen gives a = 1056, half 528, height 660.
        int a = width - 24;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img.getLayoutParams();
        // The same height goes to the root, the cover container and the image so they line up, and
        // the width is left to the layout.
        linearParams.height = (int)((a / 2)/0.8);
        params.height = (int)((a / 2) / 0.8);
        params2.height = (int) ((a / 2) / 0.8);
        rel_root.setLayoutParams(linearParams);
        img.setLayoutParams(params2);
        layout_fengmian.setLayoutParams(params);
        // An empty cover skips image loading; a cover not starting with "http" is treated as a
        // relative path and given the site's base address as a prefix.
        if (!TextUtils.isEmpty(item.getCover())){
            if (item.getCover().startsWith("http")){
                XImage.loadGoods((PhotoView) helper.getView(R.id.img), item.getCover());
            }else {
                XImage.loadGoods((PhotoView) helper.getView(R.id.img), "http://www.photo-album.example/"+item.getCover());
            }

        }

    }
}
