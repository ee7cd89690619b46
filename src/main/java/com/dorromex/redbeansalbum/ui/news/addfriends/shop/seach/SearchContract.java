/*
 * Pairs the search screen with its presenter: requests go in through lists and isCollece, and
 * results return through showData and isCollectSucreed.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;

import java.util.List;

public class SearchContract {
    interface View extends BaseView {
        void showData(List<GoodsShopBean> data);

        void isCollectSucreed(String type);
    }


    interface Presenter extends BasePresenter<View> {
        void lists(String keywords, String sort, String sort_way, int p,int id);

        void isCollece(String type, String goods_id);
    }
}
