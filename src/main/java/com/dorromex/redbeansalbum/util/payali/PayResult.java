/*
 * Splits an Alipay result string on ";" and keeps the text inside the braces of resultStatus and
 * result.
 */
package com.dorromex.redbeansalbum.util.payali;

import android.text.TextUtils;

/**
 * The Alipay pay result string "resultStatus={..};memo={..};result={..}" split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            // A "resultStatus={...}" part also starts with "result", but gatValue gives null for
            // it because it does not start with "result={". result therefore ends up as whatever
            // the last part starting with "result" yields.
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
        }
    }

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix)) {
            return null;
        }
        // The value runs up to the last "}" of the part, so "result={a}" gives "a"; a part with no
        // closing brace makes substring throw.
        return content.substring(prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
