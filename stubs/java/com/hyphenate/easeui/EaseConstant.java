// Stand-in for the chat SDK (not served by Maven Central): the chat UI's shared keys. The key names and
// values are the ones the app's callers put into a chat screen's intent ("userId", "chatType" = 2 for a group).
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}
