package com.dorromex.redbeansalbum.util.payutils;

/**
 * The WeChat payment parameters that PayContract.View.payWeiXinResult receives.
 */
public class PayWeiXinBean {
}
