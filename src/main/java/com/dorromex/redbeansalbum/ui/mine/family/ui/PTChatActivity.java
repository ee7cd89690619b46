/*
 * Hosts a group chat in a single container, titled with the group name, and opens the group's
 * details from the right title button.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.ChatFragment;
import com.dorromex.redbeansalbum.ui.GroupDetailsActivity;

/**
 * 普通群聊: an ordinary (not family) group; the chat alone, with the extras the family page got (id,
 * group_name, userId, chatType) as the chat fragment's arguments; the title's right button opens the group.
 */
public class PTChatActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitleName(getIntent().getStringExtra("group_name"));
        ((android.widget.TextView) findViewById(R.id.tv_right)).setText("群资料");
        // After a re-creation the fragment manager restores the earlier ChatFragment, so a new one
        // is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_chat_container) == null) {
            Fragment chatFragment = new ChatFragment();
            // The whole extras bundle is passed on unchanged, so the chat fragment reads the same
            // keys the activity was started with.
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, chatFragment).commit();
        }
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(android.view.View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        } else {
            // The activity's "id" extra is forwarded under the key "groupId".
            startActivity(new Intent(this, GroupDetailsActivity.class).putExtra("groupId", getIntent().getStringExtra("id")));
        }
    }
}
