/*
 * Holds the data object of a status 2 pick reply. fastjson fills it through its JavaBean
 * accessors, and PickActivity passes it to PickMoneyActivity as a Serializable intent extra, where
 * the amount, title, gift_type and the get_ name and thumb are shown.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import java.io.Serializable;

public class PickMoneyBean implements Serializable {

    private String id;
    private String user_id;
    /**
     * Keys with a get_ prefix produce accessors named getGet_ and setGet_. fastjson binds through
     * those exact names, so they must not be shortened.
     */
    private String get_user_id;
    /**
     * Kept as a string and shown exactly as received; PickMoneyActivity only appends a unit
     * suffix.
     */
    private String gift_money;
    private String gift_id;
    /**
     * The activities route on the reply's top-level status, not on this field.
     */
    private String status;
    private String is_over;
    private String add_time;
    private String gift_title;
    private String get_nick_name;
    private String get_logo_thumb;
    /**
     * PickMoneyActivity compares this to "1" to show or hide its type label.
     */
    private String gift_type;

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGet_user_id() {
        return get_user_id;
    }

    public void setGet_user_id(String get_user_id) {
        this.get_user_id = get_user_id;
    }

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getGift_title() {
        return gift_title;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public String getGet_nick_name() {
        return get_nick_name;
    }

    public void setGet_nick_name(String get_nick_name) {
        this.get_nick_name = get_nick_name;
    }

    public String getGet_logo_thumb() {
        return get_logo_thumb;
    }

    public void setGet_logo_thumb(String get_logo_thumb) {
        this.get_logo_thumb = get_logo_thumb;
    }
}
