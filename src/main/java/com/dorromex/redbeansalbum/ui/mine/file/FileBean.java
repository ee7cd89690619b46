/*
 * Holds a single string value behind a getter and setter.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

public class FileBean {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
