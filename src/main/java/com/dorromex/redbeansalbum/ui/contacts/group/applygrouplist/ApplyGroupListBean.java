/*
 * Holder for one join request, filled by reflection since it has no constructor; every field is
 * read-only except status, which has the only setter.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist;

/**
 * A request to join one of my groups (groupMemberList); status "0" pending, "1" agreed.
 */
public class ApplyGroupListBean {
    private String id;
    private String status;
    private String user_nick_name;
    private String group_name;
    private String note;
    private String user_logo_thumb;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only mutable field, so a row's status can be changed in place without rebuilding the
     * bean.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getNote() {
        return note;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }
}
