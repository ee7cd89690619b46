package com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class AlbumJiDetailAdapter extends BaseQuickAdapter<AlbumJiDetailBean.PhotoAlbumListBean, BaseViewHolder> {

    /**
     * Used to read the column preference and the window service on each bind.
     */
    Context context;

    public AlbumJiDetailAdapter(List<AlbumJiDetailBean.PhotoAlbumListBean> data, Context c) {
        super(R.layout.private_space_item, data);
        this.context = c;
    }


    @Override
    protected void convert(BaseViewHolder helper, AlbumJiDetailBean.PhotoAlbumListBean item) {
        helper.setText(R.id.tv_name, item.getAlbum_name())
                .setText(R.id.tv_num, item.getPhoto_count() + "张")
                .setText(R.id.tv_time, item.getAlbum_time());

        PhotoView view = (PhotoView) helper.getView(R.id.img);
        int flag = PreferencesUtils.getInt(context, "view_set", 0);
        LinearLayout layout_fengmian = (LinearLayout) helper.getView(R.id.layout_fengmian);
        RelativeLayout view2 = (RelativeLayout) helper.getView(R.id.rel_root);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width less a fixed 24 px; for example, 1080 gives 1056.
        int width = (wm.getDefaultDisplay().getWidth()) - (int)(12* 2);
        wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = view2.getLayoutParams();
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (flag == 1) {
            // Cell height is the column width divided by 0.8, using integer division first. With
            // three columns, 1056 / 3 = 352 and 352 / 0.8 = 440; with two columns, 528 / 0.8 =
            // 660.
            params3.height = (int) (((width / 3) / 0.8));
            linearParams.height = (int) (((width / 3) / 0.8));

            params.height = (int) (((width / 3) / 0.8));
        } else {
            params.height = (int) (((width / 2) / 0.8));
            params3.height = (int) (((width / 2) / 0.8));
            linearParams.height = (int) (((width / 2) / 0.8));
        }
        view2.setLayoutParams(params);
        view.setLayoutParams(linearParams);
        layout_fengmian.setLayoutParams(params3);

        String cover = item.getCover();
        // A null cover throws at startsWith and the exception is swallowed, so that cell simply
        // shows no cover image.
        try {
            if (cover.startsWith("http://")) {
                XImage.loadGoods((PhotoView) helper.getView(R.id.img), item.getCover());
            } else {
                XImage.loadGoods((PhotoView) helper.getView(R.id.img), "http://www.album-host.example/" + item.getCover());
            }
        } catch (Exception e) {

        }

    }
}
