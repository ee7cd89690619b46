/*
 * Read-only record of one listed user, with id, nickname and thumbnail path, filled by reflection
 * since it has no setters.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends;

/**
 * 热门用户 (get_hot_user).
 */
public class HotUserBean {
    private String user_id;
    private String user_nick_name;
    private String user_logo_thumb;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }
}
