/*
 * One goods entry of the shop list, filled by Gson from JSON keys that match the field names, plus
 * a cheak flag.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class GoodsShopBean {
    /**
     * An int rather than a String, so Gson throws on a value it cannot read as a number. A missing
     * key leaves 0.
     */
    private int goods_id;
    private String goods_name;
    private String shop_price;
    private String sales_sum;
    private String original_img;
    /**
     * Starts false when the JSON carries no cheak key. After that it changes only through
     * setCheak.
     */
    private boolean cheak;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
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

    public String getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(String sales_sum) {
        this.sales_sum = sales_sum;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public boolean isCheak() {
        return cheak;
    }

    public void setCheak(boolean cheak) {
        this.cheak = cheak;
    }
}
