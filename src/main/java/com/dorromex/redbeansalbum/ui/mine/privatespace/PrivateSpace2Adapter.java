/*
 * Binds one AlbumJiBean per row of private_space_item, putting its name, its album count with the
 * 册 suffix and its date into text views, and loading its cover into the PhotoView. Each bind gives
 * the row root, the cover container and the image the same height. That height comes from the
 * screen width and the column count stored under the view_set preference. PrivateSpaceActivity
 * reads the same key when it picks the grid span, so the tiles fit its columns.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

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

public class PrivateSpace2Adapter extends BaseQuickAdapter<AlbumJiBean, BaseViewHolder> {
    Context context;

    public PrivateSpace2Adapter(List<AlbumJiBean> data,Context context) {
        super(R.layout.private_space_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumJiBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_num,item.getAlbum_count()+"册")
                .setText(R.id.tv_time,item.getAlbumset_date());

        PhotoView view= helper.getView(R.id.img);
        LinearLayout layout_fengmian=helper.getView(R.id.layout_fengmian);

        RelativeLayout view2=helper.getView(R.id.rel_root);
        // A value of 1 means three columns, and any other value (default 0) means two, the same
        // rule PrivateSpaceActivity uses for its GridLayoutManager span.
        int flag=PreferencesUtils.getInt(context,"view_set",0);

        ViewGroup.LayoutParams params=view2.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width less 24 px. The column division is integer division done before the
        // division by 0.8. With a 1080 px screen: 1056/3 = 352 and 352/0.8 = 440 px tall for three
        // columns, or 1056/2 = 528 and 528/0.8 = 660 px for two.
        int width = wm.getDefaultDisplay().getWidth()-24;
        wm.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams params3= (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        if (flag==1){
            params3.height=(int)(width/3/0.8);
            linearParams.height=(int)(width/3/0.8);
            params.height=(int)(width/3/0.8);

        }else {
            params.height=(int)(width/2/0.8);
            params3.height=(int)(width/2/0.8);
            linearParams.height=(int)(width/2/0.8);

        }
        view2.setLayoutParams(params);
        view.setLayoutParams(linearParams);
        layout_fengmian.setLayoutParams(params3);
        if (item.getCover().startsWith("http://")){
            XImage.loadGoods(helper.getView(R.id.img),item.getCover());
        }else {
            XImage.loadGoods(helper.getView(R.id.img),"http://www.photoalbum.example/"+item.getCover());
        }

    }
}
