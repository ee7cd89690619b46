// Stand-in for the chat SDK (not served by Maven Central): a text chat message with string attributes
// (the app's red packets travel as attributes of a message).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType {
        Chat, GroupChat
    }

    private final String to;
    private final EMTextMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    private ChatType chatType = ChatType.Chat;
    private String from;

    private EMMessage(String text, String to) {
        this.body = new EMTextMessageBody(text);
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
    }

    /** A text message from the signed-in user to a user name (or group id for a group chat). */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(content, to);
    }

    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public synchronized String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value != null ? value : defaultValue;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    void sentBy(String user) {
        from = user;
    }
}
