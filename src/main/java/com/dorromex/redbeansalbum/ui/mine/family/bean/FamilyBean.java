/*
 * Holds one family group for FamilyListAdapter: its unread count, its display type, its ids, its
 * name and the URLs of its member avatars. Every accessor is a plain get or set with no
 * validation.
 */
package com.dorromex.redbeansalbum.ui.mine.family.bean;

import java.util.ArrayList;

/**
 * 描述：家族信息
 */
public class FamilyBean {

    /**
     * FamilyListAdapter shows the unread marker only when this is above 0.
     */
    int has_mes;
    /**
     * Compared with "1" by FamilyListAdapter to choose the eight-column avatar grid. A null value
     * would throw there.
     */
    String hongdou_type;
    String group_id;
    String group_name;
    /**
     * Sent to ChatActivity under both the "userId" and "id" extras when an avatar is tapped.
     */
    String group_emchat_id;
    /**
     * Avatar URLs, one grid cell each. The getter returns this same list instance, so changes made
     * by a caller show here.
     */
    ArrayList<String> user_logos;

    public int getHas_mes() {
        return has_mes;
    }

    public void setHas_mes(int has_mes) {
        this.has_mes = has_mes;
    }

    public String getHongdou_type() {
        return hongdou_type;
    }

    public void setHongdou_type(String hongdou_type) {
        this.hongdou_type = hongdou_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_emchat_id() {
        return group_emchat_id;
    }

    public void setGroup_emchat_id(String group_emchat_id) {
        this.group_emchat_id = group_emchat_id;
    }

    public ArrayList<String> getUser_logos() {
        return user_logos;
    }

    public void setUser_logos(ArrayList<String> user_logos) {
        this.user_logos = user_logos;
    }
}
