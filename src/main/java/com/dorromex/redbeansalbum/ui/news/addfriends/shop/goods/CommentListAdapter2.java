/*
 * Binds each goods comment to a comment_list_item row: reviewer name, time and text, an avatar
 * from the shop host, a star row sized by the rank string, a nine-cell image grid when the comment
 * has pictures, and a nested reply list when it has replies. The grid and the reply list are shown
 * or hidden on every bind, because rows are recycled and would otherwise keep the previous
 * comment's pictures or replies. The Activity passed in is handed to the grid's click adapter and
 * to each reply adapter.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist.ReplyAdapter;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.widget.MyListView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter2 extends BaseQuickAdapter<GoodsInfoBean.GoodsCommentBean,BaseViewHolder>{
    /**
     * Passed to NineGridViewClickAdapter and to each row's ReplyAdapter.
     */
    private Activity context;
    /**
     * Holds the reply list of the most recently bound row; it is replaced on every convert call,
     * so it never carries data across rows.
     */
    List<String>list;
    public CommentListAdapter2(List<GoodsInfoBean.GoodsCommentBean> data, Activity context) {
        super(R.layout.comment_list_item,data);
        this.context=context;
        list=new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.GoodsCommentBean item) {
        helper.setText(R.id.name,item.getUser_name())
                .setText(R.id.time,item.getAdd_time())
                .setText(R.id.content,item.getContent());
        // Head_pic is used as a path relative to the shop host, so the host is prepended before
        // loading.
        XImage.loadImage((ImageView) helper.getView(R.id.profile_image), "http://shop.example/"+item.getHead_pic());
        // The rank arrives as a string, for example "3" shows star1 to star3 and hides star4 and
        // star5. A value outside "1" to "5" matches no branch and leaves all five stars as they
        // were, which on a recycled row means the previous comment's stars.
        String rank=item.getGoods_rank();
        if (rank.equals("5")){
            helper.getView(R.id.star1).setVisibility(View.VISIBLE);
            helper.getView(R.id.star2).setVisibility(View.VISIBLE);
            helper.getView(R.id.star3).setVisibility(View.VISIBLE);
            helper.getView(R.id.star4).setVisibility(View.VISIBLE);
            helper.getView(R.id.star5).setVisibility(View.VISIBLE);
        }else if (rank.equals("4")){
            helper.getView(R.id.star1).setVisibility(View.VISIBLE);
            helper.getView(R.id.star2).setVisibility(View.VISIBLE);
            helper.getView(R.id.star3).setVisibility(View.VISIBLE);
            helper.getView(R.id.star4).setVisibility(View.VISIBLE);
            helper.getView(R.id.star5).setVisibility(View.GONE);
        }else if (rank.equals("3")){
            helper.getView(R.id.star1).setVisibility(View.VISIBLE);
            helper.getView(R.id.star2).setVisibility(View.VISIBLE);
            helper.getView(R.id.star3).setVisibility(View.VISIBLE);
            helper.getView(R.id.star4).setVisibility(View.GONE);
            helper.getView(R.id.star5).setVisibility(View.GONE);
        }else if (rank.equals("2")){
            helper.getView(R.id.star1).setVisibility(View.VISIBLE);
            helper.getView(R.id.star2).setVisibility(View.VISIBLE);
            helper.getView(R.id.star3).setVisibility(View.GONE);
            helper.getView(R.id.star4).setVisibility(View.GONE);
            helper.getView(R.id.star5).setVisibility(View.GONE);
        }else if (rank.equals("1")){
            helper.getView(R.id.star1).setVisibility(View.VISIBLE);
            helper.getView(R.id.star2).setVisibility(View.GONE);
            helper.getView(R.id.star3).setVisibility(View.GONE);
            helper.getView(R.id.star4).setVisibility(View.GONE);
            helper.getView(R.id.star5).setVisibility(View.GONE);
        }
        // Built fresh for each row so one comment's pictures never end up in another comment's
        // grid.
        final ArrayList<ImageInfo> imageInfo = new ArrayList<>();

        NineGridView nineGridView=helper.getView(R.id.custom_gridview);
        MyListView listview=helper.getView(R.id.listview);
        if (item.getImg()!=null&&item.getImg().size()>0){
            nineGridView.setVisibility(View.VISIBLE);

            List<String> data=item.getImg();
            // Each path serves as both thumbnail and full-size URL; the host prefix is added later
            // by the image loader, not here.
            for (String s:data) {
                ImageInfo imageInfo1=new ImageInfo();
                imageInfo1.setThumbnailUrl(s);
                imageInfo1.setBigImageUrl(s);
                imageInfo.add(imageInfo1);
            }
            NineGridViewClickAdapter nineGridViewAdapter = new NineGridViewClickAdapter(context, imageInfo);
            nineGridView.setAdapter(nineGridViewAdapter);
            // setImageLoader is a static call, so each bind replaces the loader for every
            // NineGridView. The loader prefixes the shop host to each path, and returning null
            // from getCacheImage means no cached bitmap is offered.
            NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    XImage.loadImage(imageView, "http://shop.example/"+url);
                }
                @Override
                public Bitmap getCacheImage(String url) {
                    return null;
                }
            });
        }else {
            nineGridView.setVisibility(View.GONE);
        }
          list=new ArrayList<>();
        // The reply list comes straight from the bean; null and empty are both treated as having
        // no replies and hide the nested list.
        list=item.getReply_list();
        if (list==null||list.size()==0){
            listview.setVisibility(View.GONE);
        }else {
            listview.setVisibility(View.VISIBLE);
            // A new ReplyAdapter per bind keeps the nested list tied to this row's replies only.
            ReplyAdapter adapter=new ReplyAdapter(context);
            adapter.setData(list);
            listview.setAdapter(adapter);
        }

    }
}
