/*
 * Holds the user record from the login reply's data field. Every value is a String, including
 * numbers such as age, user_gold and space_percent, so callers must parse them themselves.
 * KjLoginPresenter puts the whole object on MyApplication and copies about twenty fields into
 * preferences under keys equal to the field names.
 */
package com.dorromex.redbeansalbum.ui.mine.login;

/**
 * Plain fields with getter and setter pairs and no checks. A field that is never set stays null,
 * and the presenter passes such a null straight to PreferencesUtils.putString.
 */
public class LoginBean {


    /**
     * KjLoginPresenter does not copy first_leader, user_birthday or age to preferences.
     */
    private String first_leader;
    private String user_birthday;
    private String age;
    /**
     * Saved under "token". A non-empty stored token makes KjLoginActivity skip the login screen on
     * its next start.
     */
    private String token;
    /**
     * user_oil : 用户油量
     */

    private String user_oil;

    /**
     * The presenter saves neither level_title nor the three space fields to preferences; they are
     * reachable through the user object kept on MyApplication.
     */
    private String level_title;

    /**
     * space_percent : 已使用空间百分比
     */

    private String space_percent;
    /**
     * use_space : 已使用空间字符串
     */

    private String use_space;
    /**
     * total_space : 总空间字符串
     */

    private String total_space;

    /**
     * user_id : 用户id
     * user_nick_name : 用户昵称
     * user_logo_thumb : 略缩图
     * user_emchat_name : 环信账号
     * user_emchat_password : 环信密码
     * share_url : 分享链接
     * share_logo : 分享Logo
     */

    private String user_id;
    /**
     * Besides being saved, the nickname is set on the chat profile after login.
     */
    private String user_nick_name;
    /**
     * A relative path: the presenter puts the server host in front of it to build the chat avatar
     * address.
     */
    private String user_logo_thumb;
    /**
     * Stored as received. The presenter drops its last character and trims it before the chat
     * login, but saves this raw value to preferences.
     */
    private String user_emchat_name;
    /**
     * Also raw. The presenter drops its first character and trims it for the chat login, while
     * preferences keep the value as received.
     */
    private String user_emchat_password;
    private String share_url;
    /**
     * Unlike most fields, share_logo and share are package-private, but the presenter still reads
     * them through their getters.
     */
    String share_logo;

    public String getShare_logo() {
        return share_logo;
    }

    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }
    /**
     * Saved under "share" and passed to ShareUtils by InviteActivity together with share_url and
     * share_logo.
     */
    String share;

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public String getSpace_percent() {
        return space_percent;
    }

    public void setSpace_percent(String space_percent) {
        this.space_percent = space_percent;
    }

    public String getUse_space() {
        return use_space;
    }

    public void setUse_space(String use_space) {
        this.use_space = use_space;
    }

    public String getTotal_space() {
        return total_space;
    }

    public void setTotal_space(String total_space) {
        this.total_space = total_space;
    }

    /**
     * Saved under "share_url"; InviteActivity passes it to ShareUtils.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Reads user_collection_code, which is declared further down; Java methods may refer to fields
     * declared later in the class.
     */
    public String getUser_collection_code() {
        return user_collection_code;
    }

    public void setUser_collection_code(String user_collection_code) {
        this.user_collection_code = user_collection_code;
    }


    /**
     * Saved under "user_id", and used as the push alias when it is not empty.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Saved under "user_phone" and prefilled into the login form's phone field the next time that
     * screen opens.
     */
    private String user_phone;
    private String user_type;
    private String user_logo;
    private String user_sex;
    private String user_address;
    private String user_signature;
    private String user_cover;
    private String user_qr_code;
    private String user_collection_code;
    /**
     * The login request sends empty coordinates, so these two fields hold whatever the server
     * returns.
     */
    private String user_longitude;
    private String user_latitude;
    private String user_state;
    private String user_login_type;
    /**
     * Saved under its own name and shown on the invite screen as the user's own code.
     * user_recommend_code below is saved separately under its own key.
     */
    private String user_self_recommend_code;
    private String user_recommend_code;
    /**
     * The creation time, last-login time and last-login IP stay Strings, and the presenter does
     * not save them to preferences.
     */
    private String user_create_time;
    private String user_lastlogin_time;
    private String user_lastlogin_ip;


    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_create_time() {
        return user_create_time;
    }

    public void setUser_create_time(String user_create_time) {
        this.user_create_time = user_create_time;
    }

    public String getUser_lastlogin_time() {
        return user_lastlogin_time;
    }

    public void setUser_lastlogin_time(String user_lastlogin_time) {
        this.user_lastlogin_time = user_lastlogin_time;
    }

    public String getUser_lastlogin_ip() {
        return user_lastlogin_ip;
    }

    public void setUser_lastlogin_ip(String user_lastlogin_ip) {
        this.user_lastlogin_ip = user_lastlogin_ip;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_signature() {
        return user_signature;
    }

    public void setUser_signature(String user_signature) {
        this.user_signature = user_signature;
    }

    public String getUser_cover() {
        return user_cover;
    }

    public void setUser_cover(String user_cover) {
        this.user_cover = user_cover;
    }

    public String getUser_qr_code() {
        return user_qr_code;
    }

    public void setUser_qr_code(String user_qr_code) {
        this.user_qr_code = user_qr_code;
    }

    public String getUser_longitude() {
        return user_longitude;
    }

    public void setUser_longitude(String user_longitude) {
        this.user_longitude = user_longitude;
    }

    public String getUser_latitude() {
        return user_latitude;
    }

    public void setUser_latitude(String user_latitude) {
        this.user_latitude = user_latitude;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_login_type() {
        return user_login_type;
    }

    public void setUser_login_type(String user_login_type) {
        this.user_login_type = user_login_type;
    }

    public String getUser_self_recommend_code() {
        return user_self_recommend_code;
    }

    public void setUser_self_recommend_code(String user_self_recommend_code) {
        this.user_self_recommend_code = user_self_recommend_code;
    }

    public String getUser_recommend_code() {
        return user_recommend_code;
    }

    public void setUser_recommend_code(String user_recommend_code) {
        this.user_recommend_code = user_recommend_code;
    }

    public String getUser_emchat_name() {
        return user_emchat_name;
    }

    public void setUser_emchat_name(String user_emchat_name) {
        this.user_emchat_name = user_emchat_name;
    }

    public String getUser_emchat_password() {
        return user_emchat_password;
    }

    public void setUser_emchat_password(String user_emchat_password) {
        this.user_emchat_password = user_emchat_password;
    }
    public String getUser_birthday() {
        return user_birthday;
    }

    public void setUser_birthday(String user_birthday) {
        this.user_birthday = user_birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Its value becomes the "token" preference, which controls whether the login screen is
     * skipped.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    /**
     * user_gold : 金币
     * user_silver : 银币
     */

    private String user_gold;
    /**
     * The gold and silver balances are saved to preferences as strings, unparsed.
     */
    private String user_silver;

    public String getUser_gold() {
        return user_gold;
    }

    public void setUser_gold(String user_gold) {
        this.user_gold = user_gold;
    }

    public String getUser_silver() {
        return user_silver;
    }

    public void setUser_silver(String user_silver) {
        this.user_silver = user_silver;
    }

    public String getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(String first_leader) {
        this.first_leader = first_leader;
    }

    /**
     * The presenter does not save user_oil to preferences; it stays only on this object.
     */
    public String getUser_oil() {
        return user_oil;
    }

    public void setUser_oil(String user_oil) {
        this.user_oil = user_oil;
    }
}
