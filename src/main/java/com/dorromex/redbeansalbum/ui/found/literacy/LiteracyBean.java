/*
 * Holds one photo of the literacy list as two picture strings, the full image and its small copy.
 */
package com.dorromex.redbeansalbum.ui.found.literacy;

/**
 * One literacy photo (get_shizi_photoLists): the picture and its smaller copy.
 */
public class LiteracyBean {
    private String photo;
    /**
     * Use the small copy for list thumbnails and the full photo for the large view.
     */
    private String small;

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
