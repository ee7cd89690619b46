/*
 * Binds one search result row: name, signature, avatar and an action button chosen by whether the
 * user is already a friend. Tapping the avatar opens the friend info screen keyed by chat account
 * name. A friend row shows a send-message button, which saves the user as a local chat contact and
 * then opens a chat. Any other row shows an add button, which opens the friend request screen. The
 * activities are started from the context passed in, which is why every launch adds
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.dorromex.redbeansalbum.DemoHelper;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.db.UserDao;
import com.dorromex.redbeansalbum.ui.ChatActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.FriendsInfoActivity;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class SearchFriendsAdapter extends BaseQuickAdapter<SearchFriendsBean, BaseViewHolder> {
    /**
     * SearchFriendsActivity passes the application context, and starting an activity from a
     * non-activity context requires FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;

    public SearchFriendsAdapter(List<SearchFriendsBean> data, Context con) {
        super(R.layout.adapter_search_item, data);
        this.context = con;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchFriendsBean item) {
        helper.setText(R.id.tv_name, item.getUser_nick_name())
        .setText(R.id.tv_sign,item.getUser_signature());
        // The server returns a relative thumbnail path, so the site root is prefixed to build the
        // image URL.
        XImage.loadImage((ImageView) helper.getView(R.id.img_photo), "http://www.photoalbum.example/" + item.getUser_logo_thumb());
        // equals is called on this value below, so every item needs a non-null is_friend.
        String is_friend=item.getIs_friend();//是否是好友  1-是
        // The same key, user_emchat_name, is what FriendsInfoPresenter.getUserInfo2 sends to look
        // a user up.
        helper.getView(R.id.img_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,FriendsInfoActivity.class);
                intent.putExtra("user_emchat_name",item.getUser_emchat_name());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        if(is_friend.equals("1")){
            // Rows are recycled, so both buttons' visibility is set in each branch; otherwise a
            // reused row could show both buttons.
            helper.getView(R.id.tv_accept).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setVisibility(View.GONE);
            helper.setText(R.id.tv_accept,"发送消息");
            helper.getView(R.id.tv_accept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDao userDao = new UserDao(context);
                    EaseUser easeUser = new EaseUser(item.getUser_emchat_name());
                    easeUser.setAvatar("http://www.photoalbum.example/" + item.getUser_logo_thumb());
                    easeUser.setNickname(item.getUser_nick_name());
                    easeUser.setNick(item.getUser_nick_name());
                    // The contact is saved with avatar and nickname before the chat opens, so the
                    // chat screen can show them for this chat id.
                    userDao.saveContact(easeUser);
                    DemoHelper.getInstance().setEaseUIProviders();
                    Intent i=new Intent(context,ChatActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The chat is addressed by the chat account name, not by the server user_id.
                    i.putExtra("userId",item.getUser_emchat_name());
                    context.startActivity(i);
                }
            });
        }else{
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, ApplyFriendsActivity.class);
                    // The friend request screen gets both ids: the server user_id and the chat
                    // account name.
                    intent.putExtra("user_friend_id",item.getUser_id());
                    intent.putExtra("user_emchat_name",item.getUser_emchat_name());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

}
