/*
 * Binds each friend application to a row with the nickname, the application message and the avatar
 * thumbnail. Tapping the avatar opens FriendsInfoActivity for the applicant's chat name. The
 * friend_state string decides which view shows: "0" shows tv_accept, and "1" shows tv_add. Tapping
 * tv_add posts a review with type 1. On status 1 it marks the item "0", redraws the list and
 * accepts the invitation on the chat server. The item is changed in place, so the activity's list
 * sees the new state.
 */
package com.dorromex.redbeansalbum.ui.contacts.newfriends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.FriendsInfoActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFriendsAdapter extends BaseQuickAdapter<NewFriendsBean,BaseViewHolder> {

    /**
     * Activity used to start FriendsInfoActivity and as the context for the request and the stored
     * token.
     */
    Activity context;
    public NewFriendsAdapter(List<NewFriendsBean> data,Activity con) {
        super(R.layout.adapter_new_friends, data);
        context=con;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewFriendsBean item) {
        helper.setText(R.id.tv_name,item.getUser_nick_name())
                .setText(R.id.tv_sign,item.getFriend_apply_msg());
        // The thumbnail path from the bean is appended to a fixed host prefix, so it is expected
        // to be relative.
        XImage.loadImage((ImageView) helper.getView(R.id.img_photo), "http://www.server.example/"+item.getUser_logo_thumb());
        String is_friend = item.getFriend_state();
        helper.getView(R.id.img_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FriendsInfoActivity.class);
                intent.putExtra("user_emchat_name",item.getUser_emchat_name());
                context.startActivity(intent);
            }
        });
        if(is_friend.equals("0")){
            helper.getView(R.id.tv_accept).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setVisibility(View.GONE);
        }else if(is_friend.equals("1")){
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setVisibility(View.VISIBLE);
            // The accept listener is attached only to rows whose state is "1", the only rows where
            // tv_add is visible.
            helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("friend_apply_id",item.getFriend_apply_id());
                    httpParams.put("type",1);
                    // Falls back to an empty token when none is saved.
                    httpParams.put("token",PreferencesUtils.getString(context,"token",""));
                    OkGoRequest.post("https://www.server.example/index.php/User/Friend/reviewed_friends",context, httpParams, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The response is parsed by hand: status 1 means success, and the
                                // info text is shown as the toast in both cases.
                                if (jsonObject.optInt("status") == 1){
                                    try {
                                        // State changes and the toast shows before the chat-server
                                        // accept. If acceptInvitation throws, only a stack trace
                                        // is printed and the row stays at "0".
                                        item.setFriend_state("0");
                                        notifyDataSetChanged();
                                        ToastUtils.showShortToastSafe(jsonObject.optString("info"));
                                        EMClient.getInstance().contactManager().acceptInvitation(item.getUser_emchat_name());
                                    } catch (HyphenateException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    ToastUtils.showShortToastSafe(jsonObject.optString("info"));
                                }
                            } catch (JSONException e) {
                                // An unparseable response shows nothing and leaves the item's
                                // state unchanged.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
                }
            });
        }
    }
}
