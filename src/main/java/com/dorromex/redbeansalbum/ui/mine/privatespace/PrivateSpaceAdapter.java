/*
 * Binds each private album entry to a card showing its name, photo count and date, and sizes the
 * card from the screen width. A stored view_set preference picks a narrow or a wide card height.
 * The same height goes to the root, the cover container and the cover image, so all three line up.
 * The cover is then loaded through XImage, and relative paths are turned into full URLs first.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

import android.content.Context;
import android.util.Log;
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

public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceBean, BaseViewHolder> {
    Context context;

    public PrivateSpaceAdapter(List<PrivateSpaceBean> data, Context context) {
        super(R.layout.private_space_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateSpaceBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num, item.getPhoto_count() + "张")
                .setText(R.id.tv_time, item.getDate());
        PhotoView photoView = helper.getView(R.id.img);
        LinearLayout layout_fengmian = helper.getView(R.id.layout_fengmian);
        RelativeLayout rel_root = helper.getView(R.id.rel_root);
        // Defaults to 0 when unset, which picks the half-width sizing; only the value 1 selects
        // the third-width sizing.
        int view_set = PreferencesUtils.getInt(context, "view_set", 0);
        ViewGroup.LayoutParams linearParams1 = rel_root.getLayoutParams();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The display width is in pixels, so this takes off a fixed 24 pixels whatever the screen
        // density.
        width = width - 24;
        Log.e("333333333", width + "");
        wm.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams linearParams_LinearLayout = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        RelativeLayout.LayoutParams linearParams_fengmian = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
        if (view_set == 1) {
            // width / 3 is integer division before the double divide. For example, a 1080 px
            // screen gives 1056 / 3 = 352, then 352 / 0.8 = 440 px, so the card is 1.25 times as
            // tall as a third of the width.
            linearParams_LinearLayout.height = (int) (width / 3 / 0.8);
            linearParams_fengmian.height = (int) (width / 3 / 0.8);
            linearParams1.height = (int) (width / 3 / 0.8);
        } else {
            // Same rule on half the width: 1056 / 2 = 528, then 528 / 0.8 = 660 px.
            linearParams_LinearLayout.height = (int) (width / 2 / 0.8);
            linearParams1.height = (int) (width / 2 / 0.8);
            linearParams_fengmian.height = (int) (width / 2 / 0.8);
        }
        rel_root.setLayoutParams(linearParams1);
        photoView.setLayoutParams(linearParams_fengmian);//使设置好的布局参数应用到控件
        layout_fengmian.setLayoutParams(linearParams_LinearLayout);//使设置好的布局参数应用到控件
        if (item.getCover().startsWith("http://")) {
            XImage.loadGoods((PhotoView) helper.getView(R.id.img), item.getCover());
        } else {
            XImage.loadGoods((PhotoView) helper.getView(R.id.img), "http://www.photoalbum.example/" + item.getCover());
        }
    }
}
