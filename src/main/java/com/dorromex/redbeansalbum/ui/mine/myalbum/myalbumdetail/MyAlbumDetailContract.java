/*
 * Declares the album detail pair. The presenter loads one page for an id, and the view gets the
 * detail bean through showData when it holds photos or through kong when it holds none.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class MyAlbumDetailContract {
    interface Presenter extends BasePresenter<View> {
        void lists(int p, String id);

    }

    interface View extends BaseView {
        void showData(MyAlbumDetailBean bean);

        void kong(MyAlbumDetailBean bean);
    }
}
