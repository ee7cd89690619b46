// Stand-in for the chat SDK (not served by Maven Central): sends messages and keeps conversations in memory
// for every chat user of the process. A message is delivered at once into the sender's conversation and the
// receiver's (every member's, for a group this process created).
package com.hyphenate.chat;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
    private static final String TAG = "EMChatManager";

    private final EMClient client;
    // chat user -> (conversation id -> conversation)
    private final Map<String, Map<String, EMConversation>> mailboxes = new HashMap<>();
    private Map<String, EMConversation> loaded = new HashMap<>();
    private String loadedFor;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Sends as the signed-in user; while nobody is signed in the message is not sent. */
    public synchronized void sendMessage(EMMessage message) {
        String from = client.getCurrentUser();
        if (from == null) {
            Log.w(TAG, "not signed in; message to " + message.getTo() + " not sent");
            return;
        }
        message.sentBy(from);
        String to = message.getTo();
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            Set<String> receivers = new LinkedHashSet<>();
            receivers.add(from);
            EMGroup group = client.groupManager().findGroup(to);
            if (group != null) {
                receivers.addAll(group.members());
            }
            for (String member : receivers) {
                conversation(member, to).add(message);
            }
        } else {
            conversation(from, to).add(message);
            if (!from.equals(to)) {
                conversation(to, from).add(message);
            }
        }
    }

    /** Loads the signed-in user's conversations. */
    public synchronized void loadAllConversations() {
        loadedFor = client.getCurrentUser();
        loaded = loadedFor == null ? new HashMap<String, EMConversation>() : mailbox(loadedFor);
    }

    /** The signed-in user's conversation with a user name or group id, or null if there is none yet. */
    public synchronized EMConversation getConversation(String id) {
        if (!TextUtils.equals(loadedFor, client.getCurrentUser())) {
            loadAllConversations();
        }
        return loaded.get(id);
    }

    private Map<String, EMConversation> mailbox(String user) {
        Map<String, EMConversation> box = mailboxes.get(user);
        if (box == null) {
            box = new HashMap<>();
            mailboxes.put(user, box);
        }
        return box;
    }

    private EMConversation conversation(String user, String id) {
        Map<String, EMConversation> box = mailbox(user);
        EMConversation conversation = box.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            box.put(id, conversation);
        }
        return conversation;
    }
}
