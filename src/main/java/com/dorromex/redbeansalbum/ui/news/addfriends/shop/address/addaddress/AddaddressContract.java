/*
 * Pairs the address form's view and presenter. The presenter loads an address by id or saves the
 * form's fields, and the view fills itself, shows progress or closes in response.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class AddaddressContract {
    interface View extends BaseView {
        void showData();
        void showDialog();
        void dissDialog();
        void listsSuccreed(AddreaaAddBean bean);
    }

    interface Presenter extends BasePresenter<AddaddressContract.View> {
        void checkData(String addressid,String name, String phone,String address,String province,String city,String district,Boolean approve);
        void lists(String addressid);

    }
}
