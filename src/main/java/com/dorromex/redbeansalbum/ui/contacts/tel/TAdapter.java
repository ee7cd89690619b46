package com.dorromex.redbeansalbum.ui.contacts.tel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

/**
 * Phone contacts list. A friend_state of "0" shows the "already a friend" label; any other value
 * shows the add button.
 */
public class TAdapter extends BaseQuickAdapter<TelBean,BaseViewHolder>{

   public TAdapter(List<TelBean> data) {
        super(R.layout.tel_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelBean item) {
        helper.setText(R.id.tv_phone,item.getUser_phone()).setText(R.id.tv_name,item.getUser_nick_name());
        String logo=item.getUser_logo_thumb();
        // The logo is a relative path and gets the host prefix; a null value is appended as the
        // text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.img_photo), "http://app-host.example/"+logo);
        // A null friend_state throws here, so the server is expected to always send this field.
        if(item.getFriend_state().equals("0")){
            helper.getView(R.id.tv_is_send).setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setVisibility(View.GONE);
            helper.getView(R.id.tv_invite).setVisibility(View.GONE);
            helper.getView(R.id.tv_is_friend).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_is_send).setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setVisibility(View.VISIBLE);
            // Every label is set explicitly in both branches because rows are recycled and would
            // otherwise keep the last row's state.
            helper.getView(R.id.tv_invite).setVisibility(View.GONE);
            helper.getView(R.id.tv_is_friend).setVisibility(View.GONE);
        }
        //添加好友
        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(mContext, ApplyFriendsActivity.class);
                // Hands the target's user id and chat account name to the friend request screen.
                in.putExtra("user_friend_id",item.getUser_id());
                in.putExtra("user_emchat_name",item.getUser_emchat_name());
                mContext.startActivity(in);
            }
        });
    }
}
