/*
 * Holds one moment as it arrives from the moments list: ids and type, dates, text, the author's
 * nickname and avatar, counters, a cover photo path, and lists of photos, videos, voice clips and
 * voice times. It implements Serializable, so a whole moment can be put into an Intent or Bundle.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import java.util.ArrayList;
import java.util.List;

/**
 * One moment of a diary, memorabilia, archive or family album (getMomentsList; type "1".."4").
 */
public class FileAdapterBean implements java.io.Serializable {
    private String id;
    /**
     * The type is a string, "1" to "4" for the four kinds listed above, not an int.
     */
    private String type;
    private String table_id;
    private String year;
    private String date;
    private String content;
    /**
     * Times and counters are all strings as received, so sorting or counting with them needs
     * parsing.
     */
    private String add_time;
    private String user_nick_name;
    private String user_logo_thumb;
    /**
     * photo_path has no setter; it is what the album grid loads as each tile's image.
     */
    private String photo_path;
    private String comment_count;
    private String like_count;
    private ArrayList<String> moments_photo;
    private ArrayList<String> moments_video;
    /**
     * These two are typed as List, so whatever list is set here must itself be serializable, or
     * serializing the moment fails with NotSerializableException.
     */
    private List<String> moments_voice;
    private List<String> moments_voice_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getPhoto_path() {
        return photo_path;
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

    /**
     * Getters return the stored lists themselves, not copies, so changing a returned list changes
     * the bean.
     */
    public ArrayList<String> getMoments_photo() {
        return moments_photo;
    }

    public void setMoments_photo(ArrayList<String> moments_photo) {
        this.moments_photo = moments_photo;
    }

    public ArrayList<String> getMoments_video() {
        return moments_video;
    }

    public void setMoments_video(ArrayList<String> moments_video) {
        this.moments_video = moments_video;
    }

    public List<String> getMoments_voice() {
        return moments_voice;
    }

    public void setMoments_voice(List<String> moments_voice) {
        this.moments_voice = moments_voice;
    }

    /**
     * Nothing here keeps moments_voice and moments_voice_time the same length.
     */
    public List<String> getMoments_voice_time() {
        return moments_voice_time;
    }

    public void setMoments_voice_time(List<String> moments_voice_time) {
        this.moments_voice_time = moments_voice_time;
    }

}
