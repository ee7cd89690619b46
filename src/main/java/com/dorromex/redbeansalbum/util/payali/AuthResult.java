/*
 * Turns the map from an Alipay auth call into three fields; any field stays null when its input is
 * missing.
 */
package com.dorromex.redbeansalbum.util.payali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay authorisation result: resultStatus, and from the result text result_code and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * A null map leaves all three fields null. A missing or empty "result" still sets resultStatus
     * but leaves the two codes null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // The result text is split on "&", and a pair counts when its name starts with result_code
        // or auth_code; a later matching pair overwrites an earlier one.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = valueOf(value, removeBrackets);
            }
            if (value.startsWith("auth_code")) {
                authCode = valueOf(value, removeBrackets);
            }
        }
    }

    private String valueOf(String pair, boolean removeBrackets) {
        // The value is everything after the first "=". With no "=", indexOf gives -1, so the whole
        // pair is returned.
        String v = pair.substring(pair.indexOf('=') + 1);
        // With removeBrackets, one pair of surrounding quotes is removed, so auth_code="abc"
        // becomes abc; the length check keeps a lone quote character as it is.
        if (removeBrackets && v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
