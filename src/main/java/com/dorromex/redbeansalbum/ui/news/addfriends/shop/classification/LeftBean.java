/*
 * Mutable id and name of one top-level category; the id is an int here, unlike the String ids of
 * most other beans.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class LeftBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
