/*
 * Binds each LiteracyBean into a literacy_item row. It sizes the PhotoView so the tiles fill a
 * three-column or two-column grid at a 0.8 width-to-height ratio, then loads the item's small
 * image through XImage.
 */
package com.dorromex.redbeansalbum.ui.found.literacy;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class LiteracyAdapter extends BaseQuickAdapter<LiteracyBean,BaseViewHolder> {
    Context context;

    public LiteracyAdapter(List<LiteracyBean> data, Context context) {
        super(R.layout.literacy_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiteracyBean item) {
        PhotoView view = helper.getView(R.id.img);
        // A stored view_set of 1 selects three-column sizing; any other value, including the
        // default 0, selects two columns.
        int flag = PreferencesUtils.getInt(context, "view_set", 0);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Log.e("333333333",""+width);
        // The cast requires the img view's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (flag== 1) {
            width = width-36;
            // The integer division runs before the division by 0.8: on a 1080-pixel screen,
            // 1080-36=1044, 1044/3=348, and 348/0.8 gives a tile 435 pixels tall.
            linearParams.height = (int) ((width/3)/0.8);
        } else {
            width = width-24;
            // For the two-column case on the same 1080-pixel screen, 1080-24=1056, 1056/2=528, and
            // 528/0.8 gives 660 pixels.
            linearParams.height = (int) ((width/2)/0.8);
        }
        view.setLayoutParams(linearParams);
        // The test reads getPhoto, while both branches load getSmall, either as given or appended
        // to the site base.
        if (item.getPhoto().startsWith("http://")) {
            XImage.loadGoods(helper.getView(R.id.img), item.getSmall());
        } else {
            XImage.loadGoods(helper.getView(R.id.img), "http://www.photoalbum.example/" + item.getSmall());
        }
    }
}
