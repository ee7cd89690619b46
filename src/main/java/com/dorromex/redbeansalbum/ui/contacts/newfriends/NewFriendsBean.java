/*
 * Holds one friend application parsed from the server's list response, with every field kept as a
 * String. friend_apply_id identifies the application in the accept and ignore requests.
 * friend_state decides which views a row shows. user_emchat_name links the application to the chat
 * server. Nickname, message and logo thumbnail fill the row.
 */
package com.dorromex.redbeansalbum.ui.contacts.newfriends;

public class NewFriendsBean{

    /**
     * Sent as friend_apply_id in both the accept request (type 1) and the ignore request (type 2).
     */
    private String friend_apply_id;
    private String user_id;
    private String user_friend_id;
    /**
     * Compared with "0" and "1" through equals, so it must not be null when a row binds or is
     * long-pressed. A successful accept sets it to "0", and the ignore path also declines on the
     * chat server when it is "1".
     */
    private String friend_state;
    private String friend_from_type;
    private String friend_apply_msg;
    private String friend_apply_time;
    private String user_phone;
    private String user_nick_name;
    private String user_logo;
    /**
     * Relative path; the adapter prefixes a host before loading it.
     */
    private String user_logo_thumb;
    /**
     * Applicant's name on the chat server, passed to acceptInvitation, declineInvitation and
     * FriendsInfoActivity.
     */
    private String user_emchat_name;

    public String getFriend_apply_id() {
        return friend_apply_id;
    }

    public void setFriend_apply_id(String friend_apply_id) {
        this.friend_apply_id = friend_apply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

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

    public String getFriend_from_type() {
        return friend_from_type;
    }

    public void setFriend_from_type(String friend_from_type) {
        this.friend_from_type = friend_from_type;
    }

    public String getFriend_apply_msg() {
        return friend_apply_msg;
    }

    public void setFriend_apply_msg(String friend_apply_msg) {
        this.friend_apply_msg = friend_apply_msg;
    }

    public String getFriend_apply_time() {
        return friend_apply_time;
    }

    public void setFriend_apply_time(String friend_apply_time) {
        this.friend_apply_time = friend_apply_time;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }
}
