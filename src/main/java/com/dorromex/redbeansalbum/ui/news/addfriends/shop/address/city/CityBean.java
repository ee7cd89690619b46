/*
 * Mutable id and name pair for one region entry; CityAdapter shows only the name, while the id
 * travels with the entry for the caller.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class CityBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
