/*
 * Holds one baby's profile: name, birthday, sex and both parents' names, with a setter for each.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

/**
 * 宝宝资料 (getBabyTime): sex 0 保密, 1 男, 2 女.
 */
public class BabyInfoBean {
    private String name;
    /**
     * The birthday is a string in the server's format and is not parsed here.
     */
    private String birthday;
    /**
     * Sex is the only int field, so a missing value reads as 0, the same as 保密.
     */
    private int sex;
    private String dad_name;
    private String mom_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
