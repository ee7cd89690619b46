/*
 * Declares the news screen's view, which receives a page of NewsBean, and the presenter, which
 * requests a page by number.
 */
package com.dorromex.redbeansalbum.ui.found.news;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class NewsContract {
    interface View extends BaseView {
        void  showData(List<NewsBean> list);
    }
    interface  Presenter extends BasePresenter<NewsContract.View> {
       void lists(int p);
    }

}
