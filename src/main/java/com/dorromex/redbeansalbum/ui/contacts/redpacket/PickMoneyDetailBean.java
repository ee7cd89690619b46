/*
 * Holds the detail of one gift record as received from the server. It is a flat set of string
 * fields for the record itself, plus a child list of ChildBean entries. PickMoneyDetailPresenter
 * uses it as the data type of its LazyResponse and hands the filled object to
 * PickMoneyDetailContract.View.showData. The class does no parsing, checking or conversion; each
 * setter stores what it is given and the matching getter returns it.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import java.util.List;

public class PickMoneyDetailBean {

    /**
     * Every field is a String, money amounts and counts included, so a caller that needs a number
     * must parse it itself and handle null or non-numeric text.
     */
    private String id;
    private String user_id;
    private String get_user_nick;
    private String add_time;
    private String gift_title;
    private String gift_money;
    private String gift_quantity;
    private String gift_type;
    /**
     * is_over is kept as raw text rather than a boolean, so any test on it has to compare strings.
     */
    private String is_over;
    private String left_money;
    private String no_get_gift;
    private String yes_get_gift;
    private String user_logo_thumb;
    private String user_nick_name;
    /**
     * Stays null until setChild is called, so a missing list and an empty list are different
     * states and code that iterates it should check for null first.
     */
    private List<ChildBean> child;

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

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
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

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getLeft_money() {
        return left_money;
    }

    public void setLeft_money(String left_money) {
        this.left_money = left_money;
    }

    public String getNo_get_gift() {
        return no_get_gift;
    }

    public void setNo_get_gift(String no_get_gift) {
        this.no_get_gift = no_get_gift;
    }

    public String getYes_get_gift() {
        return yes_get_gift;
    }

    public void setYes_get_gift(String yes_get_gift) {
        this.yes_get_gift = yes_get_gift;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * One entry of the child list, keyed by get_user_id, with its own money, time, nickname and
     * thumbnail strings; like the outer class it only stores values and validates nothing.
     */
    public static class ChildBean {

        private String get_user_id;
        private String gift_money;
        private String add_time;
        private String user_nick_name;
        private String user_logo_thumb;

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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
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
}
