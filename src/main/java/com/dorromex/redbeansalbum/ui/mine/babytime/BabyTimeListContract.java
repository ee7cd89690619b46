/*
 * Pairs a view that receives a list of BabyTimeListBean with a presenter that requests it using a
 * token and an id.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class BabyTimeListContract {

    interface View extends BaseView {
        void showData(List<BabyTimeListBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Expected to report its result through the attached View's showData.
         */
        void lists(String token, String id);
    }

}
