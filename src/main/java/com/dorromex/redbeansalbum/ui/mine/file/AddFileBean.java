/*
 * Holds one personal archive: its id, name, sex code, birthday, native place, nation and both
 * parents' names; native place and nation can be read but not set.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

/**
 * 个人档案 (recordInfo): sex 0 保密, 1 男, 2 女.
 */
public class AddFileBean {
    private String id;
    private String name;
    /**
     * An int code as listed above; the setter passes any other value through unchecked.
     */
    private int sex;
    /**
     * The birthday is a plain string; no format is parsed or enforced here.
     */
    private String birthday;
    private String native_place;
    private String nation;
    private String dad_name;
    private String mom_name;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNative_place() {
        return native_place;
    }

    public String getNation() {
        return nation;
    }

    public String getDad_name() {
        return dad_name;
    }

    public void setDad_name(String dad_name) {
        this.dad_name = dad_name;
    }

    public String getMom_name() {
        return mom_name;
    }

    public void setMom_name(String mom_name) {
        this.mom_name = mom_name;
    }

}
