/*
 * Read-only holder for one group and its member list; with private fields, no constructor and no
 * setters, its values can only come from reflection-based filling such as JSON parsing, and any
 * field never filled reads as null.
 */
package com.dorromex.redbeansalbum.ui;

import java.util.List;

/**
 * A group as get_group_info returns it, with its members.
 */
public class GroupInfoBean {
    private String group_id;
    private String group_name;
    private String group_about;
    private String create_user_id;
    /**
     * getMembers hands back this very list, not a copy, so changes made through it change the
     * bean.
     */
    private List<GroupMemberBean> members;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_about() {
        return group_about;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public List<GroupMemberBean> getMembers() {
        return members;
    }
}
