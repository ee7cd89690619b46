/*
 * Plain mutable holder for an album's id, name, photo count, date and cover, each with a getter
 * and setter and no logic; all values are Strings that stay null until set.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist;


/**
 * An album that photos can be copied or moved into (managePhotoList).
 */
public class CopyPhotoListBean {
    private String id;
    private String name;
    /**
     * The photo count is text, not a number, so any arithmetic or numeric sorting needs parsing
     * first.
     */
    private String photo_count;
    private String date;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(String photo_count) {
        this.photo_count = photo_count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
