package com.dorromex.redbeansalbum.ui.contacts.tel;

/**
 * Fields are filled from server JSON by name, so they must keep these snake_case names.
 * sortLetters is set only on the client, by filledData.
 */
public class TelBean {

    private String user_logo_thumb;
    private String user_id;
    private String user_nick_name;
    private String user_phone;
    private String user_emchat_name;
    private String user_logo;
    /**
     * Compared with "0" in TAdapter, where "0" means already a friend.
     */
    private String friend_state;
    private String friend_alias;
    /**
     * Holds a single letter A–Z or "#", used for pinyin sorting and for the sidebar sections.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getFriend_alias() {
        return friend_alias;
    }

    public void setFriend_alias(String friend_alias) {
        this.friend_alias = friend_alias;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(String friend_state) {
        this.friend_state = friend_state;
    }
}
