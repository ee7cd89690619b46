/*
 * Presenter contract tying a presenter to one BaseView subtype: attach a view first, then detach
 * it when done.
 */
package com.dorromex.redbeansalbum.base;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {

    /**
     * 绑定view，一般在初始化中调用该方法
     */
    public  void attachView(@NonNull T view);


    /**
     * 断绑定的view， 一般在onDestroy()方法中调用
     */
    public void detachView() ;
}
