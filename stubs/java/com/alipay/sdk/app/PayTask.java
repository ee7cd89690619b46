// Stand-in for the Alipay SDK's PayTask (not served): a billing stand-in. It takes the order string the app's server
// made and answers "not paid" (resultStatus 6001, cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        // Fixed cancel answer; Alipay would run the payment.
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
