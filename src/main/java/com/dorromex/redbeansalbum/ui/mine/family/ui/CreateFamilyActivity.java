/*
 * Lets the user name and describe a new group, pick its members in GroupPickContactsActivity, then
 * creates a Hyphenate chat group and posts its details to the app server. The int "type" extra
 * read at launch sets the hints and labels, is passed to the picker, and is sent to the server as
 * hongdou_type. Both buttons open the picker for a result, and onActivityResult does the creation
 * on a background thread. The server post is made only after createGroup returns a group id, and a
 * server status of 1 finishes the activity with RESULT_OK.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.GroupPickContactsActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateFamilyActivity extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_description)
    EditText editDescription;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    /**
     * Launch mode from the "type" extra, 0 when the extra is absent; later forwarded to the picker
     * and the server.
     */
    int type = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_create_family);
        ButterKnife.bind(this);
    }


    @Override
    protected void processLogic() {
        // Values other than 1 or 2 match no case and keep the layout's own hints and button text.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                setActivityTitleName("新建家庭");
                editName.setHint("输入家庭名称");
                editDescription.setHint("输入家庭简介");
                btnCreate.setText("创建家庭");
                
                break;
            case 2:
                setActivityTitleName("新建我和ta");
                editName.setHint("输入名称");
                editDescription.setHint("输入简介");
                btnCreate.setText("创建我和ta");
                break;
        }
        // The header button is turned into a visible invite button whose width wraps its label.
        btnEdit.setText("邀请好友");
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * btnEdit and btn_create behave the same: both require a name, then open the picker with
     * request code 0.
     */
    @OnClick({R.id.btnEdit, R.id.btn_create, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnEdit:
                Intent intent = new Intent(this, GroupPickContactsActivity.class);
                // The check uses the untrimmed text; onActivityResult trims the name before using
                // it.
                if (editName.getText().toString().isEmpty()) {
                    ToastUtils.showLongToast("请输入名称");
                    break;
                }
                if (type == 2) {
                    // The picker gets type only in mode 2, and as the String "2" rather than an
                    // int; other modes send nothing.
                    intent.putExtra("type", "2");
                }
                intent.putExtra("groupName", editName.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_create:
                Intent intent1 = new Intent(this, GroupPickContactsActivity.class);
                if (editName.getText().toString().isEmpty()) {
                    ToastUtils.showLongToast("请输入名称");
                    break;
                }
                if (type == 2) {
                    intent1.putExtra("type", "2");
                }
                intent1.putExtra("groupName", editName.getText().toString());
                startActivityForResult(intent1, 0);
                break;
        }
    }

    // Creates the chat group with the picked members, then registers it with the server
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // requestCode is not checked, so any RESULT_OK return starts group creation; only code 0
        // is ever used here.
        super.onActivityResult(requestCode, resultCode, data);
        String st1 = getResources().getString(R.string.Is_to_create_a_group_chat);
        final String st2 = getResources().getString(R.string.Failed_to_create_groups);

        if (resultCode == RESULT_OK) {
            // progressDialog is not declared in this class; touches outside it are ignored so it
            // stays up until a result arrives.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(st1);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // createGroup blocks, so the work runs on a new thread rather than the UI thread.
            new Thread(new Runnable() {
                public void run() {
                    String groupName = editName.getText().toString().trim();
                    String desc = editDescription.getText().toString();
                    String[] members = data.getStringArrayExtra("newmembers");
                    // Joins the picked ids with commas, putting one before every id but the first:
                    // {"a","b","c"} gives "a,b,c".
                    StringBuilder builder = new StringBuilder();
                    for (String id : members
                    ) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(id);
                        Log.e("www", "\tinviteMembers:" + id);
                    }
                    try {
                        EMGroupOptions option = new EMGroupOptions();
                        // Caps the group at 2000 users, makes invitees confirm, and lets only the
                        // owner invite.
                        option.maxUsers = 2000;
                        option.inviteNeedConfirm = true;
                        String reason = CreateFamilyActivity.this.getString(R.string.invite_join_group);
                        // The invite reason is the current user id, then the resource text, then
                        // the group name.
                        reason = EMClient.getInstance().getCurrentUser() + reason + groupName;
                        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;

                        // A HyphenateException here skips the server post and jumps to the catch
                        // below.
                        EMGroup emGroup = EMClient.getInstance().groupManager().createGroup(groupName, desc, members, reason, option);

                        // The server gets the stored token, type, name, description, the new
                        // Hyphenate group id and the comma-joined member ids.
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                        httpParams.put("hongdou_type", type);
                        httpParams.put("group_name", groupName);
                        httpParams.put("group_about", desc);
                        httpParams.put("group_emchat_id", emGroup.getGroupId());
                        httpParams.put("memberStr", builder.toString());
                        Log.e("www", "emchat_id:" + emGroup.getGroupId() + "\nmemberStr:" + builder.toString());
                        OkGoRequest.post("https://www.app-host.example//Group/Group/post_update", CreateFamilyActivity.this, httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                progressDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Only status 1 counts as success; any other status shows the
                                    // server's "info" text and leaves the activity open.
                                    if (jsonObject.optInt("status") == 1) {
                                        // Setting the result and finishing are posted to the UI
                                        // thread.
                                        CreateFamilyActivity.this.runOnUiThread(new Runnable() {
                                            public void run() {
                                                progressDialog.dismiss();
                                                setResult(RESULT_OK);
                                                CreateFamilyActivity.this.finish();
                                            }
                                        });
                                    } else {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                    }
                                } catch (JSONException e) {
                                    // An unparseable reply is only logged; the dialog was already
                                    // dismissed above.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // A network error only closes the dialog here; the activity stays
                                // open.
                                progressDialog.dismiss();
                            }
                        });


                    } catch (final HyphenateException e) {
                        // This catch runs on the worker thread, so the dialog and the toast with
                        // the failure text are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                ToastUtils.showLongToast(st2 + e.getMessage());
                            }
                        });
                    }
                }
            }).start();

        }
    }
}
