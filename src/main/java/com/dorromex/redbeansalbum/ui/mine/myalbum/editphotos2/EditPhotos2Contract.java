/*
 * Declares the package-private view and presenter pair for the cover picker. The presenter loads a
 * page for an id, and the view receives that page.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class EditPhotos2Contract {
    interface Presenter extends BasePresenter<EditPhotos2Contract.View> {
        void lists(int p, String id);

    }

    interface View extends BaseView {
        void showData(List<EditPhotos2lBean> list);

    }
}
