/*
 * Holds an address being added: consignee, phone, default flag and street text are settable, while
 * the province, city and district codes and their display names have only getters.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class AddreaaAddBean {
    private String consignee;
    private String mobile;
    /**
     * An int flag that stays 0 unless set.
     */
    private int is_default;
    private String address;
    /**
     * Each region level has a code field here and a matching *_name field below; neither has a
     * setter, so only reflection, as in JSON mapping, fills them.
     */
    private String province;
    private String city;
    private String district;
    private String province_name;
    private String city_name;
    private String district_name;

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

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }
}
