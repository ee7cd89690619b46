/*
 * Holds one group record as sixteen String fields with a getter and setter per field; nothing is
 * converted, validated or defaulted, so every getter returns null until its setter or a
 * deserializer fills it. It carries every field of SearchGroupBean plus group_qr_code and
 * hongdou_type. Accessor names keep the fields' underscores verbatim, so renaming a field means
 * renaming its accessors too.
 */
package com.dorromex.redbeansalbum.ui.contacts.group;

public class GroupInfo {
    /**
     * Together with hongdou_type, this is a field that SearchGroupBean lacks, so a search result
     * carries neither.
     */
    private String group_qr_code;
    private String hongdou_type;
    private String state;
    private String group_id;
    private String group_create_user_id;
    private String group_name;
    /**
     * Times are kept as raw text with no format enforced, so ordering or date arithmetic needs
     * parsing first, and the caller must handle a null or malformed value.
     */
    private String group_create_time;
    private String group_about;
    private String group_logo;
    private String group_type;
    /**
     * The limit is held as text, so compare it numerically only after parsing, since string order
     * ranks "100" below "20".
     */
    private String group_user_limit;
    private String group_modify_time;
    private String group_affiliations;
    private String group_emchat_id;
    /**
     * Flags such as this are Strings as well, so there is no boolean default, and an unset value
     * is null rather than false.
     */
    private String group_allowinvites;
    private String group_membersonly;

    /**
     * Each getter hands back the stored reference as is, with no fallback.
     */
    public String getGroup_qr_code() {
        return group_qr_code;
    }

    public void setGroup_qr_code(String group_qr_code) {
        this.group_qr_code = group_qr_code;
    }

    public String getHongdou_type() {
        return hongdou_type;
    }

    public void setHongdou_type(String hongdou_type) {
        this.hongdou_type = hongdou_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_create_user_id() {
        return group_create_user_id;
    }

    public void setGroup_create_user_id(String group_create_user_id) {
        this.group_create_user_id = group_create_user_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_create_time() {
        return group_create_time;
    }

    public void setGroup_create_time(String group_create_time) {
        this.group_create_time = group_create_time;
    }

    public String getGroup_about() {
        return group_about;
    }

    public void setGroup_about(String group_about) {
        this.group_about = group_about;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getGroup_user_limit() {
        return group_user_limit;
    }

    public void setGroup_user_limit(String group_user_limit) {
        this.group_user_limit = group_user_limit;
    }

    public String getGroup_modify_time() {
        return group_modify_time;
    }

    public void setGroup_modify_time(String group_modify_time) {
        this.group_modify_time = group_modify_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGroup_logo() {
        return group_logo;
    }

    public void setGroup_logo(String group_logo) {
        this.group_logo = group_logo;
    }

    public String getGroup_emchat_id() {
        return group_emchat_id;
    }

    public void setGroup_emchat_id(String group_emchat_id) {
        this.group_emchat_id = group_emchat_id;
    }

    public String getGroup_allowinvites() {
        return group_allowinvites;
    }

    public void setGroup_allowinvites(String group_allowinvites) {
        this.group_allowinvites = group_allowinvites;
    }

    public String getGroup_membersonly() {
        return group_membersonly;
    }

    public void setGroup_membersonly(String group_membersonly) {
        this.group_membersonly = group_membersonly;
    }

    public String getGroup_affiliations() {
        return group_affiliations;
    }

    public void setGroup_affiliations(String group_affiliations) {
        this.group_affiliations = group_affiliations;
    }
}
