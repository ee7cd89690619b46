/*
 * Chat-robot user whose name is lowercased before reaching EaseUser; a null name throws
 * NullPointerException.
 */
package com.dorromex.redbeansalbum.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{

    public RobotUser(String username) {
        super(username.toLowerCase());
    }

}
