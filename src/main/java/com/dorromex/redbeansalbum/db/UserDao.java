/*
 * Each contact is stored as two entries in the private chat_contacts SharedPreferences file, keyed
 * by username plus .nick and by username plus .avatar. saveContact writes both with apply(), which
 * commits in memory at once and writes to disk in the background.
 */
package com.dorromex.redbeansalbum.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * The chat contacts' nicknames and avatars, for the chat screens.
 */
public class UserDao {
    private final SharedPreferences sp;

    public UserDao(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("chat_contacts", Context.MODE_PRIVATE);
    }

    public void saveContact(EaseUser user) {
        sp.edit().putString(user.getUsername() + ".nick", user.getNickname())
                .putString(user.getUsername() + ".avatar", user.getAvatar()).apply();
    }

    /** The saved contact, or null. */
    public EaseUser getContact(String username) {
        // Only the .nick key decides whether a contact exists; because putString with a null value
        // removes the key, a contact saved with a null nickname reads back as null.
        if (!sp.contains(username + ".nick")) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNickname(sp.getString(username + ".nick", username));
        user.setAvatar(sp.getString(username + ".avatar", ""));
        return user;
    }
}
