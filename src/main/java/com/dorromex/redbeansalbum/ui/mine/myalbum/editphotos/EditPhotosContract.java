/*
 * Pairs a view that receives one page of photo beans with a presenter that fetches a page for a
 * given id and page number.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class EditPhotosContract {
    public interface View extends BaseView {
        void showData(List<EditPhotoslBean> list);
    }

    public interface Presenter extends BasePresenter<EditPhotosContract.View> {
        void lists(int p, String id);

    }
}
