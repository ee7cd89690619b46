/*
 * Plain mutable holder for one album set's id, name, album count, date and cover, with a getter
 * and setter per field and no logic; every value, the count included, is kept as a String.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist;


/**
 * An album set that albums can be copied or moved into (manageAlbumList).
 */
public class CopyAlbumListBean {
    private String id;
    private String name;
    /**
     * The count is text, not a number, so parse it before comparing or adding; like every field
     * here it reads null until set.
     */
    private String album_count;
    private String albumset_date;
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

    public String getAlbum_count() {
        return album_count;
    }

    public void setAlbum_count(String album_count) {
        this.album_count = album_count;
    }

    public String getAlbumset_date() {
        return albumset_date;
    }

    public void setAlbumset_date(String albumset_date) {
        this.albumset_date = albumset_date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
