// Stand-in for the Alipay SDK's PayTask (not served): a billing stand-in. It takes the order string the app's server
// made and answers "not paid" (resultStatus 6001, cancelled by the user); only a test's own call to answerNext can
// make the next payment answer another status (e.g. "9000" = paid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next pay() answers once. */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        String status = "6001";
        synchronized (PayTask.class) {
            if (nextStatus != null && orderInfo != null && orderInfo.length() > 0) {
                status = nextStatus;
            }
            nextStatus = null;
        }
        String memo = "9000".equals(status) ? "" : "用户中途取消";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + ("9000".equals(status) ? orderInfo : "") + "}";
    }
}
