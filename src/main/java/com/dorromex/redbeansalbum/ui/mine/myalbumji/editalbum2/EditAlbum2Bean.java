/*
 * Mutable holder for one album of a set with the same album_id, album_name, photo_count,
 * album_time and cover fields as AlbumJiDetailBean.PhotoAlbumListBean, plus a cheak flag; it
 * neither extends nor wraps that class, so data has to be copied across field by field.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2;


/**
 * An album of a set, selectable (albumSetDetailList type 0).
 */
public class EditAlbum2Bean {
    private String album_id;
    private String album_name;
    private String photo_count;
    private String album_time;
    private String cover;
    /**
     * Starts false in every new instance, and only setCheak changes it.
     */
    private boolean cheak;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(String photo_count) {
        this.photo_count = photo_count;
    }

    public String getAlbum_time() {
        return album_time;
    }

    public void setAlbum_time(String album_time) {
        this.album_time = album_time;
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
