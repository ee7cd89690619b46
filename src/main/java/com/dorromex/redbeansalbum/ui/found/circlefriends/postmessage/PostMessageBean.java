/*
 * Holds one page of the moments feed as parsed from the server: a list of posts, each carrying the
 * author, text, place, media and counters. Every post value is kept as a string, including the
 * comment and like counts, so a caller must parse them before doing arithmetic. The classes only
 * store values; any reading of the type or sign codes happens in the code that uses them.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage;

import java.util.List;

/**
 * A page of the moments feed (get_community_list_1_1, get_my_community_list_1_1).
 * community_type "2" is a video post; sign "1" means the reader liked it; images are relative addresses.
 */
public class PostMessageBean {
    /**
     * This field has no initializer and no setter, so it stays null until a field-level parser
     * fills it, and a caller should check for null before iterating.
     */
    private List<CommunityBean> community;

    public List<CommunityBean> getCommunity() {
        // Returns the held list itself rather than a copy, so removing or adding posts through it
        // changes this bean.
        return community;
    }

    /**
     * Each post is a plain holder with a getter and setter for every field, so a screen can update
     * a post in place, for example its counts or sign after an action, without fetching it again.
     */
    public static class CommunityBean {
        private String community_id;
        private String user_id;
        private String user_nick_name;
        private String user_logo_thumb;
        private String create_time;
        private String community_content;
        private String community_address;
        private String community_type;
        private String community_video_url;
        private String community_video_thumb;
        /**
         * The count fields are strings; for example, "12" must be turned into a number before it
         * can be raised to 13.
         */
        private String comment_count;
        private String like_count;
        private String sign;
        /**
         * This list may be null or empty for a post without pictures, and for a video post the
         * media is given by the two video fields instead.
         */
        private List<String> images;

        public String getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public void setUser_nick_name(String user_nick_name) {
            this.user_nick_name = user_nick_name;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCommunity_content() {
            return community_content;
        }

        public void setCommunity_content(String community_content) {
            this.community_content = community_content;
        }

        public String getCommunity_address() {
            return community_address;
        }

        public void setCommunity_address(String community_address) {
            this.community_address = community_address;
        }

        public String getCommunity_type() {
            return community_type;
        }

        public void setCommunity_type(String community_type) {
            this.community_type = community_type;
        }

        public String getCommunity_video_url() {
            return community_video_url;
        }

        public void setCommunity_video_url(String community_video_url) {
            this.community_video_url = community_video_url;
        }

        public String getCommunity_video_thumb() {
            return community_video_thumb;
        }

        public void setCommunity_video_thumb(String community_video_thumb) {
            this.community_video_thumb = community_video_thumb;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
