/*
 * Holds the single field of the user-center reply, the real-name status code, as a string.
 */
package com.dorromex.redbeansalbum.ui.mine;

/**
 * The reply of User/User/center: the user's real-name status
 * ("0" under review, "1" verified, "2" refused, anything else not verified).
 */
public class CenterBean {
    private String authentication_status;

    public String getAuthentication_status() {
        return authentication_status;
    }
}
