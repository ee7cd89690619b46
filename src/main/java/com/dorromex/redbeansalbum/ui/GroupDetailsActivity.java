/*
 * Everything depends on info, the GroupInfoBean loaded by get_group_info. Until it arrives,
 * params() carries no group_id, isOwner() is false, and every button except back is ignored.
 * getInfo() posts the token and the chat group id from the extra, then fills the fields, enables
 * editing only for the owner and refills members. Ownership is decided by comparing the group's
 * create_user_id with the user_id saved in preferences. Every change request goes through send(),
 * which shows the progress dialog and toasts the server's info whatever the outcome.
 */
package com.dorromex.redbeansalbum.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 群组详情 (extra groupId = the group's chat id): name, introduction and members. The owner renames it,
 * invites friends (GroupPickContactsActivity), removes a member (long press) and dissolves the group; a member
 * leaves it. After leaving or dissolving the screen returns RESULT_OK.
 */
public class GroupDetailsActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_about)
    EditText edtAbout;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Null until the first get_group_info reply; replaced on every reload.
     */
    private GroupInfoBean info;
    /**
     * Backs MemberAdapter; cleared and refilled on each load, so the list always shows the latest
     * reply.
     */
    private final List<GroupMemberBean> members = new ArrayList<>();
    private MemberAdapter adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_group_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitleName("群组详情");
        adapter = new MemberAdapter();
        listview.setAdapter(adapter);
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final GroupMemberBean m = members.get(position);
                // Returning false leaves the long press unconsumed: non-owners, and the creator's
                // own row, get no removal dialog.
                if (!isOwner() || m.getUser_id().equals(info.getCreate_user_id())) return false;
                new CircleDialog.Builder(GroupDetailsActivity.this)
                        .setText("确定将" + m.showName() + "移出群组吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // params() supplies the token and group_id, user_id names the
                                // member, and leave=false makes a successful reply reload the
                                // details.
                                HttpParams params = params();
                                params.put("user_id", m.getUser_id());
                                send(UrlUtils.deleteGroupMember, params, false);
                            }
                        }).show();
                return true;
            }
        });
        getInfo();
    }

    private HttpParams params() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        // Left out before info loads; the first getInfo() call identifies the group by
        // group_emchat_id instead.
        if (info != null) params.put("group_id", info.getGroup_id());
        return params;
    }

    private boolean isOwner() {
        // False until info loads; ids are compared as exact strings.
        return info != null && info.getCreate_user_id().equals(PreferencesUtils.getString(this, "user_id"));
    }

    private void getInfo() {
        HttpParams params = params();
        params.put("group_emchat_id", getIntent().getStringExtra("groupId"));
        OkGoRequest.post(UrlUtils.get_group_info, this, params, new JsonCallback<LazyResponse<GroupInfoBean>>(this, true) {
            @Override
            public void onSuccess(LazyResponse<GroupInfoBean> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                // The reply's data replaces info before isOwner() runs, so owner status reflects
                // this reply.
                info = res.getData();
                boolean owner = isOwner();
                edtName.setText(info.getGroup_name());
                edtAbout.setText(info.getGroup_about());
                // Non-owners see the name and introduction read-only, with save and invite hidden,
                // and the exit button reads 退出群组 in place of 解散群组.
                edtName.setEnabled(owner);
                edtAbout.setEnabled(owner);
                btnSave.setVisibility(owner ? View.VISIBLE : View.GONE);
                btnInvite.setVisibility(owner ? View.VISIBLE : View.GONE);
                btnExit.setText(owner ? "解散群组" : "退出群组");
                members.clear();
                // members is emptied first, so a reload after a removal or invite does not
                // duplicate rows.
                members.addAll(info.getMembers());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Posts a change; on success reloads, or (leave) returns to the caller. */
    private void send(String url, HttpParams params, final boolean leave) {
        // Shown before the post and dismissed in both onSuccess and onError, so no outcome leaves
        // it open.
        progressDialog.show();
        OkGoRequest.post(url, this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    // The reply is parsed by hand, not as a LazyResponse; a missing status reads
                    // as 0 through optInt and counts as failure, so nothing reloads or finishes.
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.showShortToastSafe(jsonObject.optString("info"));
                    if (jsonObject.optInt("status") == 1) {
                        // Only leave or dissolve requests finish the screen; every other
                        // successful change reloads the details to show the server's new state.
                        if (leave) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            getInfo();
                        }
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

    @OnClick({R.id.btnLeft, R.id.btn_save, R.id.btn_invite, R.id.btn_exit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
            return;
        }
        // Before the details load there is no group_id to send, so save, invite and exit do
        // nothing.
        if (info == null) return;
        switch (view.getId()) {
            case R.id.btn_save:
                // A blank name is rejected, while the introduction is sent untrimmed and may be
                // empty.
                if (edtName.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShortToastSafe("请输入群名称");
                    break;
                }
                HttpParams params = params();
                params.put("group_name", edtName.getText().toString().trim());
                params.put("group_about", edtAbout.getText().toString());
                send(UrlUtils.group_post_update, params, false);
                break;
            case R.id.btn_invite:
                // The current members' chat names go to the picker as existing, along with the
                // group name; request code 100 routes the result to onActivityResult.
                String[] existing = new String[members.size()];
                for (int i = 0; i < existing.length; i++) existing[i] = members.get(i).getUser_emchat_name();
                startActivityForResult(new Intent(this, GroupPickContactsActivity.class)
                        .putExtra("groupName", info.getGroup_name()).putExtra("existing", existing), 100);
                break;
            case R.id.btn_exit:
                // Owner status is captured when clicked, so the dialog text and the URL posted on
                // confirm agree.
                final boolean owner = isOwner();
                new CircleDialog.Builder(this)
                        .setText(owner ? "确定解散该群组吗?" : "确定退出该群组吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // leave=true, so a successful dissolve or leave finishes with
                                // RESULT_OK instead of reloading.
                                send(owner ? UrlUtils.post_delete_group : UrlUtils.signOutGroup, params(), true);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with RESULT_OK is handled; a cancelled pick sends nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            StringBuilder builder = new StringBuilder();
            // Picked names are joined with commas and no spaces, e.g. {"a","b"} becomes "a,b".
            for (String name : data.getStringArrayExtra("newmembers")) {
                if (builder.length() > 0) builder.append(",");
                builder.append(name);
            }
            HttpParams params = params();
            params.put("memberStr", builder.toString());
            send(UrlUtils.inviteGroup, params, false);
        }
    }

    /**
     * Reads the outer members and info directly, so getInfo()'s notifyDataSetChanged is enough to
     * redraw it.
     */
    class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_group_member, parent, false);
            }
            GroupMemberBean m = members.get(position);
            // The creator's row is marked (群主); before info loads no row is marked.
            boolean owner = info != null && m.getUser_id().equals(info.getCreate_user_id());
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(owner ? m.showName() + " (群主)" : m.showName());
            // The thumbnail path is loaded as given, without the fixed host that HotSearchAdapter
            // prepends.
            XImage.loadImage((ImageView) convertView.findViewById(R.id.img_photo), m.getUser_logo_thumb());
            return convertView;
        }
    }
}
