/*
 * Binds each circle-of-friends post to a list row: author, time, text, address, like and comment
 * counts, like state, and either a video thumbnail or an image grid. Comparing the stored user id
 * with the post's author decides which delete or report control shows and which screen the avatar
 * opens. Taps on the row, comment icon, report control, avatar and video start activities
 * directly. The like icon and the own-post delete are only registered as child clicks for the host
 * to handle.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends;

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
import com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail.CircleDetailActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.mynote.MyNoteActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay.VideoPlayActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.FriendsInfoActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈适配器
 */
public class CircleFriendsAdapter extends BaseQuickAdapter<PostMessageBean.CommunityBean, BaseViewHolder> {
    private Activity context;

    public CircleFriendsAdapter(List<PostMessageBean.CommunityBean> data, Activity context) {
        super(R.layout.item_circle_friends, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, final PostMessageBean.CommunityBean item) {
        // Counts show as the raw value plus a text suffix. tv_delete2 and iv_like are registered
        // as child clicks, so their taps reach the item child click listener the host sets on this
        // adapter.
        helper.setText(R.id.user_name, item.getUser_nick_name())
                .setText(R.id.item_time, item.getCreate_time())
                .setText(R.id.view_content, item.getCommunity_content())
                .setText(R.id.tv_address, item.getCommunity_address())
                .setText(R.id.sum_good, item.getLike_count()+"人点赞")
                .setText(R.id.sum_comment, item.getComment_count()+"条评论")
                .addOnClickListener(R.id.tv_delete2)
                .addOnClickListener(R.id.iv_like);

        // Both branches set visibility because holders are recycled. A row reused from a post with
        // an address would otherwise keep the address row shown.
        if(TextUtils.isEmpty(item.getCommunity_address())){
            helper.getView(R.id.ll_address).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_address).setVisibility(View.VISIBLE);
        }
        // On the viewer's own post tv_delete2 is shown and handled by the host. On anyone else's
        // post tv_delete is shown, and it opens ReportActivity below.
        String id = PreferencesUtils.getString(context, "user_id");
        if(id.equals(item.getUser_id())){
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete2).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_delete2).setVisibility(View.GONE);
        }
        //点赞
       if (item.getSign().equals("1")){//已赞
            // A sign of "1" marks a post the viewer already liked. Any other value shows the
            // unliked icon.
            helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.social_icon_good_s);
        }else{
           helper.getView(R.id.iv_like).setBackgroundResource(R.drawable.social_icon_good_n);
        }

        RelativeLayout rel = helper.getView(R.id.rel_video);
        // Avatar paths are relative and get the server host prefixed here. Grid images get the
        // same prefix later, inside the image loader.
        XImage.loadImage((CircleImageView) helper.getView(R.id.user_pic), "http://www.app-server.example/" + item.getUser_logo_thumb());

        NineGridView nineGridView = (NineGridView) helper.getView(R.id.custom_gridview);
          ImageView img = helper.getView(R.id.img_video);
        //判断是否为视频
        if (item.getCommunity_type().equals("2")) {
            // Type "2" is a video post, so the video block replaces the grid. Tapping the
            // thumbnail opens VideoPlayActivity with the path prefixed by the separate video
            // storage host.
            rel.setVisibility(View.VISIBLE);
            nineGridView.setVisibility(View.GONE);
            final String community_video_url = item.getCommunity_video_url();
            final String community_video_thumb = item.getCommunity_video_thumb();
            XImage.loadGoods(img, "http://www.app-server.example/" + community_video_thumb);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    intent.putExtra("path", "http://video-storage.example/" + community_video_url);
                    context.startActivity(intent);

                }
            });
        } else {
            // Any other type is an image post. A null or empty image list hides the grid entirely.
            rel.setVisibility(View.GONE);
            nineGridView.setVisibility(View.VISIBLE);

            if (item.getImages() != null && item.getImages().size() > 0) {
                nineGridView.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each stored path serves as both the thumbnail URL and the full-size URL, and it
                // is still relative at this point.
                for (String picture : item.getImages()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(picture);
                    info.setBigImageUrl(picture);
                    imageInfo.add(info);
                }
                NineGridViewClickAdapter   mAdapter = new NineGridViewClickAdapter(context, imageInfo);
                nineGridView.setAdapter(mAdapter);
                // setImageLoader is static, so every bind replaces the one loader that all grids
                // share. The loader prefixes the server host to each URL, and because
                // getCacheImage returns null, no cached bitmap is offered.
                NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                    @Override
                    public void onDisplayImage(Context context, ImageView imageView, String url) {
                        XImage.loadGoods(imageView, "http://www.app-server.example/" + url);
                    }
                    @Override
                    public Bitmap getCacheImage(String url) {
                        return null;
                    }
                });
            } else {
                nineGridView.setVisibility(View.GONE);
            }
        }


        // The row body and the comment icon both open CircleDetailActivity with the post's
        // community_id.
        helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                context.startActivity(intent);
            }
        });
        helper.getView(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                context.startActivity(intent);
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                context.startActivity(intent);
            }
        });
        // The stored user id defaults to empty here. A match with the author opens MyNoteActivity;
        // otherwise FriendsInfoActivity receives the author's user_id.
        helper.getView(R.id.user_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id = PreferencesUtils.getString(context, "user_id","");
                if(user_id.equals(item.getUser_id())){
                    Intent intent = new Intent(context, MyNoteActivity.class);//个人主页
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, FriendsInfoActivity.class);//好友信息
                    intent.putExtra("user_id", item.getUser_id());
                    context.startActivity(intent);
                }
            }
        });
    }
}
