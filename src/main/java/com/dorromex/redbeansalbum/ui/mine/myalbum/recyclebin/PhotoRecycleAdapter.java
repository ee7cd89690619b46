/*
 * Binds each recycle-bin photo to a grid cell: the PhotoView height comes from the screen width
 * and the view_set column preference, the checkbox mirrors the item's checked flag, and the small
 * image URL is loaded.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class PhotoRecycleAdapter extends BaseQuickAdapter<PhotoRecycleBean, BaseViewHolder> {

    Context context;
    public PhotoRecycleAdapter(List<PhotoRecycleBean> data, Context context) {
        super(R.layout.photorecyclel_item, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PhotoRecycleBean item) {
          PhotoView view = helper.getView(R.id.img);
        // 1 means three columns; anything else, including the unset default 0, means two.
        int flag=PreferencesUtils.getInt(context,"view_set",0);
        RelativeLayout.LayoutParams linearParams=(RelativeLayout.LayoutParams)view.getLayoutParams();
       WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int  width = wM.getDefaultDisplay().getWidth() ;
         // The sizing matches the album list: (width - 24) integer-divided by the column count,
         // then divided by 0.8, so 1056/2 = 528 gives 660 px.
         width=width-24;
        wM.getDefaultDisplay().getHeight() ;
        if (flag==1){
            linearParams.height= (int) (width/3/0.8);
        }else {
            linearParams.height=(int) (width/2/0.8);
        }
        //设置选中状态,因为item内有CheckBox，
        // 所以要用helper.setChecked()这个方法来设置选中状态
        helper.setChecked(R.id.cb_check, item.isCheak());
        // Taps on img reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.img);
        view.setLayoutParams(linearParams);
        //图片加载
        XImage.loadGoods(view, item.getSmall());

    }
}
