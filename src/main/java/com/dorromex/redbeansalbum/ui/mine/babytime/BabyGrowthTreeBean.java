/*
 * Holds the list of years shown in the growth tree.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import java.util.List;

/**
 * 成长树 (growUpLog): the years in which the baby has entries.
 */
public class BabyGrowthTreeBean {
    /**
     * The years are strings in the order the server sends them, for example "2019", "2020"; this
     * list may be null or empty.
     */
    private List<String> year_list;

    public List<String> getYear_list() {
        return year_list;
    }

    public void setYear_list(List<String> year_list) {
        this.year_list = year_list;
    }

}
