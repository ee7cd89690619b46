/*
 * Read-only holder of one withdrawal account; with no setters, its private fields can only be
 * filled by reflection, such as JSON mapping, and stay unchanged afterwards.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist;

/**
 * A withdrawal account (list_account): type "1" Alipay, "2" WeChat.
 */
public class AccountListBean {

    private String id;
    /**
     * Kept as a String, so test it with equals on "1" or "2", not with ==.
     */
    private String type;
    private String alipay_number;
    private String weixin_number;
    private String user_real_name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getWeixin_number() {
        return weixin_number;
    }

    public String getUser_real_name() {
        return user_real_name;
    }
}
