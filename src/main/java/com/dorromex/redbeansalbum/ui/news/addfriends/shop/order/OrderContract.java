/*
 * Pairs a view that receives a page of orders with a presenter that requests a page filtered by
 * order status.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class OrderContract {
    interface View extends BaseView {
        void showData(OrderBean orderBean);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int page ,String order_status);
    }
}
