/*
 * Pairs the goods-detail view, which receives the product bean and favourite results, with the
 * presenter that loads the details and toggles favourites.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class GoodsInfoContract {
    interface View extends BaseView {
    void showData(GoodsInfoBean list);
        void isCollectSucreed(String type);

    }
    interface Presenter extends BasePresenter<View> {
    void lists(int id);
        void isCollece(String type,String goods_id);

    }
}
