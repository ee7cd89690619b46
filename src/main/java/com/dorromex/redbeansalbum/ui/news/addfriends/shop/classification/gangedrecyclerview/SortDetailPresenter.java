/*
 * Concrete BasePresenter whose getData has an empty body.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

public class SortDetailPresenter extends BasePresenter {
    @Override
    protected void getData() {

    }
}
