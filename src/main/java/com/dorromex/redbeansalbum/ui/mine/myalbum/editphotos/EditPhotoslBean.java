/*
 * Mutable holder for one photo's id, its photo and small values, and a cheak flag that only
 * setCheak changes.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos;


/**
 * A photo of an album, selectable (photo_list type 0).
 */
public class EditPhotoslBean {
    private String id;
    private String photo;
    private String small;
    /**
     * A primitive boolean, so a new instance reads false, never null, until setCheak is called.
     */
    private boolean cheak;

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

    public boolean isCheak() {
        return cheak;
    }

    public void setCheak(boolean cheak) {
        this.cheak = cheak;
    }
}
