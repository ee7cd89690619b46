/*
 * The title is the userId, replaced by the group's name when the chat-type extra says group and
 * the chat SDK returns that group. The same extras bundle is handed on unchanged as ChatFragment's
 * arguments, so the fragment reads userId and chatType under the same EaseConstant keys.
 */
package com.dorromex.redbeansalbum.ui;

import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.EaseConstant;

/**
 * 聊天: hosts ChatFragment with this screen's extras (userId = the friend's chat name; chatType for a group).
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        String userId = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        String title = userId;
        // Without a chat-type extra the chat is treated as single, so the title stays the userId.
        if (getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE) == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(userId);
            // When the SDK returns no group for this id, the title falls back to the raw id.
            if (group != null) {
                title = group.getGroupName();
            }
        }
        setActivityTitleName(title);
        // after a re-creation the fragment manager has already restored the fragment
        if (getSupportFragmentManager().findFragmentById(R.id.fl_chat_container) == null) {
            Fragment chatFragment = new ChatFragment();
            // If the screen was started without extras, the fragment gets null arguments, and
            // ChatFragment then leaves toChatUsername null.
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, chatFragment).commit();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
