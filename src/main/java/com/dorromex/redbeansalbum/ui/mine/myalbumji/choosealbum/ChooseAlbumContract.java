/*
 * Pairs a view that receives one page of albums with a presenter that fetches page p of albums for
 * an album set id.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceBean;

import java.util.List;

public class ChooseAlbumContract {
    interface View extends BaseView{
        void showData(List<PrivateSpaceBean> list);
    }
    interface Presenter extends BasePresenter<View>{
        void lists(int p,String album_set_id);
    }
}
