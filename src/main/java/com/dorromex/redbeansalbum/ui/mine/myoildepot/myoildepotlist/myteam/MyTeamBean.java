/*
 * Holds the team response: the current user's superior, three team counts, and one page of member
 * rows. MyTeamctivity fills its header from the superior and the counts, and it appends team_list
 * to its adapter list on each page. MyTeamAdapter renders each TeamListBean as a row. All values
 * are Strings, including the counts, and are displayed as text.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam;

import java.util.List;

public class MyTeamBean {

    /**
     * MyTeamctivity.showData reads this on every non-null response without checking for null, so a
     * response must include it.
     */
    private MySuperiorBean my_superior;
    /**
     * The team counts are shown with a suffix added and are never parsed as numbers, so any string
     * is displayed as received.
     */
    private String first_team_count;
    private String second_team_count;
    private String third_team_count;
    /**
     * Passed directly to List.addAll in showData, which throws on null, so every page must include
     * a list, even an empty one.
     */
    private List<TeamListBean> team_list;

    public MySuperiorBean getMy_superior() {
        return my_superior;
    }

    public void setMy_superior(MySuperiorBean my_superior) {
        this.my_superior = my_superior;
    }

    public String getFirst_team_count() {
        return first_team_count;
    }

    public void setFirst_team_count(String first_team_count) {
        this.first_team_count = first_team_count;
    }

    public String getSecond_team_count() {
        return second_team_count;
    }

    public void setSecond_team_count(String second_team_count) {
        this.second_team_count = second_team_count;
    }

    public String getThird_team_count() {
        return third_team_count;
    }

    public void setThird_team_count(String third_team_count) {
        this.third_team_count = third_team_count;
    }

    public List<TeamListBean> getTeam_list() {
        return team_list;
    }

    public void setTeam_list(List<TeamListBean> team_list) {
        this.team_list = team_list;
    }

    /**
     * The superior block in the header is hidden only when both user_id and user_nick_name are
     * empty; otherwise it is shown with the nickname and the avatar taken from user_logo_thumb.
     */
    public static class MySuperiorBean {

        private String user_id;
        private String user_logo_thumb;
        private String user_nick_name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public void setUser_nick_name(String user_nick_name) {
            this.user_nick_name = user_nick_name;
        }
    }

    /**
     * A single member row. MyTeamAdapter shows the nickname, superior nickname, create time,
     * user_count and avatar from these fields.
     */
    public static class TeamListBean {

        private String user_id;
        private String user_nick_name;
        private String user_emchat_name;

        public String getUser_emchat_name() {
            return user_emchat_name;
        }

        public void setUser_emchat_name(String user_emchat_name) {
            this.user_emchat_name = user_emchat_name;
        }
        /**
         * Like the superior's thumbnail, this is a relative path that the adapter joins to a fixed
         * base address.
         */
        private String user_logo_thumb;
        private String user_create_time;
        /**
         * Kept as a String and shown with a suffix added.
         */
        private String user_count;
        private String superior_nickname;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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

        public String getUser_create_time() {
            return user_create_time;
        }

        public void setUser_create_time(String user_create_time) {
            this.user_create_time = user_create_time;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }

        public String getSuperior_nickname() {
            return superior_nickname;
        }

        public void setSuperior_nickname(String superior_nickname) {
            this.superior_nickname = superior_nickname;
        }
    }
}
