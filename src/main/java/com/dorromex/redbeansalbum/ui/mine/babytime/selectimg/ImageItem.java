/*
 * Holds one picked file's name, path and kind; the size starts at 0 until setSize is called, and
 * the name is stored but has no getter.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.selectimg;

/**
 * A picked photo or video of a post: its path, its size in bytes and its kind (1 image, 3 video, 0 the "add" tile).
 */
public class ImageItem {
    String name;
    String path;
    int mimeType;
    long size;

    public ImageItem(String name, String path, int mimeType) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getMimeType() {
        return mimeType;
    }
}
