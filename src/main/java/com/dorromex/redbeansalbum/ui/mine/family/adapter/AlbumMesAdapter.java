/*
 * Binds each MyNoticeBean to one item_mynotice row. The row shows the commenter's nickname
 * followed by the phrase "commented on your photo", then the comment text and the relative time
 * string, and XImage loads the avatar thumbnail into imgV_avatar.
 */
package com.dorromex.redbeansalbum.ui.mine.family.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MyNoticeBean;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

/**
 * 描述：照片评论通知 适配器
 */
public class AlbumMesAdapter extends BaseQuickAdapter<MyNoticeBean, BaseViewHolder> {
    /**
     * The caller's list becomes the adapter's data, so rows match its order and size; an empty
     * list yields no rows.
     */
    public AlbumMesAdapter(List<MyNoticeBean> data) {
        super(R.layout.item_mynotice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoticeBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_time = helper.getView(R.id.tv_time);
        // The nickname and the suffix are joined by plain string concatenation, so a null nickname
        // shows as the text "null" before the phrase.
        tv_name.setText(item.getUser_nick_name() + "  评论了你的照片");
        tv_comment.setText(item.getContent());
        tv_time.setText(item.getTime_ago());
        XImage.loadImage((ImageView) helper.getView(R.id.imgV_avatar), item.getUser_logo_thumb());


    }
}
