/*
 * Pairs the private space screen with its presenter. The presenter loads one of two paged lists by
 * page number, and the view receives whichever list was requested.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class PrivateSpaceContract {
    interface View extends BaseView {
        void showData(List<PrivateSpaceBean> lists);

        void showData2(List<AlbumJiBean> lists);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int p);

        void lists2(int p);
    }
}
