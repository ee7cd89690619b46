/*
 * Declares the two interfaces the goods-list screen and its presenter implement: the view receives
 * banner images and pages of goods, and the presenter is asked to fetch them by page number and
 * id.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.BannerBearn;

import java.util.List;

public class AllGoodsContract {

    interface View extends BaseView {
        // 显示头部轮播图
        void getChangeBannerSuccreed(List<BannerBearn> beans);
        // 所有商品
        void showData(List<GoodsShopBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        // 获取轮播图
        void getChangeBanner();
        // 所有商品
        void lists(int p,int id);
    }
}
