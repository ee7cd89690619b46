/*
 * Holds two integer flags, has_photo and has_record, plus a nested MesBean with a count and an
 * avatar thumbnail URL. Each field has a plain getter and setter with no checks, so nulls and any
 * int values pass through unchanged.
 */
package com.dorromex.redbeansalbum.ui.mine.family.bean;

public class ChatBean {

    private int has_photo;
    private int has_record;
    private MesBean mes;

    public int getHas_photo() {
        return has_photo;
    }

    public void setHas_photo(int has_photo) {
        this.has_photo = has_photo;
    }

    public int getHas_record() {
        return has_record;
    }

    public void setHas_record(int has_record) {
        this.has_record = has_record;
    }

    public MesBean getMes() {
        return mes;
    }

    public void setMes(MesBean mes) {
        this.mes = mes;
    }

    /**
     * A non-static inner class, so a MesBean can only be created through an enclosing ChatBean
     * instance.
     */
    public class MesBean {

        int count;
        String user_logo_thumb;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }
    }
}
