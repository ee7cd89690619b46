/*
 * Pairs the account list screen with its presenter: the presenter loads page p, and the view
 * receives each page through showData.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class AccountListContract {


    interface View extends BaseView {

        void showData(List<AccountListBean> list);
    }

    interface Presenter extends BasePresenter<View> {

        void lists(int p);
    }

}
