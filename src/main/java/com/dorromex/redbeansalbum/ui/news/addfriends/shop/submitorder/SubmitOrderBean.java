/*
 * Holds the cart response's data object, with every value kept as a String and shown verbatim. The
 * activity reads the count, prices, used_silver, order_id, total_amount and rmb_amount from it.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder;

public class SubmitOrderBean {

    private String order_amount;
    private String shipping_price;
    private String goods_price;
    private String anum;
    private String user_silver;
    private String user_gold;
    /**
     * Placed in the editable silver field as text.
     */
    private String used_silver;
    /**
     * Server id kept by the activity and sent with every payment request.
     */
    private String order_id;
    /**
     * Shown as the price of both points options and sent as order_amount on password payments.
     */
    private String total_amount;
    /**
     * Shown for the Alipay and WeChat options and sent as their order amount.
     */
    private String rmb_amount;

    public String getRmb_amount() {
        return rmb_amount;
    }

    public void setRmb_amount(String rmb_amount) {
        this.rmb_amount = rmb_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAnum() {
        return anum;
    }

    public void setAnum(String anum) {
        this.anum = anum;
    }

    public String getUser_silver() {
        return user_silver;
    }

    public void setUser_silver(String user_silver) {
        this.user_silver = user_silver;
    }

    public String getUser_gold() {
        return user_gold;
    }

    public void setUser_gold(String user_gold) {
        this.user_gold = user_gold;
    }

    public String getUsed_silver() {
        return used_silver;
    }

    public void setUsed_silver(String used_silver) {
        this.used_silver = used_silver;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
