/*
 * Holds one entry of the people-you-may-know list returned by the server and shown through
 * MayKnowAdapter. Every field is a plain string with no default, so each getter returns null until
 * that field is set.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends;

/**
 * 可能认识的人
 */
public class MayknowBean {
    //用户环信登录名
    private String user_emchat_name;
    //申请加入好友的状态
    private String is_apply;
    //好友ID
    private String user_id;
    //用户头像缩略图
    private String user_logo_thumb;
    //个性签名
    private String user_signature;
    //用户昵称
    private String user_nick_name;

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    /**
     * The apply state is kept as the raw string; nothing here maps it to a fixed set of values.
     */
    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    /**
     * Kept as a string even though it identifies a user.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public void setUser_signature(String user_signature) {
        this.user_signature = user_signature;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }
}
