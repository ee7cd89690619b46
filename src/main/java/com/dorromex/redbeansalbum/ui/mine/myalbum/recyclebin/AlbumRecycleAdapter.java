/*
 * Binds each recycle-bin album entry to a grid cell. The name, the photo count with a 张 suffix and
 * the date go into text views, the checkbox mirrors the item's checked flag, and the cover loads
 * into a PhotoView. On every bind the root, cover container and image heights are recomputed from
 * the screen width and the stored view_set column preference.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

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

public class AlbumRecycleAdapter extends BaseQuickAdapter<AlbumRecycleBean, BaseViewHolder> {


    /**
     * Used on each bind to read preferences and the window service.
     */
    Context context;


    public AlbumRecycleAdapter(List<AlbumRecycleBean> data, Context context) {
        super(R.layout.albumrecycle_item, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AlbumRecycleBean item) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_num, item.getPhoto_count() + "张")
                    .setText(R.id.tv_time, item.getDate());
        PhotoView view = helper.getView(R.id.img);
        RelativeLayout view2 = helper.getView(R.id.layout_root);
        LinearLayout layout_fengmian = helper.getView(R.id.layout_fengmian);
            ViewGroup.LayoutParams params = view2.getLayoutParams();
           // A value of 1 selects three columns; any other value, including the default 0 when
           // unset, gives two.
           int flag= PreferencesUtils.getInt(context,"view_set",0);
            WindowManager wM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = wM.getDefaultDisplay().getWidth() ;
            wM.getDefaultDisplay().getHeight() ;
          // 24 px are removed before splitting, and width/3 or width/2 is integer division, so a
          // 1080 px screen gives 1056/3 = 352, then 352/0.8 = 440 px, or 528/0.8 = 660 px for two
          // columns.
          width=width-24;
            RelativeLayout.LayoutParams libraryParams=(RelativeLayout.LayoutParams)layout_fengmian.getLayoutParams();
            RelativeLayout.LayoutParams linearParams=(RelativeLayout.LayoutParams)view.getLayoutParams();

            if (flag==1){
                libraryParams.height=(int) (width/3/0.8);
                linearParams.height=(int) (width/3/0.8);
            params.height=(int) (width/3/0.8);
            }else {
                params.height = (int)(width/2/0.8);
                libraryParams.height= (int)(width/2/0.8);
                linearParams.height=(int)(width/2/0.8);
            }

            //设置选中状态,因为item内有CheckBox，
            // 所以要用helper.setChecked()这个方法来设置选中状态
            helper.setChecked(R.id.cb_check, item.isCheak());
            // Routes taps on img to the adapter's child-click listener.
            helper.addOnClickListener(R.id.img);
            view2.setLayoutParams(params);
        view.setLayoutParams(linearParams);
        layout_fengmian.setLayoutParams(libraryParams);
        if (item.getCover().startsWith("http://")) {
            XImage.loadGoods((PhotoView) helper.getView(R.id.img),item.getCover());
        } else {
            XImage.loadGoods((PhotoView) helper.getView(R.id.img), "http://www.album-server.example/"+item.getCover());
        }

    }
}
