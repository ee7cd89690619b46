/*
 * Binds album photos into grid cells and loads each cell's small image. The cell height is
 * recomputed from the screen width on every bind. The stored view_set preference chooses between
 * three columns and two columns.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class MyAlbumDetailAdapter extends BaseQuickAdapter<MyAlbumDetailBean.PhotoListBean,BaseViewHolder>{
    Context context;

    public MyAlbumDetailAdapter(List<MyAlbumDetailBean.PhotoListBean> data, Context context) {
        super(R.layout.myalbumdetail_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAlbumDetailBean.PhotoListBean item) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        width=width-24;

        PhotoView view = (PhotoView)helper.getView(R.id.img);
        int flag = PreferencesUtils.getInt(context,"view_set",0);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Worked example for a 1080 px screen: the width becomes 1056. With view_set 1 the height
        // is 1056/3 = 352, then /0.8 = 440 px. Otherwise it is 1056/2 = 528, then /0.8 = 660 px.
        // The integer division happens before the division by 0.8.
        if (flag==1){
            linearParams.height = (int) (width/3/0.8);// 控件的高强制设成
        }else {
            linearParams.height = (int) (width/2/0.8);// 控件的高强制设成
        }

        view.setLayoutParams(linearParams);
        XImage.loadGoods(view,item.getSmall());
    }
}
