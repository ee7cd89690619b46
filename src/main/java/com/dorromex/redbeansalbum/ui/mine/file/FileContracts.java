/*
 * Pairs the presenter and view interfaces for a list: lists requests one page filtered by token,
 * table id, type and year, and showData receives the results.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class FileContracts {
    public interface Presenter extends BasePresenter<View> {
        void lists(String token, String table_id, int type, String year, int p);
    }

    public interface View extends BaseView {
        void showData(List<FileAdapterBean> list);
    }
}
