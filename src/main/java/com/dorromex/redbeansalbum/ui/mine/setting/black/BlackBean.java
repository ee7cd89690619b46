/*
 * Holds one blacklist entry as received from the server. Every field is a String with a plain
 * getter and setter. BlackActivity reads user_friend_id from it to identify the entry to remove.
 */
package com.dorromex.redbeansalbum.ui.mine.setting.black;

public class BlackBean {

    /**
     * None of the fields has a default, so each stays null until it is set.
     */
    private String friend_id;
    private String user_id;
    private String user_friend_id;
    private String friend_state;
    private String friend_alias;
    private String friend_begin_time;
    private String user_nick_name;
    private String user_logo_thumb;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * BlackActivity sends this value as to_user_id when the entry is removed from the blacklist.
     */
    public String getUser_friend_id() {
        return user_friend_id;
    }

    public void setUser_friend_id(String user_friend_id) {
        this.user_friend_id = user_friend_id;
    }

    public String getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(String friend_state) {
        this.friend_state = friend_state;
    }

    public String getFriend_alias() {
        return friend_alias;
    }

    public void setFriend_alias(String friend_alias) {
        this.friend_alias = friend_alias;
    }

    public String getFriend_begin_time() {
        return friend_begin_time;
    }

    public void setFriend_begin_time(String friend_begin_time) {
        this.friend_begin_time = friend_begin_time;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }
}
