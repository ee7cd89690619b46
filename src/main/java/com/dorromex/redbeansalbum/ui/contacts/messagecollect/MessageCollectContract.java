/*
 * Defines the pairing between the collection screen and its presenter: the view receives each
 * fetched page through showData, and the presenter is asked for a page by number through lists.
 */
package com.dorromex.redbeansalbum.ui.contacts.messagecollect;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class MessageCollectContract {
    interface View extends BaseView {
        /**
         * 显示列表
         *
         * @param list
         */
        void showData(List<MessageCollectBean> list);

    }

    interface Presenter extends BasePresenter<MessageCollectContract.View> {
        /**
         * 列表
         *
         * @param p
         */
        void lists(int p);
    }
}
