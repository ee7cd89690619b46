/*
 * Mutable holder for a photo's id, photo value and small value, with plain getters and setters; it
 * has the fields of EditPhotoslBean without the cheak flag.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2;


/**
 * A photo of an album that can become a cover (photo_list type 0).
 */
public class EditPhotos2lBean {
    private String id;
    private String photo;
    private String small;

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
}
