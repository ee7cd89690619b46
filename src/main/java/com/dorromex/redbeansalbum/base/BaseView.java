/*
 * Callbacks a view receives for a network failure or an empty result.
 */
package com.dorromex.redbeansalbum.base;

public interface BaseView {

    /**
     * 网络错误
     */
    public void onNetError();

    /**
     * 请求结果为空时调用
     */
    public void onEmpty();

}
