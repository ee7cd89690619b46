/*
 * Shows one card per FamilyBean with the group name, an unread marker and a nested grid of member
 * avatars. The grid's column count, cell size and title colors depend on whether hongdou_type is
 * "1". Both grids are sized from the screen width of the host Activity. Tapping any avatar opens
 * ChatActivity for that group and finishes the host Activity.
 */
package com.dorromex.redbeansalbum.ui.mine.family.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.family.bean.FamilyBean;
import com.dorromex.redbeansalbum.ui.mine.family.ui.ChatActivity;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

/**
 * 描述：家族信息 适配器
 */
public class FamilyListAdapter extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {
    /**
     * The host Activity supplies display metrics for cell sizing, starts ChatActivity and is
     * finished after a tap, so it has to be an Activity and not a plain Context.
     */
    Activity context;


    public FamilyListAdapter(List<FamilyBean> data,Activity context) {
        super(R.layout.item_family_group_list, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {

        LinearLayout ll_1=helper.getView(R.id.ll_1);
        CardView mCardView = helper.getView(R.id.mCardView);
        // Applies a corner radius of 3 to every card on each bind.
        mCardView.setRadius(3);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        TextView tv_name = helper.getView(R.id.group_name);
        ImageView imgV_unRead = helper.getView(R.id.imgV_unRead);

        tv_name.setText(item.getGroup_name());

        // A has_mes of 0 or below hides the marker with GONE, so the marker takes no space in the
        // layout.
        if (item.getHas_mes() > 0) {
            imgV_unRead.setVisibility(View.VISIBLE);
        } else {
            imgV_unRead.setVisibility(View.GONE);
        }
        Resources resources = context. getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The full screen width in pixels, not the RecyclerView's width, is the base for both cell
        // sizes.
        int width = dm.widthPixels;

        MyAdapter adapter;
        // Only the exact string "1" selects the eight-column style with a grey title. Any other
        // value takes the two-column style with a pink title and white text.
        if (item.getHongdou_type().equals("1")) {
            // Each square cell is (width - 78) / 8 pixels. On a 1080 px screen that is 1002 / 8 =
            // 125 px, with integer division dropping the remainder.
            adapter = new MyAdapter(item.getUser_logos(), (width-78) / 8);
            // Turning off vertical scrolling keeps the nested grid from taking scroll gestures
            // from the outer list, so the grid lays out all its rows inline.
            GridLayoutManager gm = new GridLayoutManager(context, 8) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(gm);
            tv_name.setBackgroundColor(Color.parseColor("#EEEEEE"));
            tv_name.setTextColor(Color.parseColor("#5B5E5F"));
        } else {
            // Two columns of width / 4 pixels each: on a 1080 px screen that is 270 px per cell,
            // so the two cells fill about half the row.
            adapter = new MyAdapter(item.getUser_logos(), width / 4);
            GridLayoutManager gm = new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(gm);

            tv_name.setBackgroundColor(Color.parseColor("#FFBCBC"));
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // A new inner adapter and layout manager are built on every bind. This replaces whatever a
        // recycled row held before.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        // The same avatar list was already given to the constructor. This call sets it again after
        // the load-more settings are applied.
        adapter.setNewData(item.getUser_logos());

        // The listener captures this row's FamilyBean, so a tap opens the chat for the card's
        // group, whichever avatar was touched.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("chatType", 2);
                // The group's chat id is sent under both "userId" and "id", with chatType 2.
                intent.putExtra("userId", item.getGroup_emchat_id());
                intent.putExtra("id", item.getGroup_emchat_id());
                intent.putExtra("group_name", item.getGroup_name());
                context.startActivity(intent);
                context.finish();
            }
        });
    }

    /**
     * Inner grid adapter: each URL string becomes one square ImageView of the given side length.
     */
    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        int width;

        public MyAdapter(List<String> data, int width) {
            super(R.layout.item_imageview, data);
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.imageView);
            // Width and height are both set to the same value so that every cell is square. The
            // change is made on the existing layout params, before the image load.
            imageView.getLayoutParams().width = width;
            imageView.getLayoutParams().height = width;
            XImage.loadImage(imageView, item);
        }
    }
}
