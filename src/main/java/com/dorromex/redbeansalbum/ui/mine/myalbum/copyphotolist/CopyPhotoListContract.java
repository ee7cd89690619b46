/*
 * Pairs the album-list screen with its presenter: the presenter loads page p of albums for an
 * album id, and the view receives non-empty results through showData.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class CopyPhotoListContract {
    interface View extends BaseView {
        void showData(List<CopyPhotoListBean> bean);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int p,String photo_album_id);
    }
}
