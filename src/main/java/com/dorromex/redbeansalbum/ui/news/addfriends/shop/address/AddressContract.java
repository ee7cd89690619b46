/*
 * Pairs the address presenter with its view. The presenter issues list, set-default and delete
 * requests, and the view receives the list or a success signal, with onNetError inherited from
 * BaseView.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

import java.util.List;

public class AddressContract {
    interface Presenter extends BasePresenter<AddressContract.View> {
       void lists(int p);

        void SetuAddress(String id);

        void deleteAddress(String id);
    }

    interface View extends BaseView {

        void showData(List<AddressBean> addressBeen);

        void SetuAddressSureed();

        void deleteAddressSucreed();
    }
}
