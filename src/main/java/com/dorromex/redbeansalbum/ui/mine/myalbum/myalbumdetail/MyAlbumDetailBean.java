/*
 * Two-level holder for an album's detail: photo_album carries the album's own fields and
 * photo_list its photos, each a nested static class of Strings. The outer class has getters only,
 * so its two fields can only be filled by direct field writes, as a reflective JSON parser does,
 * and both are null until then. Unlike AlbumJiDetailBean it does not implement Serializable, so it
 * cannot be passed as a serializable Intent extra.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import java.io.Serializable;
import java.util.List;

/**
 * An album with its photos (photo_list type 1).
 */
public class MyAlbumDetailBean {
    private PhotoAlbumBean photo_album;
    /**
     * Null until filled; a null list and an empty list are different states, and callers must
     * handle both before indexing.
     */
    private List<PhotoListBean> photo_list;

    public PhotoAlbumBean getPhoto_album() {
        return photo_album;
    }

    public List<PhotoListBean> getPhoto_list() {
        return photo_list;
    }

    public static class PhotoAlbumBean {
        private String name;
        private String about;
        private String cover;
        private String top_cover;
        /**
         * cover_id and top_cover_id have getters but no setters, unlike cover and top_cover beside
         * them, so code can read which photo is a cover but cannot change it through this object.
         */
        private String cover_id;
        private String top_cover_id;
        /**
         * Kept as a String and never recomputed from photo_list, so the two can disagree.
         */
        private String photo_count;
        private String create_time;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTop_cover() {
            return top_cover;
        }

        public void setTop_cover(String top_cover) {
            this.top_cover = top_cover;
        }

        public String getCover_id() {
            return cover_id;
        }

        public String getTop_cover_id() {
            return top_cover_id;
        }

        public String getPhoto_count() {
            return photo_count;
        }

        public void setPhoto_count(String photo_count) {
            this.photo_count = photo_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    public static class PhotoListBean {
        private String id;
        private String photo;
        private String small;
        private String add_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
