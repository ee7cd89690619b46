/*
 * Full detail of one goods: prices, counters, flags, main image, gallery paths, comments, spec
 * options and per-key prices. It and every nested type implement Serializable, so the whole object
 * graph can be written to an Intent or Bundle; a new nested field type must be Serializable too or
 * writing fails. Numbers and flags all arrive as Strings and must be parsed before arithmetic or
 * numeric comparison. Fields such as is_collect, store_count and sales_sum have setters so they
 * can be updated in place after loading; fields without setters stay as parsed.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import java.io.Serializable;
import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class GoodsInfoBean implements Serializable {
    private String goods_id;
    private String goods_name;
    /**
     * Both prices are text; parse them before comparing, since as strings "9.5" sorts after "10".
     */
    private String shop_price;
    private String market_price;
    private String click_count;
    private String sales_sum;
    private String postage;
    private String favorable_rate;
    private String comment_count;
    /**
     * String flags; compare them with equals, not ==, because == compares references.
     */
    private String is_collect;
    private String is_on_sale;
    /**
     * Stock at goods level; SpecGoodsPriceBean keeps its own store_count per key, and both have
     * setters so either can be changed locally.
     */
    private String store_count;
    private String original_img;
    private List<String> goods_gallery;
    private List<GoodsCommentBean> goods_comment;
    /**
     * Flat list of spec options; only isChecked and groupId have setters, so they can carry state
     * added after parsing.
     */
    private List<GoodsSpecBean> goods_spec;
    /**
     * Each entry pairs a key with its own price and stock, kept apart from the goods-level
     * shop_price and store_count.
     */
    private List<SpecGoodsPriceBean> spec_goods_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(String sales_sum) {
        this.sales_sum = sales_sum;
    }

    public String getPostage() {
        return postage;
    }

    public String getFavorable_rate() {
        return favorable_rate;
    }

    public void setFavorable_rate(String favorable_rate) {
        this.favorable_rate = favorable_rate;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public List<String> getGoods_gallery() {
        return goods_gallery;
    }

    public List<GoodsCommentBean> getGoods_comment() {
        return goods_comment;
    }

    public List<GoodsSpecBean> getGoods_spec() {
        return goods_spec;
    }

    public List<SpecGoodsPriceBean> getSpec_goods_price() {
        return spec_goods_price;
    }

    public static class GoodsCommentBean implements Serializable {
        private String user_name;
        private String add_time;
        private String content;
        private String head_pic;
        /**
         * The rating is text here while CommentActivity sends goods_rank as an int, so parse it
         * before showing stars.
         */
        private String goods_rank;
        /**
         * Image paths and reply texts of this comment; either list is null when the reply omits
         * it.
         */
        private List<String> img;
        private List<String> reply_list;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getGoods_rank() {
            return goods_rank;
        }

        public void setGoods_rank(String goods_rank) {
            this.goods_rank = goods_rank;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<String> reply_list) {
            this.reply_list = reply_list;
        }
    }

    public static class GoodsSpecBean implements Serializable {
        private String spec_name;
        private String item_id;
        private String item;
        private String src;
        /**
         * An int selection flag that stays 0 until setIsChecked is called.
         */
        private int isChecked;
        private String groupId;

        public String getSpec_name() {
            return spec_name;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getItem() {
            return item;
        }

        public String getSrc() {
            return src;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    public static class SpecGoodsPriceBean implements Serializable {
        private String key;
        private String price;
        private String store_count;

        public String getKey() {
            return key;
        }

        public String getPrice() {
            return price;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }
    }
}
