/*
 * Pairs a view that can show loading, empty, error and back-navigation states with a presenter
 * that adds no methods of its own to BasePresenter.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public interface LoogBigImgContract {

    interface View extends BaseView {

        void onEmpty();

        void showLoading();

        void hideLoading();

        void onError(String errMsg);

        /**
         * 返回
         */
        void back();

    }

    interface Presenter extends BasePresenter<View> {

    }
}
