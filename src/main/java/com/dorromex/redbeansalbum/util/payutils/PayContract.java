/*
 * Declares the view and presenter pair for paying an order: the presenter takes an order number
 * for the Ali, WeiXin or Yue route, and the view receives each route's result.
 */
package com.dorromex.redbeansalbum.util.payutils;

import com.dorromex.redbeansalbum.base.BasePresenter;
import com.dorromex.redbeansalbum.base.BaseView;

public class PayContract
{

    interface View extends BaseView
    {
        void payAliResult(String result);

        void payWeiXinResult(PayWeiXinBean result);

        void payYueResult();
    }

    interface Presenter extends BasePresenter<View>
    {
        void payAli(String order_sn);

        void payWeiXin(String order_sn);

        void payYue(String order_sn);
    }

}
