/*
 * Pairs the favorites screen's view and presenter interfaces. The presenter fetches pages and
 * removes favorites, and it reports back through showData, onNetError and deleteSuccreed on the
 * view.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;

import java.util.List;

public class CollectListContract {
    interface View extends BaseView {

        void showData(List<GoodsShopBean> list);

        void isCollectSucreed(String type);

         void deleteSuccreed();

    }

     interface Presenter extends BasePresenter<View> {
        void lists(int p);

        void delete(String is);
    }
}
