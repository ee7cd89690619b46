// Stand-in for the chat SDK (not served by Maven Central): the chat client, one per app process. Signing in
// is a plain sign-in service: any non-empty name and password is accepted. Contacts, conversations and groups
// are kept in memory by the managers below for as long as the process lives.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMClient {
    static final int ERROR_INVALID_USER_NAME = 101;
    static final int ERROR_INVALID_PASSWORD = 102;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Signs in and reports the result to the callback on the calling thread. */
    public void login(String username, String password, EMCallBack callback) {
        // The callback runs before login returns. The chat SDK instead signs in asynchronously,
        // checks the password with its server and calls back from its own thread.
        if (TextUtils.isEmpty(username)) {
            callback.onError(ERROR_INVALID_USER_NAME, "user name is empty");
        } else if (TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_PASSWORD, "password is empty");
        } else {
            currentUser = username;
            callback.onSuccess();
        }
    }

    /** The signed-in chat name, or null when nobody is signed in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    String requireUser() throws HyphenateException {
        String user = currentUser;
        if (user == null) {
            throw new HyphenateException("not signed in to the chat server");
        }
        return user;
    }

    static void requireName(String username) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException("user name is empty");
        }
    }
}
