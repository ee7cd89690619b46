/*
 * Pairs the baby-time screen with its presenter: lists(token) asks for the babies and showData
 * receives them.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class BabyTimeContract {
     interface View extends BaseView {
        void showData(List<BabyTimeBean> beans);
    }
     interface Presenter extends BasePresenter<View> {
        void lists(String token);
    }

}
