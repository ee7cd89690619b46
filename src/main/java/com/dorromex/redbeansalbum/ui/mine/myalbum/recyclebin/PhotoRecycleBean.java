/*
 * Mutable holder for a photo in the recycle bin, carrying only its id, small value and a cheak
 * flag that starts false; unlike the album beans it has no full photo field.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;


/**
 * A photo in the recycle bin (trashList type 1).
 */
public class PhotoRecycleBean {
    private String id;
    private String small;
    private boolean cheak;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
