/*
 * Declares the view and presenter pair for the family screen: the presenter's lists takes a token,
 * and the view receives the fetched FamilyBean list through showData.
 */
package com.dorromex.redbeansalbum.ui.mine.family.contracts;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;
import com.dorromex.redbeansalbum.ui.mine.family.bean.FamilyBean;

import java.util.List;

public class FamilyContracts {
    public interface View extends BaseView {
        void showData(List<FamilyBean> bean);
    }

    public interface Presenter extends BasePresenter<FamilyContracts.View> {
        void lists(String token);
    }
}
