/*
 * Holds one related-to-me record as plain strings, delivered as the data list of the presenter's
 * paged request. The screen reads code and comment_praise_reply_id to delete a record,
 * community_id to open its post, and the image path and text fields to draw the row.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome;

public class RelateToMeBean {
    /**
     * Sent with code when a single record is deleted, so the pair must come back exactly as the
     * server sent it.
     */
    private String comment_praise_reply_id;

    private String user_id;

    /**
     * Passed as the community_id extra when the row is tapped to open the post.
     */
    private String community_id;

    private String comment_content;

    /**
     * Displayed as-is in the row's time field; no parsing or formatting is applied.
     */
    private String create_time;

    private String reply_user_id;

    /**
     * A relative path; the adapter prefixes the server host and hides the image view when it is
     * null or empty.
     */
    private String community_image_url;

    private String user_nick_name;

    private String user_logo;

    /**
     * Sent together with comment_praise_reply_id to identify the record in the single-delete
     * request.
     */
    private String code;
/**
 * The post's own text, shown in the row above the comment text.
 */
String community_content;

    public String getCommunity_content()
    {
        return community_content;
    }

    public void setCommunity_content(String community_content)
    {
        this.community_content = community_content;
    }

    public String getComment_praise_reply_id() {
        return comment_praise_reply_id;
    }

    public void setComment_praise_reply_id(String comment_praise_reply_id) {
        this.comment_praise_reply_id = comment_praise_reply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getCommunity_image_url() {
        return community_image_url;
    }

    public void setCommunity_image_url(String community_image_url) {
        this.community_image_url = community_image_url;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
