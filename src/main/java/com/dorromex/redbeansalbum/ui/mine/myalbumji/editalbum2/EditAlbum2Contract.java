/*
 * Defines the calls between the album-set grid screen and its presenter: a page request one way
 * and page delivery the other.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class EditAlbum2Contract {
    interface Presenter extends BasePresenter<View> {
        /**
         * pageNumber is 1-based and id is the album set id.
         */
        void lists(int pageNumber,String id);
    }

    interface View extends BaseView {
        void showData(List<EditAlbum2Bean> list);
    }
}
