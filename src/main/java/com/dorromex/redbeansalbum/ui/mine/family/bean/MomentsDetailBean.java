/*
 * Holds the parsed detail of one moment: a summary object with its comment count, like count and
 * own-like flag, plus the list of comments and the list of likers.
 */
package com.dorromex.redbeansalbum.ui.mine.family.bean;

import java.util.List;

/**
 * 动态详情 (momentsDetail): the moment's counters and whether the user liked it, its comments and its likes.
 */
public class MomentsDetailBean {
    private MomentsBean moments;
    private List<MomentsCommentBean> momentsComment;
    private List<MomentsLikeBean> momentsLike;

    public MomentsBean getMoments() {
        return moments;
    }

    public List<MomentsCommentBean> getMomentsComment() {
        return momentsComment;
    }

    public List<MomentsLikeBean> getMomentsLike() {
        return momentsLike;
    }

    public static class MomentsBean {
        /**
         * Counts and the like flag are strings as received, so any numeric use or true/false test
         * needs parsing first.
         */
        private String comment_count;
        private String like_count;
        private String is_like;

        public String getComment_count() {
            return comment_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getIs_like() {
            return is_like;
        }
    }

    /**
     * Each comment carries its text, the author's nickname and avatar thumbnail, and a ready-made
     * relative time string.
     */
    public static class MomentsCommentBean {
        private String content;
        private String user_nick_name;
        private String time_ago;
        private String user_logo_thumb;

        public String getContent() {
            return content;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public String getTime_ago() {
            return time_ago;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }
    }

    /**
     * A like keeps only the liker's avatar thumbnail.
     */
    public static class MomentsLikeBean {
        private String user_logo_thumb;

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }
    }
}
