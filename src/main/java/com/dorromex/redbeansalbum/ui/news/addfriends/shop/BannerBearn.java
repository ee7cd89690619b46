package com.dorromex.redbeansalbum.ui.news.addfriends.shop;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class BannerBearn {
    private String ad_id;
    private String ad_link;
    private String ad_code;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }
}
