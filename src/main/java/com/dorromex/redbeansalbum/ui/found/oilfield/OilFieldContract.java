/*
 * Pairs the activity's data callback with the presenter call that loads one list page, starting at
 * page 1.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class OilFieldContract {
    interface View extends BaseView {
        void showData(OilFieldBean list);

    }

    interface Presenter extends BasePresenter<View> {
        void lists( int page);
    }
}
