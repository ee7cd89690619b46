/*
 * Two-level holder for an album set's detail: album_set holds the set's own fields and
 * photo_album_list its albums. The outer class and both nested classes implement Serializable
 * because EditAlbumJiActivity reads the whole object back with getSerializableExtra, and Java
 * serialization needs every object in the graph to be serializable. The outer fields have getters
 * only, so they are filled by direct field writes, as a reflective JSON parser performs.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail;

import java.io.Serializable;
import java.util.List;

/**
 * An album set with its albums (albumSetDetailList type 1).
 */
public class AlbumJiDetailBean implements Serializable {
    /**
     * Null until filled; EditAlbumJiActivity checks it for null before reading the id, name and
     * about.
     */
    private AlbumSetBean album_set;
    /**
     * Serializing this object also serializes the list, so its runtime type must itself be
     * Serializable, as ArrayList is.
     */
    private List<PhotoAlbumListBean> photo_album_list;

    public AlbumSetBean getAlbum_set() {
        return album_set;
    }

    public List<PhotoAlbumListBean> getPhoto_album_list() {
        return photo_album_list;
    }

    public static class AlbumSetBean implements Serializable {
        /**
         * The set id that EditAlbumJiActivity sends with both its editAlbumSet and deleteAlbumSet
         * requests.
         */
        private String id;
        private String name;
        private String about;
        private String album_count;
        private String albumset_date;
        private String top_cover;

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

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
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

        public String getTop_cover() {
            return top_cover;
        }

        public void setTop_cover(String top_cover) {
            this.top_cover = top_cover;
        }
    }

    public static class PhotoAlbumListBean implements Serializable {
        /**
         * Albums here use album_id and album_name, not id and name as in CopyPhotoListBean, so
         * converting between the two types needs field-by-field mapping.
         */
        private String album_id;
        private String album_name;
        private String photo_count;
        private String album_time;
        private String cover;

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
    }
}
