/*
 * Shows another user's profile and offers the actions that fit the relationship: add, chat, edit
 * remark, delete, block or unblock. On creation and on every resume it reads user_id,
 * user_emchat_name and flag from the intent. It then asks the presenter for the profile,
 * preferring the chat-account name when one is present. The presenter answers through showData,
 * which stores the bean, replaces user_id with the server's id and toggles buttons by friend and
 * block state. The popup, remark, chat and block actions read that stored bean or id, so they
 * target the right user only after showData has run.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.dorromex.redbeansalbum.DemoHelper;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.BaseAdapter1;
import com.dorromex.redbeansalbum.adapter.BaseViewHolder;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.db.UserDao;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.ChatActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.editremark.EditRemarkActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsInfoActivity extends BaseActivity implements FriendsInfoContract.View{
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ln_activity_friend_detial_change_name)
    TextView lnActivityFriendDetialChangeName;
    @BindView(R.id.ln_activity_friend_detial_nickname)
    TextView lnActivityFriendDetialNickname;
    @BindView(R.id.ln_activity_friend_detial_sex)
    TextView lnActivityFriendDetialSex;
    @BindView(R.id.activity_friend_detial_address)
    TextView activityFriendDetialAddress;
    @BindView(R.id.ln_activity_friend_detial_age)
    TextView lnActivityFriendDetialAge;
    @BindView(R.id.activity_friend_detial_topimg)
    ImageView activityFriendDetialTopimg;
    @BindView(R.id.tv_out)
    TextView tvOut;
    /**
     * Labels of the menu popup. The list is rebuilt on each open and also decides which action a
     * tapped row runs.
     */
    private List<String> mLists = new ArrayList<>();
    /**
     * Created and attached in loadViewLayout. onResume calls it as well, so it must exist before
     * the first resume or that call throws.
     */
    FriendsInfoContract.Presenter presenter;
    /**
     * Starts as the intent extra, then showData overwrites it with the id from the response.
     * Block, delete and unblock requests send this value.
     */
    private String user_id;
    private EaseUI easeUI;
    /**
     * Null until showData receives a bean. The remark and chat clicks dereference it.
     */
    FriendsInfoBean friendsInfoBean;
    private String username;
    /**
     * When non-empty it selects the lookup by chat-account name instead of by id.
     */
    String user_emchat_name;



    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_friends_info);
        ButterKnife.bind(this);
        tvTitle.setText("详细资料");
        // The menu icon stays hidden until showData finds an unblocked friend.
        imgright.setVisibility(View.GONE);
        presenter = new FriendsInfoPresenter(ctx);
        presenter.attachView(this);

        imgright.setBackgroundResource(R.drawable.moree);
        if (getIntent() != null) {
            try {
                // A missing flag defaults to 0. Only the value 100 changes behaviour, by hiding
                // the menu in showData.
                flag=getIntent().getIntExtra("flag",0);
                 user_id = getIntent().getStringExtra("user_id");
                 user_emchat_name = getIntent().getStringExtra("user_emchat_name");
                Log.e("www", "FriendsInfoAct id:" + user_id + "FriendsInfoAct emName:" + user_emchat_name);
            } catch (Exception e) {
                // Any failure reading the extras falls back to empty values, which sends an empty
                // id to getUserInfo.
                user_id = "";
                user_emchat_name="";
                flag=0;

            }
        }
        // Example: opened with user_id "42" and no chat name, the name is null, so
        // getUserInfo("42") runs. When a chat name is present, the id plays no part in the lookup.
        if (TextUtils.isEmpty(user_emchat_name)) {
            presenter.getUserInfo(user_id);
        } else {
            presenter.getUserInfo2(user_emchat_name);
        }


        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unblock flow. The prompt can't be dismissed by back or an outside touch, only by
                // its two buttons. On confirm it posts the friend-state request with type 2 for
                // the current user_id.
                new CircleDialog.Builder(FriendsInfoActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要解除拉黑吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();

                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(getApplicationContext(),"token"));
                                httpParams.put("to_user_id",user_id);
                                httpParams.put("type",2);
                                OkGoRequest.post("https://www.app.example/index.php/User/Friend/setFriendState",FriendsInfoActivity.this,httpParams,new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();

                                        // A body that isn't JSON only prints the stack trace. The
                                        // progress dialog is already dismissed, so the screen
                                        // stays usable.
                                        try {
                                            JSONObject jsonObject=new JSONObject(s);
                                            if (jsonObject.optInt("status")==1){
                                                ToastUtils.showLongToastSafe("移除成功");
                                                finish();
                                            }else {
                                                // Any status other than 1 shows the server's info
                                                // text and keeps the screen open.
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // Dismissing here keeps the progress dialog from staying
                                        // up after a network failure.
                                        super.onError(call, response, e);
                                        progressDialog.dismiss();

                                    }
                                });
                            }
                        }).show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the lookup from loadViewLayout, so the profile is refreshed whenever the screen
        // returns to the foreground, for example after the remark editor closes. flag is not
        // re-read here.
        if (getIntent() != null) {
            try {
                user_id = getIntent().getStringExtra("user_id");
                user_emchat_name = getIntent().getStringExtra("user_emchat_name");
            } catch (Exception e) {
                user_id = "";
                user_emchat_name="";
            }
        }
        if (TextUtils.isEmpty(user_emchat_name)) {
            presenter.getUserInfo(user_id);
        } else {
            presenter.getUserInfo2(user_emchat_name);
        }

    }

    /**
     * Kept as a field so each row's click listener can dismiss the popup that contains it.
     */
    IndicatorDialog dialog;

    /**
     * Builds the delete/block popup anchored at v. It is a vertical list of the mLists rows, 400
     * wide and half the screen tall, e.g. 960 pixels on a 1920-pixel-high display. v1 and
     * gravityCenter are passed straight to the builder.
     */
    private void showTopDialog(View v, float v1, int gravityCenter) {
        // Clearing first keeps repeated opens from appending the two labels again.
        mLists.clear();
        mLists.add("删除好友");
        mLists.add("拉黑好友");

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int i = dm.heightPixels;
        dialog = new IndicatorBuilder(this)
                .width(400)
                .height((int) (i * 0.5))
                .ArrowDirection(12)
                .bgColor(Color.parseColor("#ffffff"))
                .gravity(gravityCenter)
                .ArrowRectage(v1)
                .layoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter1() {
                    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                    @Override
                    public void onBindView(BaseViewHolder holder, int position) {
                        TextView tv = holder.getView(R.id.item_add);

                        tv.setText(mLists.get(position));
                        // Only the last row loses its divider line.
                        if (position == mLists.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup closes before the confirmation dialog appears.
                                dialog.dismiss();
                                // The action is chosen by comparing label text, so these strings
                                // must match the ones added to mLists exactly.
                                if (mLists.get(position).equals("删除好友")) {
                                    new CircleDialog.Builder(FriendsInfoActivity.this)
                                            .setCanceledOnTouchOutside(false)
                                            .setCancelable(false)
                                            .setText("确定要删除该好友吗?")
                                            .setNegative("取消", null)
                                            .setPositive("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    delFriend();
                                                }
                                            }).show();

                                }
                                if (mLists.get(position).equals("拉黑好友")) {
                                    new CircleDialog.Builder(FriendsInfoActivity.this)
                                            .setCanceledOnTouchOutside(false)
                                            .setCancelable(false)
                                            .setText("确定要拉黑该好友吗?")
                                            .setNegative("取消", null)
                                            .setPositive("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    blackFriend();
                                                }
                                            }).show();

                                }

                            }
                        });
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.dialog_item;
                    }

                    @Override
                    public boolean clickable() {
                        return false;
                    }

                    @Override
                    public int getItemCount() {
                        return mLists.size();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(v);
    }

    /**
     * Posts the friend-state request with type 1 for user_id. On status 1 it toasts and finishes
     * the screen; otherwise it shows the server's info text. Unblocking uses the same endpoint
     * with type 2.
     */
    private void blackFriend() {
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",PreferencesUtils.getString(getApplicationContext(),"token"));
        httpParams.put("type",1);
        httpParams.put("to_user_id",user_id);
        OkGoRequest.post("https://www.app.example/index.php/User/Friend/setFriendState",FriendsInfoActivity.this,httpParams,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    if (jsonObject.optInt("status")==1){
                        ToastUtils.showLongToastSafe("拉黑成功");
                        finish();
                    }else {
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Same flow as blackFriend, but against the delete endpoint, and the target id goes under the
     * key user_friend_id instead of to_user_id.
     */
    private void delFriend() {
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token",PreferencesUtils.getString(getApplicationContext(),"token"));
        httpParams.put("user_friend_id",user_id);
        OkGoRequest.post("https://www.app.example/index.php/User/Friend/delFriend",FriendsInfoActivity.this,httpParams,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    if (jsonObject.optInt("status")==1){
                        ToastUtils.showLongToastSafe("删除成功");
                        finish();
                    }else {
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();

            }
        });
    }

    @Override
    protected void processLogic() {
        // The icon is reachable only after showData made it visible, so the popup opens only for
        // unblocked friends when flag isn't 100.
        imgright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTopDialog(v, .9f, 689);
            }
        });

    }


    @OnClick({R.id.btnLeft, R.id.ln_activity_friend_detial_change_name, R.id.tv_add_friend, R.id.tv_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            // Opens the remark editor for the loaded user. friendsInfoBean must already be set by
            // showData.
            case R.id.ln_activity_friend_detial_change_name:

                Intent intent1 = new Intent(getApplicationContext(), EditRemarkActivity.class);
                intent1.putExtra("user_friend_id", friendsInfoBean.getUser_id());
                startActivity(intent1);
                break;
            // Saves the friend's chat name, avatar and nickname as a local contact before opening
            // the chat. The chat-account name is both the contact key and the userId extra.
            case R.id.tv_send_message:
                username = friendsInfoBean.getUser_emchat_name();
                UserDao userDao = new UserDao(getApplicationContext());
                EaseUser easeUser = new EaseUser(username);
                // The thumbnail path from the server is relative, so the host prefix is prepended,
                // as in showData.
                easeUser.setAvatar("http://www.app.example/"+friendsInfoBean.getUser_logo_thumb());
                easeUser.setNickname(friendsInfoBean.getUser_nick_name());
                easeUser.setNick(friendsInfoBean.getUser_nick_name());
                userDao.saveContact(easeUser);
                DemoHelper.getInstance().setEaseUIProviders();
                startActivity(new Intent(getApplicationContext(), ChatActivity.class)
                        .putExtra("userId", username));

                break;
            default:
                break;


        }
    }

    /**
     * A null bean is ignored and leaves the previous state on screen.
     */
    @Override
    public void showData(final FriendsInfoBean bean) {
        if (bean != null) {

            friendsInfoBean = bean;
            lnActivityFriendDetialNickname.setText(bean.getUser_nick_name());
            String is_black = bean.getIs_black();
            // Replacing user_id here means a screen opened by chat name alone still sends the
            // server's user id with later block, delete and unblock requests.
            user_id = bean.getUser_id();
            // is_friend, is_black and user_sex are compared by calling equals on the bean's
            // values, so they must not be null. Example: is_friend "1", is_black "0" and flag 0
            // show the remark row, chat button and menu, and hide add and unblock.
            if (bean.getIs_friend().equals("1")) {
                lnActivityFriendDetialChangeName.setVisibility(View.VISIBLE);
                tvAddFriend.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.VISIBLE);
                // A blocked friend gets only the unblock button; chat and menu are hidden.
                if (is_black.equals("1")) {
                    imgright.setVisibility(View.GONE);
                    tvOut.setVisibility(View.VISIBLE);
                    tvSendMessage.setVisibility(View.GONE);
                } else {
                    // flag 100 from the intent hides the menu even for a friend, so delete and
                    // block can't be reached.
                    if (flag==100){
                        imgright.setVisibility(View.GONE);
                    }else {
                        imgright.setVisibility(View.VISIBLE);//已经是好友 可以删除 拉黑
                    }
                    tvOut.setVisibility(View.GONE);
                    tvSendMessage.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-friend sees only the add button.
                lnActivityFriendDetialChangeName.setVisibility(View.GONE);
                imgright.setVisibility(View.GONE);
                tvAddFriend.setVisibility(View.VISIBLE);
                tvOut.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
            }
            // Viewing one's own profile hides add and chat whatever the branch above chose. The
            // check compares with the user_id stored in preferences.
            String userId = PreferencesUtils.getString(getApplicationContext(), "user_id");
            if (userId.equals(bean.getUser_id())) {
                tvAddFriend.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
            }
            // The listener is set again on every showData, so the friend request always uses the
            // newest bean.
            tvAddFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(getApplicationContext(), ApplyFriendsActivity.class);
                    intent1.putExtra("user_friend_id", bean.getUser_id());
                    intent1.putExtra("user_emchat_name", bean.getUser_emchat_name());
                    startActivity(intent1);
                }
            });
            String user_sex = bean.getUser_sex();
            // Codes "0", "1" and "2" map to unspecified, male and female. Any other value leaves
            // the label as it was.
            if (user_sex.equals("0")){
                lnActivityFriendDetialSex.setText("保密");
            }else if (user_sex.equals("1")){
                lnActivityFriendDetialSex.setText("男");
            }else if (user_sex.equals("2")){
                lnActivityFriendDetialSex.setText("女");
            }
            activityFriendDetialAddress.setText(bean.getUser_address());
            lnActivityFriendDetialAge.setText(bean.getUser_birthday());
            tvFrom.setText(bean.getFrom());
            tvLogo.setText(bean.getLevel_title());
            tvPhone.setText(bean.getUser_phone());
            tvSign.setText(bean.getUser_signature());
            String user_logo_thumb = bean.getUser_logo_thumb();
            String user_logo = bean.getUser_logo();
            String user_cover = bean.getUser_cover();

            // Avatar and cover paths are relative and get the host prefix before loading.
            XImage.loadImage(profileImage, "http://www.app.example/" + user_logo_thumb);
            XImage.loadBg(activityFriendDetialTopimg, "http://www.app.example/" + user_cover);
        }

    }

    /**
     * Set from the intent's flag extra in loadViewLayout and compared with 100 in showData.
     */
    int flag=0;
    /**
     * Empty and network-error results change nothing on screen.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    /**
     * Binds the views after the base onCreate. loadViewLayout binds them as well.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
}
