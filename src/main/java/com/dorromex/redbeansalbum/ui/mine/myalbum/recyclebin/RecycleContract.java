/*
 * Pairs the recycle-bin view with its presenter: the presenter loads pages through lists and
 * lists2, and the view receives each non-empty result through showData or showData2.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class RecycleContract {

    interface View extends BaseView{
        void showData(List<PhotoRecycleBean> beanList);

        void showData2(List<AlbumRecycleBean> beanList);
    }

    interface Presenter extends BasePresenter<View>{

        void lists(int page);

        void lists2(int page);
    }
}
