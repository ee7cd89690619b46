/*
 * Lists the users who liked a moment, one round avatar per MomentsLikeBean in item_like_list. Each
 * avatar's height is derived from the default display's width and the thumbnail is loaded through
 * XImage.
 */
package com.dorromex.redbeansalbum.ui.mine.family.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MomentsDetailBean;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<MomentsDetailBean.MomentsLikeBean, BaseViewHolder> {
    Context context;

    public LikeListAdapter(List<MomentsDetailBean.MomentsLikeBean> data, Context context) {
        super(R.layout.item_like_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsDetailBean.MomentsLikeBean item) {

        // The display width is read again on every bind, from the Context the caller passed in.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        CircleImageView imageView = helper.getView(R.id.imgV_avatar);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Height is (width - 36) / 8. On a 1080 px display that is 1044 / 8 = 130 px. Only the
        // height is set here, so the width stays as the layout defines it.
        params.height = (width - 36) / 8;
        XImage.loadImage(imageView, item.getUser_logo_thumb());
    }
}
