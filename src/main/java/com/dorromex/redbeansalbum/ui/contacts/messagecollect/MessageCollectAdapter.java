/*
 * Binds each saved message to a row of message_collect_item: time, sender name and sender avatar,
 * then either the text or the image. The image is loaded for every row, but visibility decides
 * which part is shown: rows with empty content show the image and hide the text, all others do the
 * reverse. Both branches set both views because rows are reused, so a row that showed an image
 * earlier must hide it again.
 */
package com.dorromex.redbeansalbum.ui.contacts.messagecollect;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class MessageCollectAdapter extends BaseQuickAdapter<MessageCollectBean, BaseViewHolder> {

    public MessageCollectAdapter(List<MessageCollectBean> data) {
        super(R.layout.message_collect_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCollectBean item) {
        helper.setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_name,item.getUser_name());
        //profile_image
        XImage.loadImage((ImageView) helper.getView(R.id.profile_image), "http://www.photoalbum.example/" + item.getUser_logo_thumb());
        String content = item.getContent();
        String img_url = item.getImg_url();
        // The image request runs even for text rows; those rows hide the image view just below.
        XImage.loadGoods((ImageView) helper.getView(R.id.img), "http://www.photoalbum.example/"+img_url);
        helper.setText(R.id.tv_content,item.getContent());
        if (TextUtils.isEmpty(content)){
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }
}
