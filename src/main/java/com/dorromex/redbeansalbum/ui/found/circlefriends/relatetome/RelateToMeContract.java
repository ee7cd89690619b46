/*
 * Links the related-to-me screen to its presenter: lists(page) requests a page, and the view
 * receives non-empty pages through showData. Attaching, detaching and the empty and error
 * callbacks come from the base interfaces.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class RelateToMeContract {
    interface View extends BaseView {
        void showData(List<RelateToMeBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void lists(int page);
    }
}
