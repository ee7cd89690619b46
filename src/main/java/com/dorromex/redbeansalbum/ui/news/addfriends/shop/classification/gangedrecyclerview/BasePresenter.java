/*
 * Holds one ViewCallBack between add and remove; subclasses implement getData and report through
 * mViewCallBack.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

public abstract class BasePresenter {
    protected ViewCallBack mViewCallBack;

    void add(ViewCallBack view) {
        this.mViewCallBack = view;
    }

    void remove() {
        mViewCallBack = null;
    }


    protected abstract void getData();
}
