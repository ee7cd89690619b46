/*
 * Holds one gift-record reply: summary fields shown in the activity header plus the page of gift
 * entries. The nested GiftBean describes one entry. Every value is kept as a string, including
 * money and counts, and is displayed without parsing.
 */
package com.dorromex.redbeansalbum.ui.mine.redmoney;

import java.util.List;

public class RedMoneyBean {

    private String user_nick_name;
    private String user_logo_thumb;
    /**
     * Shown as given; the activity shows 0 when it is null or empty.
     */
    private String total_money;
    /**
     * Concatenated into the header text, so it is never parsed as a number.
     */
    private String gift_count;
    /**
     * Entries for the requested page only; the activity appends them to its own list.
     */
    private List<GiftBean> gift;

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

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    /**
     * One gift entry. Which fields appear depends on the tab, since the adapter shows
     * get_user_nick for type 0 and a label by gift_type otherwise.
     */
    public static class GiftBean {

        private String user_id;
        private String gift_money;
        private String add_time;
        private String get_user_nick;
        /**
         * Compared against "0" by the adapter to choose between its two labels.
         */
        private String gift_type;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getGet_user_nick() {
            return get_user_nick;
        }

        public void setGet_user_nick(String get_user_nick) {
            this.get_user_nick = get_user_nick;
        }

        public String getGift_type() {
            return gift_type;
        }

        public void setGift_type(String gift_type) {
            this.gift_type = gift_type;
        }
    }
}
