/*
 * Declares the literacy screen's view, which receives a list of LiteracyBean, and the presenter,
 * which requests page p.
 */
package com.dorromex.redbeansalbum.ui.found.literacy;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class LiteracyContract {
    interface View extends BaseView {

        void showData(List<LiteracyBean> list);

    }

    interface Presenter extends BasePresenter<View> {
        void lists(int p);
    } }
