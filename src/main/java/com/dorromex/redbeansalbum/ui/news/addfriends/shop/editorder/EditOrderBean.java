/*
 * Snapshot of an order being placed: one shipping address, one cart entry, the shipping cost, a
 * goods price summary and the grand total. The nested address and cart types are mutable, while
 * the outer bean and GoodsPriceBean have only getters, so their values come from deserialization.
 * Every money amount and count is a String, so parse before doing any arithmetic.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.editorder;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class EditOrderBean {
    private AddressListBean addressList;
    /**
     * Holds a single cart entry object, not a list.
     */
    private CartListBean cartList;
    /**
     * The field is spelled shppingPrice and has to stay so, because the field name is the JSON
     * key.
     */
    private String shppingPrice;
    private GoodsPriceBean goodsPrice;
    /**
     * Arrives ready-made; nothing here adds the shipping cost and goods price together.
     */
    private String totalPrice;

    public AddressListBean getAddressList() {
        return addressList;
    }

    public CartListBean getCartList() {
        return cartList;
    }

    public String getShppingPrice() {
        return shppingPrice;
    }

    public GoodsPriceBean getGoodsPrice() {
        return goodsPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public static class AddressListBean {
        private String address_id;
        private String consignee;
        private String address;
        private String mobile;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class CartListBean {
        private String goods_id;
        private String goods_name;
        private String goods_num;
        private String goods_price;
        private String original_img;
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

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public void setSpec_key_name(String spec_key_name) {
            this.spec_key_name = spec_key_name;
        }
    }

    public static class GoodsPriceBean {
        /**
         * Quantity and fee, both as text; total_fee is a separate value from the outer totalPrice.
         */
        private String num;
        private String total_fee;

        public String getNum() {
            return num;
        }

        public String getTotal_fee() {
            return total_fee;
        }
    }
}
