/*
 * Binds each album to a grid cell: its name, its photo count with a 张 suffix, its date, and a
 * cover image loaded through XImage. The cell's root, cover block and image all get the same
 * height. That height is derived from the screen width, so the two cells in each row keep a 100:80
 * height-to-width shape.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist;

import android.content.Context;
import android.util.Log;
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

/**
 * Description:相册列表adapter
 */
public class CopyPhotoListAdapter extends BaseQuickAdapter<CopyPhotoListBean, BaseViewHolder> {
    /**
     * Uses choose_album_item for every row; data is the list the activity passes in and later
     * refreshes through setNewData.
     */
    public CopyPhotoListAdapter(List<CopyPhotoListBean> data) {
        super(R.layout.choose_album_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyPhotoListBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_num, item.getPhoto_count() + "张").setText(R.id.tv_time, item.getDate());
        String img_rul = item.getCover();
        PhotoView img = helper.getView(R.id.img);//图片
        LinearLayout layout_fengmian = helper.getView(R.id.layout_fengmian);
        RelativeLayout rg = helper.getView(R.id.rel_root);
        ViewGroup.LayoutParams params = rg.getLayoutParams();
        //获取屏幕宽度
        int windowsWidth;
        WindowManager wm = (WindowManager) MyApplication.context.getSystemService(Context.WINDOW_SERVICE);
        // The width is read again on every bind, from the default display of the application
        // context.
        windowsWidth = wm.getDefaultDisplay().getWidth() - 24;//屏幕宽度减去左右的边距
        Log.e("333333333", windowsWidth + "");
        int windowsHeight = wm.getDefaultDisplay().getHeight();//屏幕高度

        //上下布局参数
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        //图片布局参数
        RelativeLayout.LayoutParams goodsImgParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        XImage.loadGoods((PhotoView) helper.getView(R.id.img), img_rul);
        //  height/width= 100/80
        params.height = (int) (windowsWidth / 2 / 0.8);
        params3.height = (int) (windowsWidth / 2 / 0.8);
        goodsImgParams.height = (int) (windowsWidth / 2 / 0.8);
    }
}
