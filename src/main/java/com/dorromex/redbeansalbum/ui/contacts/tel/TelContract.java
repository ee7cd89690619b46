package com.dorromex.redbeansalbum.ui.contacts.tel;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class TelContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * mobile is the comma-separated phone list and page starts at 1.
         */
        void lists(int page, String mobile);
    }

    interface View extends BaseView {
        void showData(List<TelBean> lists);
    }
}
