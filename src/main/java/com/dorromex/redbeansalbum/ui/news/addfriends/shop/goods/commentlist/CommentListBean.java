/*
 * Holds the parsed reply for a goods comment list. It has a CountBean of totals and a list of
 * GoodsCommentsBean entries, one per comment. Gson fills the private fields by reflection from
 * JSON keys of the same names, so renaming a field breaks that mapping and leaves the field null.
 * Every value, counts included, is kept as a String, and callers parse numbers themselves.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist;

import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class CommentListBean {
    private CountBean count;
    /**
     * There is no setter, because Gson writes the field directly. It is null when the reply has no
     * goods_comments key.
     */
    private List<GoodsCommentsBean> goods_comments;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<GoodsCommentsBean> getGoods_comments() {
        return goods_comments;
    }

    /**
     * The counts and the rate arrive as text. A key absent from the JSON makes its getter return
     * null rather than "0".
     */
    public static class CountBean {
        private String favorable_rate;
        private String all_comment_count;
        private String good_comment_count;
        private String middle_comment_count;
        private String bad_comment_count;
        private String have_img_comment_count;

        public String getFavorable_rate() {
            return favorable_rate;
        }

        public void setFavorable_rate(String favorable_rate) {
            this.favorable_rate = favorable_rate;
        }

        public String getAll_comment_count() {
            return all_comment_count;
        }

        public String getGood_comment_count() {
            return good_comment_count;
        }

        public String getMiddle_comment_count() {
            return middle_comment_count;
        }

        public String getBad_comment_count() {
            return bad_comment_count;
        }

        public String getHave_img_comment_count() {
            return have_img_comment_count;
        }
    }

    public static class GoodsCommentsBean {
        private String user_name;
        private String add_time;
        private String content;
        private String head_pic;
        private String goods_rank;
        /**
         * Null when the comment has no img key, so callers check it before iterating.
         */
        private List<String> img;
        /**
         * Same type that ReplyAdapter.setData takes, and that adapter counts a null list as zero
         * rows.
         */
        private List<String> reply_list;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getGoods_rank() {
            return goods_rank;
        }

        public void setGoods_rank(String goods_rank) {
            this.goods_rank = goods_rank;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<String> reply_list) {
            this.reply_list = reply_list;
        }
    }
}
