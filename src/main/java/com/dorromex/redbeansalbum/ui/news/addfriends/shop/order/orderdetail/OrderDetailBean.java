/*
 * Models the order-detail reply: order fields, consignee and address, totals, the button flags and
 * a list of GoodsListBean goods rows. Unlike the order list reply, the button keys sit at the top
 * level of this object, not inside a btn object. Gson therefore finds pay_btn and the other flags
 * right beside order_id. Fields are filled by reflection from JSON keys of the same names, every
 * scalar is a String, and each stays null when its key is absent. goods_list is what
 * OrderItemAdapter2.setData takes.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.orderdetail;

import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class OrderDetailBean {
    private String order_id;
    private String order_sn;
    private String order_status;
    private String add_time;
    private String consignee;
    private String mobile;
    /**
     * Has a getter only, since Gson fills the field without a setter.
     */
    private String user_note;
    private String address;
    private String goods_num;
    private String shipping_price;
    private String total_amount;
    /**
     * The eight button flags keep the raw text from the reply, and nothing here turns them into
     * booleans.
     */
    private String pay_btn;
    private String cancel_btn;
    private String receive_btn;
    private String comment_btn;
    private String shipping_btn;
    private String remind_btn;
    private String delete_btn;
    private String again_btn;
    /**
     * Null when absent, and OrderItemAdapter2 then shows no rows.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_note() {
        return user_note;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getPay_btn() {
        return pay_btn;
    }

    public void setPay_btn(String pay_btn) {
        this.pay_btn = pay_btn;
    }

    public String getCancel_btn() {
        return cancel_btn;
    }

    public void setCancel_btn(String cancel_btn) {
        this.cancel_btn = cancel_btn;
    }

    public String getReceive_btn() {
        return receive_btn;
    }

    public void setReceive_btn(String receive_btn) {
        this.receive_btn = receive_btn;
    }

    public String getComment_btn() {
        return comment_btn;
    }

    public void setComment_btn(String comment_btn) {
        this.comment_btn = comment_btn;
    }

    public String getShipping_btn() {
        return shipping_btn;
    }

    public void setShipping_btn(String shipping_btn) {
        this.shipping_btn = shipping_btn;
    }

    public String getRemind_btn() {
        return remind_btn;
    }

    public void setRemind_btn(String remind_btn) {
        this.remind_btn = remind_btn;
    }

    public String getDelete_btn() {
        return delete_btn;
    }

    public void setDelete_btn(String delete_btn) {
        this.delete_btn = delete_btn;
    }

    public String getAgain_btn() {
        return again_btn;
    }

    public void setAgain_btn(String again_btn) {
        this.again_btn = again_btn;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Has the same keys as OrderBean.OrderListBean.GoodsInfoBean but is a separate type. It cannot
     * be handed to OrderItemAdapter, which takes GoodsInfoBean, so OrderItemAdapter2 renders it
     * instead.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String goods_num;
        private String goods_price;
        private String spec_key_name;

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

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public void setSpec_key_name(String spec_key_name) {
            this.spec_key_name = spec_key_name;
        }
    }
}
