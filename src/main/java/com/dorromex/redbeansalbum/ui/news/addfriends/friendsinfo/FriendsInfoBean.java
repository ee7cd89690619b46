/*
 * Holds one user's profile as the user-info lookup returns it: sixteen string fields with getters
 * and setters, plus a full constructor and an empty one. Every value, flags and codes included, is
 * a string, so readers compare with string literals such as "1". The activity reads it in showData
 * to fill labels, choose visible buttons and find the id that later requests send.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo;

public class FriendsInfoBean {

    private String user_address;
    /**
     * The activity copies this into its own user_id, so block, delete and unblock requests use it.
     */
    private String user_id;
    private String user_logo;
    /**
     * A relative path. The activity prefixes the host before loading the avatar and before storing
     * it as the chat contact's avatar.
     */
    private String user_logo_thumb;
    private String user_nick_name;
    /**
     * Compared with "0", "1" and "2". Other values leave the activity's sex label unchanged.
     */
    private String user_sex;
    private String user_birthday;
    private String user_emchat_name;
    private String user_signature;
    private String user_phone;
    private String user_lastlogin_time;
    /**
     * Read only when is_friend is "1". A value of "1" replaces the menu and chat button with the
     * unblock button.
     */
    private String is_black;
    /**
     * "1" marks a friend. Any other value shows only the add button.
     */
    private String is_friend;
    /**
     * A relative path; the host prefix is added before it loads as the header background.
     */
    private String user_cover;
    private String from;
    private String level_title;

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_cover() {
        return user_cover;
    }

    public void setUser_cover(String user_cover) {
        this.user_cover = user_cover;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    /**
     * Arguments follow field declaration order, which differs from getter order. All sixteen are
     * strings, so swapped arguments still compile.
     */
    public FriendsInfoBean(String user_address, String user_id, String user_logo, String user_logo_thumb, String user_nick_name, String user_sex, String user_birthday, String user_emchat_name, String user_signature, String user_phone, String user_lastlogin_time, String is_black, String is_friend, String user_cover, String from, String level_title) {
        this.user_address = user_address;
        this.user_id = user_id;
        this.user_logo = user_logo;
        this.user_logo_thumb = user_logo_thumb;
        this.user_nick_name = user_nick_name;
        this.user_sex = user_sex;
        this.user_birthday = user_birthday;
        this.user_emchat_name = user_emchat_name;
        this.user_signature = user_signature;
        this.user_phone = user_phone;
        this.user_lastlogin_time = user_lastlogin_time;
        this.is_black = is_black;
        this.is_friend = is_friend;
        this.user_cover = user_cover;
        this.from = from;
        this.level_title = level_title;
    }



    /**
     * Leaves every field null. Callers that call equals on is_friend, is_black or user_sex need
     * those set first.
     */
    public FriendsInfoBean() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_birthday() {
        return user_birthday;
    }

    public void setUser_birthday(String user_birthday) {
        this.user_birthday = user_birthday;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public void setUser_signature(String user_signature) {
        this.user_signature = user_signature;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_lastlogin_time() {
        return user_lastlogin_time;
    }

    public void setUser_lastlogin_time(String user_lastlogin_time) {
        this.user_lastlogin_time = user_lastlogin_time;
    }

    public String getIs_black() {
        return is_black;
    }

    public void setIs_black(String is_black) {
        this.is_black = is_black;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
    }
}
