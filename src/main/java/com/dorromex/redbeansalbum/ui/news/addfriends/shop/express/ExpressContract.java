/*
 * Pairs the tracking screen with its presenter: lists(order_id) loads the data, and the view
 * receives it through showData.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.express;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class ExpressContract {
    interface View extends BaseView {
        void showData(ExpressBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        void lists(String order_id);
    }
}
