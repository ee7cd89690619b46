/*
 * Pairs a record-fetching presenter with a view that receives the fetched record; the empty and
 * network-error callbacks come from BaseView.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class AddFileConstract {

    interface Presenter extends BasePresenter<View> {
        void lists(String token);
    }

    interface View extends BaseView {
        void showData(AddFileBean bean);
    }

}
