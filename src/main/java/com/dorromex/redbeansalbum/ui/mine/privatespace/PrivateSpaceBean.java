/*
 * Mutable holder for an album's id, name, photo count, date and cover as Strings, plus a cheak
 * flag; every accessor is a plain getter or setter with no validation.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;


/**
 * An album of the private space (photo_album_list, albumToAlbumSetList).
 */
public class PrivateSpaceBean {
    private String id;
    private String name;
    private String photo_count;
    private String date;
    private String cover;
    /**
     * A primitive boolean that starts false for each instance; nothing here resets it, so a reused
     * object keeps its last value.
     */
    private boolean cheak;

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

    public boolean isCheak() {
        return cheak;
    }

    public void setCheak(boolean cheak) {
        this.cheak = cheak;
    }
}
