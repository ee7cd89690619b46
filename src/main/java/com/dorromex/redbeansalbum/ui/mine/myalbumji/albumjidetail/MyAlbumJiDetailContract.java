/*
 * Pairs the album-set detail presenter, which fetches a page by number and set id, with a view
 * receiving filled or empty results.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class MyAlbumJiDetailContract {
    interface Presenter extends BasePresenter<MyAlbumJiDetailContract.View> {
        void lists(int p, String id);
    }

    interface View extends BaseView {
        void showData(AlbumJiDetailBean bean);
        void kong(AlbumJiDetailBean bean);
    }
}
