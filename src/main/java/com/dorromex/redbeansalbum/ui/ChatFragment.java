/*
 * The conversation is not observed. refresh() rebuilds every row from the SDK's conversation each
 * time the fragment resumes and after each send, so a message that arrives while the screen is
 * open appears only on the next resume or send. messages and the adapter's rows stay one-to-one,
 * which is what lets the list jump to the last row. Sending builds a text message to
 * toChatUsername, marks it as a group chat when chatType says so, and hands it to the chat
 * manager.
 */
package com.dorromex.redbeansalbum.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: the messages of one chat (arguments: userId = friend's chat name or group id, chatType) and a
 * box to send text.
 */
public class ChatFragment extends Fragment {
    @BindView(R.id.list_chat)
    ListView listChat;
    @BindView(R.id.edt_chat)
    EditText edtChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    Unbinder unbinder;

    private String toChatUsername;
    private int chatType;
    private final List<EMMessage> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments, toChatUsername stays null and chatType keeps its field default.
        if (args != null) {
            toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        }
        // Each row is a single string of the form "who: text" in the platform's one-line list
        // layout.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listChat.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    // Reloads the conversation: own messages are marked 我, others show the sender's nickname where it is known
    private void refresh() {
        // Both are cleared before the reload; otherwise every resume or send would append the
        // whole conversation again.
        messages.clear();
        adapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : messages) {
            // For example, a message from the logged-in account shows as "我: hi", while one from
            // someone else shows their nickname, or their raw chat name when none is known.
            String who = TextUtils.equals(message.getFrom(), me) ? "我" : nickName(message.getFrom());
            // A message whose message_type attribute is RedPacket shows as "[红包] " plus its title
            // attribute, not its body; every other message shows its body's text.
            String text = "RedPacket".equals(message.getStringAttribute("message_type", ""))
                    ? "[红包] " + message.getStringAttribute("title", "")
                    : message.getBody().getMessage();
            adapter.add(who + ": " + text);
        }
        if (!messages.isEmpty()) {
            // Scrolls to the newest message, which is last because rows follow the conversation's
            // order.
            listChat.setSelection(messages.size() - 1);
        }
    }

    private static String nickName(String username) {
        // The lookup goes through the provider installed by DemoHelper, so other users' nicknames
        // come from the contacts saved in UserDao.
        EaseUser user = EaseUI.getInstance().getUserProfileProvider().getUser(username);
        // Falls back to the chat name when there is no profile or its nickname is empty.
        return user == null || TextUtils.isEmpty(user.getNickname()) ? username : user.getNickname();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // The text is trimmed, so input of only whitespace sends nothing.
        String text = edtChat.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // With no logged-in chat account there is nothing to send from, so the user only sees a
        // toast.
        if (EMClient.getInstance().getCurrentUser() == null) {
            ToastUtils.showShortToastSafe("未登录聊天服务器");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // The box is cleared and the list reloaded from the conversation.
        edtChat.setText("");
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, since the fragment can outlive its view.
        unbinder.unbind();
    }
}
