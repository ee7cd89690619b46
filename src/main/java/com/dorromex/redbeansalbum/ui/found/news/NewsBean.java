/*
 * Holds one entry of the notice history: its id, its title and the time it was sent, all as
 * strings.
 */
package com.dorromex.redbeansalbum.ui.found.news;

/**
 * One notice of the push history (get_push_list).
 */
public class NewsBean {
    /**
     * This id identifies the notice, for example for opening its detail; the list row itself shows
     * only the title and time.
     */
    private String push_history_id;
    private String title;
    private String create_time;

    public String getPush_history_id() {
        return push_history_id;
    }

    public void setPush_history_id(String push_history_id) {
        this.push_history_id = push_history_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
