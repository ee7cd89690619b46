/*
 * Read-only search result for one user, filled by reflection as it has no setters; it carries the
 * ids and profile fields shown for the user and whether they are already a friend.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends;

/**
 * A user found by searchFriends; is_friend "1" when already a friend.
 */
public class SearchFriendsBean {
    private String user_id;
    private String user_emchat_name;
    private String user_nick_name;
    private String user_signature;
    private String user_logo_thumb;
    /**
     * A String flag, so test it with "1".equals(...), which also copes with a null value.
     */
    private String is_friend;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public String getIs_friend() {
        return is_friend;
    }
}
