/*
 * Mutable top category with its id, name and nested list of child categories; each ChildBean
 * carries an id, a name and an image path that RightAdapter turns into a full image address.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

import java.util.List;

/** Bean of the server reply (Gson: field names are the JSON keys). */
public class RightBean {
    private int id;
    private String name;
    /**
     * Null when the reply has no children for this category; RightAdapter treats a null list as
     * zero cells.
     */
    private List<ChildBean> child;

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

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public static class ChildBean {
        private int id;
        private String name;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
