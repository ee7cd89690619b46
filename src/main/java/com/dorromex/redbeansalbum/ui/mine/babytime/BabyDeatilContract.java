/*
 * Pairs a detail list view, which receives loaded items, with a presenter that requests one page
 * by number, address and type.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class BabyDeatilContract {
    interface View extends BaseView {
        void showData(List<BabyDeatilBean> been);
    }
    interface Presenter extends BasePresenter<View> {
        void lists(int p,String user_address, int type);
    }
}
