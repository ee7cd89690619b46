/*
 * Binds each community post into one row of the item_circle_friends layout. Each row shows the
 * author, time, text, optional address, like and comment counts, and either a video thumbnail or a
 * grid of images. The stored user id is compared with the post's user id to pick which of two
 * action views is shown. Taps on the row, the video thumbnail and tv_delete start other screens
 * directly from the held Activity. Taps on tv_delete2 and the like icon are only registered as
 * child clicks for a listener that this class does not set itself.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.mynote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.ReportActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail.CircleDetailActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay.VideoPlayActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyNoteAdapter extends BaseQuickAdapter<PostMessageBean.CommunityBean, BaseViewHolder> {
    /**
     * Used both to read stored preferences and to start the detail, report and video screens.
     */
    private Activity context;

    public MyNoteAdapter(List<PostMessageBean.CommunityBean> data, Activity context) {
        super(R.layout.item_circle_friends, data);
        this.context = context;
    }

    /**
     * Called for every row as it is bound, including recycled rows, so each visibility and
     * listener below is set in both branches; leaving one out would let a row keep the state of
     * the post it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PostMessageBean.CommunityBean item) {
        // The two counts are joined with a fixed text suffix. addOnClickListener registers
        // tv_delete2 and iv_like so that their clicks reach the adapter's child-click listener
        // instead of being handled here.
        helper.setText(R.id.user_name, item.getUser_nick_name())
                .setText(R.id.item_time, item.getCreate_time())
                .setText(R.id.view_content, item.getCommunity_content())
                .setText(R.id.tv_address, item.getCommunity_address())
                .setText(R.id.sum_good, item.getLike_count() + "人点赞")
                .setText(R.id.sum_comment, item.getComment_count() + "人评论")
                .addOnClickListener(R.id.tv_delete2)
                .addOnClickListener(R.id.iv_like);
        // TextUtils.isEmpty is true for null as well as "", and either case hides the whole
        // address row rather than showing a blank label.
        if (TextUtils.isEmpty(item.getCommunity_address())) {
            helper.getView(R.id.ll_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_address).setVisibility(View.VISIBLE);
        }
        // When the stored id equals the post's author id, tv_delete2 is shown and tv_delete, which
        // opens the report screen, is hidden; for any other author it is the reverse.
        String id = PreferencesUtils.getString(context, "user_id");
        if (id.equals(item.getUser_id())) {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete2).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_delete2).setVisibility(View.GONE);
        }
        // A sign of exactly "1" selects social_icon_good_s; any other value shows
        // social_icon_good_n.
        if (item.getSign().equals("1")) {
            helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.social_icon_good_s);
        } else {
            helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.social_icon_good_n);
        }
        RelativeLayout rel = (RelativeLayout) helper.getView(R.id.rel_video);
        ImageView img = (ImageView) helper.getView(R.id.img_video);
        // The post's logo thumb path is appended to a fixed base address before it is loaded into
        // the round avatar.
        XImage.loadImage((CircleImageView) helper.getView(R.id.user_pic), "http://www.album-host.example/" + item.getUser_logo_thumb());
        NineGridView nineGridView = (NineGridView) helper.getView(R.id.custom_gridview);
        // Community type "2" is a video post: the video frame is shown, the image grid is hidden,
        // and getImages is not read at all.
        if (item.getCommunity_type().equals("2")) {
            rel.setVisibility(View.VISIBLE);
            nineGridView.setVisibility(View.GONE);
            //展示视频
            final String community_video_url = item.getCommunity_video_url();
            String community_video_thumb = item.getCommunity_video_thumb();
            XImage.loadGoods(img, "http://www.album-host.example/" + community_video_thumb);
            // The thumbnail click builds the full video address from a different base than the
            // images and passes it as the "path" extra to VideoPlayActivity.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    intent.putExtra("path", "http://media-bucket.example/" + community_video_url);
                    context.startActivity(intent);
                }
            });

        } else {
            rel.setVisibility(View.GONE);
            // A null or empty image list hides the grid, so a post that is not type "2" and has no
            // images shows neither video nor pictures.
            if (item.getImages() == null || item.getImages().size() <= 0) {
                nineGridView.setVisibility(View.GONE);
            } else {
                nineGridView.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each image string becomes both the thumbnail and the full-size url; three
                // strings give the grid three ImageInfo entries pointing at the same three files.
                for (String s : item.getImages()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(s);
                    info.setBigImageUrl(s);
                    imageInfo.add(info);
                }
                nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
                // The loader is set through the NineGridView class rather than this grid instance,
                // and it is set again on every bind that has images. It adds the base address to
                // each url only at display time. getCacheImage returns null, so no cached bitmap
                // is offered.
                NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                    @Override
                    public void onDisplayImage(Context context, ImageView imageView, String url) {
                        XImage.loadImage(imageView, "http://www.album-host.example/" + url);
                    }

                    @Override
                    public Bitmap getCacheImage(String url) {
                        return null;
                    }
                });
            }
        }
        // A tap anywhere on the item opens CircleDetailActivity for this post's community_id.
        helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                context.startActivity(intent);
            }
        });
        // tv_delete is visible only on other authors' posts and starts ReportActivity with the
        // post's community_id.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                context.startActivity(intent);
            }
        });
    }
}
