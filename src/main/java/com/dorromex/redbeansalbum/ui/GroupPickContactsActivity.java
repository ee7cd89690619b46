/*
 * Loads the user's friend list from the server, leaves out anyone whose chat name is in the
 * "existing" extra, and shows the rest as rows with checkboxes. Tapping a row toggles that
 * friend's chat name in an ordered set, and in single mode a new pick replaces the old one.
 * Confirm returns the set as a String array in pick order and refuses an empty set, while back
 * finishes with no result. The adapter reads friends and picked directly, so every change to
 * either is followed by notifyDataSetChanged.
 */
package com.dorromex.redbeansalbum.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择好友: picks friends for a new group (extras groupName, type "2" = "me and ta": exactly one friend) or for
 * inviting into a group (extra existing = members' chat names, left out). Returns newmembers: chat names.
 */
public class GroupPickContactsActivity extends BaseActivity {
    /**
     * Bound by ButterKnife in loadViewLayout, so it is null before that call.
     */
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Rows in display order; list positions and adapter positions are the same index, and the list
     * is refilled on each successful load.
     */
    private final List<GroupMemberBean> friends = new ArrayList<>();
    /**
     * Chat names of checked friends; the LinkedHashSet keeps pick order for the result and holds
     * each name once, so two friends sharing a chat name check and uncheck together.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    private boolean onlyOne;
    private PickAdapter adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_group_pick_contacts);
        // Binding must follow setContentView, or the bound views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        // Only the exact string "2" turns on single mode; a missing or different value allows many
        // picks.
        onlyOne = "2".equals(getIntent().getStringExtra("type"));
        String groupName = getIntent().getStringExtra("groupName");
        setActivityTitleName(groupName == null ? "选择好友" : "选择好友 - " + groupName);
        ((TextView) findViewById(R.id.tv_right)).setText("确定");
        // The adapter is attached before the click listener and the load, because both of them
        // call notifyDataSetChanged on it.
        adapter = new PickAdapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = friends.get(position).getUser_emchat_name();
                // remove returns true if the name was already picked, so a second tap unchecks it.
                // In single mode with {a} picked, tapping b fails the remove, clears the set and
                // adds b, giving {b}; tapping b again gives {}.
                if (!picked.remove(name)) {
                    if (onlyOne) picked.clear();
                    picked.add(name);
                }
                adapter.notifyDataSetChanged();
            }
        });
        getFriends();
    }

    private void getFriends() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this, "token"));
        httpParams.put("type", 1);
        OkGoRequest.post(UrlUtils.get_user_friend_list, this, httpParams, new JsonCallback<LazyResponse<List<GroupMemberBean>>>(this, true) {
            @Override
            public void onSuccess(LazyResponse<List<GroupMemberBean>> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                // The skip list is read from the intent when the reply arrives; a missing extra
                // means nobody is left out.
                String[] existing = getIntent().getStringArrayExtra("existing");
                // Arrays.asList gives a fixed-size view, which is enough here because it is only
                // used for contains.
                List<String> skip = existing == null ? new ArrayList<String>() : Arrays.asList(existing);
                // Cleared before refilling, so a repeated load does not duplicate rows.
                friends.clear();
                for (GroupMemberBean b : res.getData()) {
                    // Friends are matched against existing members by chat name only.
                    if (!skip.contains(b.getUser_emchat_name())) friends.add(b);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // With nothing picked, a toast is shown and the screen stays open.
                if (picked.isEmpty()) {
                    ToastUtils.showShortToastSafe("请选择好友");
                    break;
                }
                // The array follows the set's insertion order, which is the order the friends were
                // picked.
                setResult(RESULT_OK, new Intent().putExtra("newmembers", picked.toArray(new String[0])));
                finish();
                break;
        }
    }

    /**
     * Inner class, so it reads friends and picked of the enclosing activity directly.
     */
    class PickAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return friends.size();
        }

        @Override
        public Object getItem(int position) {
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and a new row is inflated only when there is none to
            // reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_pick_contact, parent, false);
            }
            GroupMemberBean b = friends.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(b.showName());
            ((CheckBox) convertView.findViewById(R.id.cb_check)).setChecked(picked.contains(b.getUser_emchat_name()));
            return convertView;
        }
    }
}
