/*
 * Holds one baby of the diary list; it is Serializable, so it can be put into an Intent or a
 * Bundle as a whole.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

/**
 * One baby of the diary (getBabyList).
 */
public class BabyTimeBean implements java.io.Serializable {
    private String id;
    private String name;
    /**
     * The birth year is an int with no setter, so it reads as 0 when the server leaves it out.
     */
    private int birthday_year;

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

    public int getBirthday_year() {
        return birthday_year;
    }

}
