/*
 * Holds the oil field response: user totals, the latest notice, the sign-in flag with its
 * instruction text, and the machine list. Every value, including counts, flags and percentages, is
 * a String. Consumers therefore compare against literals such as "1" and parse numbers themselves,
 * as the activity does with digger_count. Nested classes group the user, notice and machine parts.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield;

import java.util.List;

public class OilFieldBean {

    private UserInfoBean user_info;
    private LatestNoticeBean latest_notice;
    private List<DiggerListBean> digger_list;
    /**
     * The activity treats "1" as already signed and shows the sign button for anything else.
     */
    private String is_sign;
    private String sign_instructions;
    private String sign_instructions_author;

    public String getSign_instructions() {
        return sign_instructions;
    }

    public void setSign_instructions(String sign_instructions) {
        this.sign_instructions = sign_instructions;
    }

    public String getSign_instructions_author() {
        return sign_instructions_author;
    }

    public void setSign_instructions_author(String sign_instructions_author) {
        this.sign_instructions_author = sign_instructions_author;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public LatestNoticeBean getLatest_notice() {
        return latest_notice;
    }

    public void setLatest_notice(LatestNoticeBean latest_notice) {
        this.latest_notice = latest_notice;
    }

    public List<DiggerListBean> getDigger_list() {
        return digger_list;
    }

    public void setDigger_list(List<DiggerListBean> digger_list) {
        this.digger_list = digger_list;
    }

    /**
     * Header totals. The activity prints gold, silver and oil as given, adding "L" to oil and "辆"
     * to the machine count.
     */
    public static class UserInfoBean {

        private String user_nick_name;
        /**
         * A relative path that the activity joins to its host before loading the avatar.
         */
        private String user_logo_thumb;
        private String user_gold;
        private String user_silver;
        private String user_oil;
        /**
         * Parsed to an int by the activity, with 0 used when the text is not a number.
         */
        private String digger_count;

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public void setUser_nick_name(String user_nick_name) {
            this.user_nick_name = user_nick_name;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }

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

        public String getUser_oil() {
            return user_oil;
        }

        public void setUser_oil(String user_oil) {
            this.user_oil = user_oil;
        }

        public String getDigger_count() {
            return digger_count;
        }

        public void setDigger_count(String digger_count) {
            this.digger_count = digger_count;
        }
    }

    public static class LatestNoticeBean {

        /**
         * Added to the notice page query. While it is null, taps on the notice do nothing.
         */
        private String push_history_id;
        private String title;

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
    }

    /**
     * One machine row. The adapter reads the flags and percentage, and the activity sends id to
     * the delete and detail calls.
     */
    public static class DiggerListBean {

        /**
         * Row id sent as the id parameter when deleting and as an extra when opening the detail
         * screen.
         */
        private String id;
        private String user_id;
        /**
         * Compared with "1", "2" and "3" to pick the row background color.
         */
        private String digger_id;
        private String digger_oil;
        private String add_time;
        private String scrap_time;
        private String work_end_time;
        /**
         * "0" draws the dead image and allows deletion by long press.
         */
        private String is_already_scrap;
        /**
         * Recognised values are "0", "25", "50" and "100". An empty value hides the fuel display.
         */
        private String oil_percent;
        /**
         * "0" shows the row as standby. Any other value shows it as working.
         */
        private String is_working;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getDigger_id() {
            return digger_id;
        }

        public void setDigger_id(String digger_id) {
            this.digger_id = digger_id;
        }

        public String getDigger_oil() {
            return digger_oil;
        }

        public void setDigger_oil(String digger_oil) {
            this.digger_oil = digger_oil;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getScrap_time() {
            return scrap_time;
        }

        public void setScrap_time(String scrap_time) {
            this.scrap_time = scrap_time;
        }

        public String getWork_end_time() {
            return work_end_time;
        }

        public void setWork_end_time(String work_end_time) {
            this.work_end_time = work_end_time;
        }

        public String getIs_already_scrap() {
            return is_already_scrap;
        }

        public void setIs_already_scrap(String is_already_scrap) {
            this.is_already_scrap = is_already_scrap;
        }

        public String getOil_percent() {
            return oil_percent;
        }

        public void setOil_percent(String oil_percent) {
            this.oil_percent = oil_percent;
        }

        public String getIs_working() {
            return is_working;
        }

        public void setIs_working(String is_working) {
            this.is_working = is_working;
        }
    }
}
