/*
 * Runs a two-stage login. login rejects empty input, then posts the phone and password to the
 * server. On success it logs into the chat service with the credentials from the reply. Only when
 * that second login succeeds does it save the user fields to preferences, update the chat profile,
 * set the push alias and tell the view to open the main screen. A failure at either stage only
 * hides the progress dialog. All callbacks share the view reference, which attachView sets and
 * detachView clears.
 */
package com.dorromex.redbeansalbum.ui.mine.login;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dorromex.redbeansalbum.DemoHelper;
import com.dorromex.redbeansalbum.MyApplication;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class KjLoginPresenter implements KjLoginContract.Presenter {

    /**
     * The context is used for the request, for every preference write and for the push alias.
     */
    public KjLoginPresenter(Context context) {
        this.context = context;
    }

    Context context;
    /**
     * Null until attachView. login calls showPro and hidePro on it directly, so a view must be
     * attached first.
     */
    KjLoginContract.View mView=null;

    @Override
    public void login(String user_phone, String user_password) {
        // Each check shows a toast and returns before any progress dialog or network call.
        if(TextUtils.isEmpty(user_phone)){
            ToastUtils.showShortToastSafe("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(user_password)){
            ToastUtils.showShortToastSafe("请输入密码");
            return;
        }
        mView.showPro();
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_phone",user_phone);
        httpParams.put("user_password",user_password);
        // The coordinates are always sent as empty strings.
        httpParams.put("user_lng", "");
        httpParams.put("user_lat", "");
        OkGoRequest.post("https://www.album-server.example/index.php/User/Public/post_login", context, httpParams, new JsonCallback<LazyResponse<LoginBean>>(context, false) {
            @Override
            public void onSuccess(LazyResponse<LoginBean> res, Call call, Response response) {
                super.onSuccess(res, call, response);

                final LoginBean loginBean = res.getData();
                // The user object is stored on the application before the chat login starts, so it
                // remains set even if that login later fails.
                MyApplication.getInstance().setUser(loginBean);
                String user_emchat_name = loginBean.getUser_emchat_name();
                String user_emchat_password = loginBean.getUser_emchat_password();

                // the server pads the chat credentials; strip the extra character
                if(!TextUtils.isEmpty(user_emchat_name)){
                    // Example: a name "abcX" becomes "abc" and a password "Xpass" becomes "pass".
                    // The name loses its last character, the password its first, and both are then
                    // trimmed. Empty or null values skip this step unchanged.
                    user_emchat_name = user_emchat_name.substring(0, user_emchat_name.length() - 1).trim();
                }
                if(!TextUtils.isEmpty(user_emchat_password)) {
                    user_emchat_password = user_emchat_password.substring(1, user_emchat_password.length()).trim();
                }
                Log.e("user_emchat_name",user_emchat_name);
                // user_emchat_name is reassigned above, so it is not effectively final. This copy
                // lets the inner callback use the trimmed name.
                final String loginEmchatName = user_emchat_name;
                EMClient.getInstance().login(user_emchat_name, user_emchat_password, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        mView.hidePro();
                        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        Log.e("main", "登录聊天服务器成功！");
                        // Preferences are written only on this path. "token" is what
                        // KjLoginActivity checks to skip the login screen, "user_phone" prefills
                        // its phone field, and the share keys plus "user_self_recommend_code" feed
                        // InviteActivity.
                        PreferencesUtils.putString(context,"share_logo",loginBean.getShare_logo());
                        PreferencesUtils.putString(context,"share",loginBean.getShare());
                        PreferencesUtils.putString(context,"token",loginBean.getToken());
                        PreferencesUtils.putString(context,"share_url",loginBean.getShare_url());
                        PreferencesUtils.putString(context,"user_phone",loginBean.getUser_phone());
                        PreferencesUtils.putString(context,"user_id",loginBean.getUser_id());
                        // These two keys store the raw values from the reply, not the trimmed ones
                        // just used for the chat login.
                        PreferencesUtils.putString(context,"user_emchat_name",loginBean.getUser_emchat_name());
                        PreferencesUtils.putString(context,"user_emchat_password",loginBean.getUser_emchat_password());
                        PreferencesUtils.putString(context,"user_nick_name",loginBean.getUser_nick_name());
                        PreferencesUtils.putString(context,"user_name",loginBean.getUser_name());
                        PreferencesUtils.putString(context,"user_logo",loginBean.getUser_logo());
                        PreferencesUtils.putString(context,"user_gold",loginBean.getUser_gold());
                        PreferencesUtils.putString(context,"user_silver",loginBean.getUser_silver());
                        PreferencesUtils.putString(context,"user_signature",loginBean.getUser_signature());
                        PreferencesUtils.putString(context,"user_type",loginBean.getUser_type());
                        PreferencesUtils.putString(context,"user_logo_thumb",loginBean.getUser_logo_thumb());
                        PreferencesUtils.putString(context,"user_cover",loginBean.getUser_cover());
                        PreferencesUtils.putString(context,"user_qr_code",loginBean.getUser_qr_code());
                        PreferencesUtils.putString(context,"user_collection_code",loginBean.getUser_collection_code());
                        PreferencesUtils.putString(context,"user_self_recommend_code",loginBean.getUser_self_recommend_code());
                        PreferencesUtils.putString(context,"user_recommend_code",loginBean.getUser_recommend_code());

                        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(loginBean.getUser_nick_name());
                        // Builds the avatar address by putting the server host in front of the
                        // relative thumbnail path.
                        DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar("http://www.album-server.example/" + loginBean.getUser_logo_thumb());
                        // Uses the trimmed chat name captured above.
                        DemoHelper.getInstance().setCurrentUserName(loginEmchatName);
                        if (!TextUtils.isEmpty(loginBean.getUser_id())) {
                            // The user id becomes the push alias; the callback ignores its result.
                            JPushInterface.setAlias(context, (loginBean.getUser_id()), new TagAliasCallback() {
                                @Override
                                public void gotResult(int responseCode, String s, Set<String> set) {

                                }
                            });

                        }
                        // This check covers a view detached while the two requests were running.
                        if (mView != null) {

                            mView.Main();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {}

                    @Override
                    public void onError(int code, String message) {
                        // On a chat failure nothing is written to preferences, and the view stays
                        // on the login screen with its dialog hidden.
                        Log.e("main", "登录聊天服务器失败！");
                        mView.hidePro();
                    }
                });
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A server error only hides the dialog; any further handling is left to
                // JsonCallback's own onError.
                mView.hidePro();
            }
        });
    }

    @Override
    public void attachView(@NonNull KjLoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
