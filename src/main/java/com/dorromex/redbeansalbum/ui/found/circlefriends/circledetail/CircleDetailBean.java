/*
 * Holds one post (author, text, place, type, video, counts, images) with its list of comments,
 * each in the nested CommentBean. Every field has a getter and a setter except comment and
 * community_comment_id, which can only be filled by reflection. Counts are strings, and their
 * setters do not touch the lists, so a count and the size of its list are never kept in step here.
 * Lists are stored and returned as they are, not copied.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail;

import java.util.List;

/**
 * One post with its comments (details).
 */
public class CircleDetailBean {
    private String community_id;
    private String user_id;
    private String user_nick_name;
    private String user_logo;
    private String create_time;
    private String community_content;
    private String community_address;
    /**
     * post_update in PostMessageActivity sends this key as "2" for a video post and "1" otherwise.
     */
    private String community_type;
    /**
     * post_update sends video keys under this name in the form video/<name>.mp4, and thumbnails in
     * the form community/<name>.jpg.
     */
    private String community_video_url;
    private String community_video_thumb;
    /**
     * Text, not a number, so callers must parse it before doing arithmetic; a missing value is
     * null, not "0".
     */
    private String comment_count;
    private String like_count;
    private String sign;
    /**
     * Image addresses as plain strings; null when the data has none.
     */
    private List<String> images;
    /**
     * There is no setter, so only deserialization fills the comment list.
     */
    private List<CommentBean> comment;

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

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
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

    /**
     * Only the text changes; the comment list is left as it is.
     */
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

    /**
     * Returns the stored list itself, so changes through it change this bean.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list without copying, so both sides share it.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Null when the data held no comments.
     */
    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * A static nested class, so a comment can be built without an enclosing post instance.
     */
    public static class CommentBean {
        private String community_comment_id;
        private String user_id;
        private String user_nick_name;
        private String user_logo_thumb;
        private String reply_user_id;
        private String comment_content;
        private String create_time;

        /**
         * Read-only: the id has no setter and is fixed once filled.
         */
        public String getCommunity_comment_id() {
            return community_comment_id;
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

        public String getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(String reply_user_id) {
            this.reply_user_id = reply_user_id;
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
    }
}
