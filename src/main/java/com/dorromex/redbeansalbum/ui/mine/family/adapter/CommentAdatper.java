/*
 * Renders the comments of a moment from MomentsDetailBean. Each MomentsCommentBean fills one
 * item_family_album_comment_adapter row with its content, the author's nickname, the relative time
 * and a round avatar loaded through XImage.
 */
package com.dorromex.redbeansalbum.ui.mine.family.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MomentsDetailBean;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdatper extends BaseQuickAdapter<MomentsDetailBean.MomentsCommentBean, BaseViewHolder> {


    public CommentAdatper(List<MomentsDetailBean.MomentsCommentBean> data) {
        super(R.layout.item_family_album_comment_adapter, data);
    }

    /**
     * Called by BaseQuickAdapter for each visible row. Views are looked up through the holder on
     * every bind, so a recycled row is overwritten field by field with no leftover text.
     */
    @Override
    protected void convert(BaseViewHolder helper, MomentsDetailBean.MomentsCommentBean item) {
        CircleImageView imgV_avatar = helper.getView(R.id.imgV_avatar);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_comment.setText(item.getContent());
        tv_name.setText(item.getUser_nick_name());
        tv_time.setText(item.getTime_ago());
        XImage.loadImage(imgV_avatar, item.getUser_logo_thumb());
    }
}
