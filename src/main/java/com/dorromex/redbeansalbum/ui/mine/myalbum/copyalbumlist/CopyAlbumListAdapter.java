/*
 * Binds each album set to a grid cell showing its name, its album count with a "册" suffix, its
 * date and its cover image. Each cell is sized so that two columns fit the screen width. The cover
 * path from the bean is appended to the server base address before loading.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist;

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
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class CopyAlbumListAdapter extends BaseQuickAdapter<CopyAlbumListBean, BaseViewHolder> {
    public CopyAlbumListAdapter(List<CopyAlbumListBean> data) {
        super(R.layout.choose_album_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyAlbumListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getAlbum_count() + "册")
                .setText(R.id.tv_time, item.getAlbumset_date());

        String url = item.getCover();
        PhotoView img = helper.getView(R.id.img);
        LinearLayout layout_fengmian = (LinearLayout) helper.getView(R.id.layout_fengmian);
        RelativeLayout rel_root = (RelativeLayout) helper.getView(R.id.rel_root);
        ViewGroup.LayoutParams params = rel_root.getLayoutParams();
        WindowManager wm = (WindowManager) MyApplication.context
                .getSystemService(Context.WINDOW_SERVICE);
        // Screen width minus 24 px is split into two columns, and each cell is made taller by
        // dividing by 0.8. On a 1080 px wide screen, (1080 - 24) / 2 = 528, then 528 / 0.8 = 660
        // px.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        width = width - 24;
        // Root, cover container and image all get the same height so the cover fills the cell.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) img.getLayoutParams();
        params.height = (int) (width / 2 / 0.8);
        params2.height = (int) (width / 2 / 0.8);
        params3.height = (int) (width / 2 / 0.8);
        rel_root.setLayoutParams(params);
        img.setLayoutParams(params3);
        layout_fengmian.setLayoutParams(params2);
        XImage.loadGoods((PhotoView) helper.getView(R.id.img), "http://www.album-server.example/"+url);
    }
}
