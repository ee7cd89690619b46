/*
 * Mutable holder of one saved shipping address with its id, consignee, phone, address text and
 * default flag; every field has both a getter and a setter.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class AddressBean {
    private String address_id;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * An int, unlike the String flags in most other beans, so it is 0 when never set and must be
     * compared as a number.
     */
    private int is_default;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
