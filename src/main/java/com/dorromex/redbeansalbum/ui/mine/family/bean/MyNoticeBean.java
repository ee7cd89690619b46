/*
 * Holds one photo-comment notice for AlbumMesAdapter. The adapter reads only the nickname,
 * content, time_ago and avatar thumbnail; the table id, moment id and add_time are carried without
 * being read there. All fields are strings with plain accessors and no checks.
 */
package com.dorromex.redbeansalbum.ui.mine.family.bean;

public class MyNoticeBean {

    String table_id;
    String user_logo_thumb;
    String user_nick_name;
    String moments_id;
    String content;
    String add_time;
    /**
     * A ready-made relative time text that AlbumMesAdapter displays as given. It is stored
     * separately from add_time and is not computed from it here.
     */
    String time_ago;

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getMoments_id() {
        return moments_id;
    }

    public void setMoments_id(String moments_id) {
        this.moments_id = moments_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTime_ago() {
        return time_ago;
    }

    public void setTime_ago(String time_ago) {
        this.time_ago = time_ago;
    }
}
