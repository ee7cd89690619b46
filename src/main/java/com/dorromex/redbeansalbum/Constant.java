/*
 * Holds app-wide string keys for account-error events, contact and group broadcast actions and
 * fixed list-entry usernames, plus a few mutable static int fields that act as process-wide flags
 * for whatever code reads and writes them.
 */
package com.dorromex.redbeansalbum;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
    //service接口异常
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD="kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE="kicked_by_another_device";

    //地址是否返回刷新
    public static int address_relash = 0;
    public static int pic_or_viedo = 0;
    public static int car_or_goods = 0;
    public static int album = 0;

    /** 最大添加图片数量 */
    public static int IMAGE_ITEM_ADD = 9;
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    // username of chat room helper: the committee of chat room
    public static final String CHAT_ROOM = "item_chatroom";
    // group message
    public static final String GROUP_USERNAME = "item_groups";
    // chat robot
    public static final String CHAT_ROBOT = "item_robots";
    // new friends
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
}
