/*
 * Pairs the team screen with its presenter: lists(p, type) requests a page of one tier, and
 * showData receives it.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class MyTeamContract {
    interface View extends BaseView{

        void showData(MyTeamBean list);
    }
    interface Presenter extends BasePresenter<MyTeamContract.View>{
        void lists(int p, int type);
    }
}
