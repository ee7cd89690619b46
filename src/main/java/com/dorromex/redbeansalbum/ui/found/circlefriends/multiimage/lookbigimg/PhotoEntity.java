/*
 * Serializable so a list of these can travel in Intent extras, as LookBigImgActivity reads them.
 * The id, url and time have getters and setters, while bendi is a public int that defaults to 0,
 * so a picture counts as not one's own unless it is set to 1.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg;

import java.io.Serializable;

/**
 * One picture shown in the big-image pager or the slideshow.
 */
public class PhotoEntity implements Serializable {
    private String id;
    private String img_url;
    private String add_time;
    /** 1: a photo of the user's own album (its time and info can be shown). */
    public int bendi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
