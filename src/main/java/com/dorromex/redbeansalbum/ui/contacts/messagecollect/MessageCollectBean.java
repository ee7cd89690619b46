/*
 * Read-only holder for one saved message, set only by reflection-based filling since it has
 * private fields, no setters and no constructor; any field absent from the data stays null.
 */
package com.dorromex.redbeansalbum.ui.contacts.messagecollect;

/**
 * A saved chat message (myCollectionList): a text (content) or an image (img_url).
 */
public class MessageCollectBean {
    private String id;
    private String content;
    private String img_url;
    /**
     * The time is kept as the string it arrived in, with no parsing here.
     */
    private String add_time;
    private String user_name;
    private String user_logo_thumb;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }
}
