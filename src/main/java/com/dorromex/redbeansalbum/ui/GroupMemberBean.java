/*
 * Read-only holder for one person's ids, chat name, names and avatar, set only by reflection since
 * it has no setters or constructor; two of its methods choose between alternate fields instead of
 * returning one field.
 */
package com.dorromex.redbeansalbum.ui;

/**
 * A user in a friend list or a group's member list (get_user_friend_list, get_group_info members).
 */
public class GroupMemberBean {
    private String user_id;
    private String user_friend_id;
    private String user_emchat_name;
    private String user_nick_name;
    private String friend_alias;
    private String user_logo_thumb;

    public String getUser_id() {
        // user_friend_id wins whenever it is non-null, even when it is empty; user_id is used only
        // when user_friend_id is null.
        return user_friend_id != null ? user_friend_id : user_id;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    /** The remark when there is one, else the nickname. */
    public String showName() {
        // An empty alias counts as no alias, but the nickname is returned as it is, null or empty
        // included.
        return friend_alias != null && !friend_alias.isEmpty() ? friend_alias : user_nick_name;
    }
}
