/*
 * Holds the data object of a status 3 pick reply. fastjson fills it by matching JSON keys to its
 * accessors, and PickActivity passes it to PickMoneyActivity as a Serializable intent extra.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import java.io.Serializable;

public class PickBean implements Serializable{

    /**
     * Every value stays a string, including amounts and counts, so callers compare codes such as
     * gift_type against "1" rather than against numbers.
     */
    private String id;
    private String user_id;
    private String get_user_nick;
    private String gift_money;
    private String add_time;
    private String gift_title;
    private String gift_quantity;
    /**
     * PickMoneyActivity shows its type label only when this equals "1"; any other value hides it.
     */
    private String gift_type;
    /**
     * PickMoneyActivity shows this name and the avatar below. It builds the image address by
     * prefixing the server host to the relative thumb path.
     */
    private String user_nick_name;
    private String user_logo_thumb;

    /**
     * The getter and setter names follow the JavaBean pattern that fastjson uses to bind keys.
     * Renaming a field or an accessor changes which JSON key fills it.
     */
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

    public String getGet_user_nick() {
        return get_user_nick;
    }

    public void setGet_user_nick(String get_user_nick) {
        this.get_user_nick = get_user_nick;
    }

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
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

    public String getGift_quantity() {
        return gift_quantity;
    }

    public void setGift_quantity(String gift_quantity) {
        this.gift_quantity = gift_quantity;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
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
