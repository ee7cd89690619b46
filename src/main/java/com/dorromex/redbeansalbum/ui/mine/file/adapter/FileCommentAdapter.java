/*
 * Binds each comment in a moment's comment list to one row of the comment layout. It fills in the
 * author's nickname, the comment text and its relative time, and loads the author's thumbnail
 * avatar. The list given to the constructor is the adapter's data, and the base adapter calls
 * convert for each row it binds.
 */
package com.dorromex.redbeansalbum.ui.mine.file.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MomentsDetailBean;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FileCommentAdapter extends BaseQuickAdapter<MomentsDetailBean.MomentsCommentBean,BaseViewHolder> {
    public FileCommentAdapter(List<MomentsDetailBean.MomentsCommentBean> data) {
        super(R.layout.item_family_album_comment_adapter,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsDetailBean.MomentsCommentBean item) {
        Log.e("www","convert");

        CircleImageView imgVAvatar = helper.getView(R.id.imgV_avatar);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Colors are set again on each bind, so a recycled row shows the same dark grey whatever
        // it showed before.
        tvName.setTextColor(Color.parseColor("#333333"));
        tvComment.setTextColor(Color.parseColor("#333333"));
        tvTime.setTextColor(Color.parseColor("#333333"));

        tvComment.setText(item.getContent());
        tvName.setText(item.getUser_nick_name());
        tvTime.setText(item.getTime_ago());

        XImage.loadImage(imgVAvatar,item.getUser_logo_thumb());
    }
}
