/*
 * Pairs the album-set list presenter, which loads one page for an album set id, with the view that
 * receives each page.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class CopyAlbumListContract {

    interface Presenter extends BasePresenter<View> {

        void lists(int pageNumber, String album_set_id);
    }

    interface View extends BaseView {


        void showData(List<CopyAlbumListBean> lists);


    }
}
