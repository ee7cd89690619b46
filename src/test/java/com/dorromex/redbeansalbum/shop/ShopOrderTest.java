/*
 * Tests the buying side of the shop: picking spec and quantity, the order form with its address
 * and postage, the address book with its region picker, submitting and paying through a password
 * keypad, order lists by status with pay, cancel, remind, logistics, receive, review, again and
 * delete, and browse records. Setup goes through the server's own API with `call` under the user
 * that `as` keeps in `u`, so `as` must run before `address` or `order`, which read `u.token`.
 * Screens that return results are chained by hand: `answer` gives each picker's result to the
 * screen that started it, innermost first.
 */
package com.dorromex.redbeansalbum.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.AddressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.AddressBean;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress.AddaddressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city.CityActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city.CountryActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city.ProvinceActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.browserecords.BrowerRecirdsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.comment.CommentActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.editorder.EditOrderActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.express.ExpressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.PickSpecActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.OrderActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.OrderBean;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.orderdetail.OrderDetailActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.PayActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.PaySucessActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.SubmitOrderActivity;

import com.lzy.okgo.OkGo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 7: spec and quantity, the order form, addresses, submit and pay, orders, browse records. */
public class ShopOrderTest extends ShopTest {
    /**
     * The signed-in user's server record; its silver and pay password are set directly by some
     * tests.
     */
    AccountApi.User u;

    void as(String phone) {
        login(phone);
        u = server.account.byPhone(phone);
    }

    String address(String province, String city, String district) throws Exception {
        call("Api/User/addAddress", u.token, "consignee", "张三", "mobile", "13800000000", "address", "1号",
                "province", province, "city", city, "district", district, "is_default", "1");
        // Returns the id of the first entry on page 1 of the address list.
        return call("Api/User/getAddressList", u.token, "p", "1").getJSONArray("data").getJSONObject(0).getString("address_id");
    }

    /** An order made by the app's calls: returns {order_id, order_sn}. */
    String[] order(int goods, String addressId) throws Exception {
        // One unit with no spec goes into the cart, then `cart3` turns the cart into an order for
        // that goods id and address.
        call("Api/Cart/addCart", u.token, "goods_id", "" + goods, "goods_num", "1", "goods_spec", "");
        JSONObject d = call("Api/Cart/cart3", u.token, "goods_id", "" + goods, "user_note", "", "address_id", addressId).getJSONObject("data");
        return new String[]{d.getString("order_id"), d.getString("order_sn")};
    }

    static void pick(Activity list, int row) {
        ListView lv = list.findViewById(R.id.listview);
        // Waits until the wanted row exists; `row` must be below the adapter's count.
        until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > row);
        lv.performItemClick(lv, row, row);
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void answer(Activity asker, Activity picker) {
        // Takes the asker's pending request, so each request can be answered once; with none
        // pending this throws.
        Intent asked = shadowOf(asker).getNextStartedActivityForResult().intent;
        shadowOf(asker).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks the given row of the address list opened from the order form; waits for the row count and the postage. */
    static void pickAddress(Activity form, int rows, int row, String postage) {
        tapShown(form, R.id.ll_address);
        AddressActivity picker = following(form, AddressActivity.class);
        until(() -> ShopTest.<AddressBean>data(picker, R.id.rv).size() == rows);
        rowClick(picker, R.id.rv, row, 0);
        answer(form, picker);
        // The postage text changing shows the form has taken the chosen address.
        until(() -> text(form, R.id.tv_yunfei).equals(postage));
    }

    static void typePassword(String digits) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        int[] keys = {R.id.pay_keyboard_0, R.id.pay_keyboard_1, R.id.pay_keyboard_2, R.id.pay_keyboard_3, R.id.pay_keyboard_4,
                R.id.pay_keyboard_5, R.id.pay_keyboard_6, R.id.pay_keyboard_7, R.id.pay_keyboard_8, R.id.pay_keyboard_9};
        // Each digit indexes the keypad ids, e.g. '5' − '0' = 5; any non-digit falls outside the
        // array and throws.
        for (char c : digits.toCharArray()) d.findViewById(keys[c - '0']).performClick();
    }

    @Test
    public void addressAddWithRegionPickerEditDefaultDelete() throws Exception {
        as("13900000011");
        AddressActivity list = open(AddressActivity.class);
        tap(list, R.id.tv_add_address);
        AddaddressActivity add = following(list, AddaddressActivity.class);
        tap(add, R.id.tv_region);
        ProvinceActivity prov = following(add, ProvinceActivity.class);
        // Row 1, row 0, row 0 pick province, city and district.
        pick(prov, 1);                                           // 北京市
        CityActivity city = following(prov, CityActivity.class);
        pick(city, 0);
        CountryActivity county = following(city, CountryActivity.class);
        pick(county, 0);                                         // 朝阳区
        // Answers go innermost first, so each level returns its combined choice to the one above
        // it.
        answer(city, county);
        answer(prov, city);
        answer(add, prov);
        assertEquals("北京市北京市朝阳区", text(add, R.id.tv_region));
        type(add, R.id.et_people, "李四");
        type(add, R.id.et_address, "建国路1号");
        // Seven digits fail the phone check and the form stays open.
        type(add, R.id.et_phone, "1380000");
        tap(add, R.id.tv_right_blue);
        until(() -> "手机号码格式不正确".equals(lastToast()));
        type(add, R.id.et_phone, "13800000001");
        tap(add, R.id.tv_right_blue);
        until(add::isFinishing);
        // The second address is made default through the API, so the first one is listed with
        // `is_default` 0.
        address("1", "2", "3");                                  // a second one, made default
        AddressActivity l2 = open(AddressActivity.class);
        settled(l2, 2);
        assertEquals("北京市北京市朝阳区建国路1号", ShopTest.<AddressBean>data(l2, R.id.rv).get(0).getAddress());
        assertEquals(0, ShopTest.<AddressBean>data(l2, R.id.rv).get(0).getIs_default());
        // Setting row 0 as default must leave two entries, with row 0 now the default.
        tapShown(row(l2, R.id.rv, 0).findViewById(R.id.ll_check)); // set default
        until(() -> ShopTest.<AddressBean>data(l2, R.id.rv).size() == 2 && ShopTest.<AddressBean>data(l2, R.id.rv).get(0).getIs_default() == 1);
        rowClick(l2, R.id.rv, 0, R.id.tv_deit);                  // edit shows the saved fields
        AddaddressActivity edit = following(l2, AddaddressActivity.class);
        until(() -> text(edit, R.id.et_people).equals("李四"));
        // The edit form joins the region with dashes, unlike the add form.
        assertEquals("北京市-北京市-朝阳区", text(edit, R.id.tv_region));
        rowClick(l2, R.id.rv, 1, R.id.tv_delete);
        confirm();
        until(() -> ShopTest.<AddressBean>data(l2, R.id.rv).size() == 1);
        assertEquals(1, call("Api/User/getAddressList", u.token, "p", "1").getJSONArray("data").length());
        call("Api/User/del_address", u.token, "address_id", ShopTest.<AddressBean>data(l2, R.id.rv).get(0).getAddress_id()); // the last one, deleted on another phone
        pull(l2);  // a pull-to-refresh then shows none
        settled(l2, 0);
    }

    @Test
    public void pickSpecAndQuantityFillOrderPickAddress() throws Exception {
        as("13900000012");
        address("5", "6", "7");
        GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", 1));
        until(() -> text(g, R.id.tv_goods_name).equals("纯棉T恤"));
        tap(g, R.id.tv_add_cart);
        PickSpecActivity spec = following(g, PickSpecActivity.class);
        // Red and S come preselected with a stock of 5.
        until(() -> text(spec, R.id.tv_kucun).equals("库存5件"));       // red + S preselected
        // Six taps stop at the stock of 5; three taps down then leave 2.
        for (int i = 0; i < 6; i++) tapShown(spec, R.id.tv_add);
        assertEquals("5", text(spec, R.id.tv_pop_count));              // never above the stock
        for (int i = 0; i < 3; i++) tapShown(spec, R.id.tv_sub);
        tapShown(spec, R.id.btn_attri_ok);
        // The form is built through a controller so the test can later pause, stop and restart it
        // like a return from another screen.
        ActivityController<EditOrderActivity> form = Robolectric.buildActivity(EditOrderActivity.class, shadowOf(spec).getNextStartedActivity()).setup();
        EditOrderActivity edit = form.get();
        until(() -> text(edit, R.id.tv_goods_num).equals("x2"));
        assertEquals("¥59.00", text(edit, R.id.tv_goods_price));
        assertEquals("张三", text(edit, R.id.tv_name));
        // 2 × 59.00 + 10.00 postage = 128.00.
        until(() -> text(edit, R.id.tv_all_price).contains("128.00"));  // 2 x 59 + 10 postage
        tapShown(edit, R.id.ll_address);                               // to the address picker and back without a choice
        following(edit, AddressActivity.class);
        // Coming back without a choice must keep the quantity, checked once the form's calls have
        // finished.
        form.pause().stop().restart().resume();
        until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        pump();
        assertEquals("x2", text(edit, R.id.tv_goods_num));
        pickAddress(edit, 1, 0, "¥10.00");
        tapShown(edit, R.id.tv_comment);
        SubmitOrderActivity submit = following(edit, SubmitOrderActivity.class);
        until(() -> text(submit, R.id.tv_order_price).equals("¥128.00"));
        call("Api/User/addAddress", u.token, "consignee", "李四", "mobile", "13800000001", "address", "2号",
                "province", "1", "city", "2", "district", "3", "is_default", "0");   // free postage in 广东省
        pickAddress(edit, 2, 1, "¥0.00");
        // 2 × 59.00 + 0.00 postage = 118.00.
        assertEquals("¥118.00", text(edit, R.id.tv_all_price));      // the goods plus the new address's postage
        tapShown(edit, R.id.tv_comment);                             // to the submit screen and back
        following(edit, SubmitOrderActivity.class);
        // Returning from submit must keep the address picked last, not the default.
        form.pause().stop().restart().resume();
        until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        pump();
        assertEquals("李四", text(edit, R.id.tv_name));                // the picked address stays
        assertEquals("广东省深圳市南山区2号", text(edit, R.id.tv_address));
    }

    @Test
    public void submitAndPayWithSilverShowsSuccess() throws Exception {
        as("13900000013");
        u.user_silver = "500.00";
        u.payPassword = "123456";
        String addr = address("1", "2", "3");
        call("Api/Cart/addCart", u.token, "goods_id", "3", "goods_num", "2", "goods_spec", "");
        SubmitOrderActivity s = open(SubmitOrderActivity.class, new Intent().putExtra("goods_id", "3").putExtra("address_id", addr).putExtra("user_note", "快点"));
        // 2 × 199.00 = 398.00 with no postage.
        until(() -> text(s, R.id.tv_order_price).equals("¥398.00"));   // free postage inside 广东省
        tap(s, R.id.tv_ok);
        typePassword("123456");
        following(s, PaySucessActivity.class);
        // 500.00 − 398.00 = 102.00 after paying with silver; the order's status moves to "2".
        assertEquals("102.00", u.user_silver);
        assertEquals("2", server.shop.orders.values().iterator().next().status);
    }

    @Test
    public void payRefusalsNoPasswordWrongPasswordTooLittleGold() throws Exception {
        as("13900000014");
        String addr = address("1", "2", "3");
        call("Api/Cart/addCart", u.token, "goods_id", "3", "goods_num", "1", "goods_spec", "");
        SubmitOrderActivity s = open(SubmitOrderActivity.class, new Intent().putExtra("goods_id", "3").putExtra("address_id", addr).putExtra("user_note", ""));
        until(() -> text(s, R.id.tv_order_price).equals("¥199.00"));
        // Gold is selected; the user has no pay password yet, so the first try is refused in a
        // dialog.
        tap(s, R.id.img_gold);
        tap(s, R.id.tv_ok);
        typePassword("111111");
        // `ProgressDialog` is an `AlertDialog` too, so it is ruled out to reach the refusal dialog
        // and not a wait dialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        assertTrue(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("支付密码"));
        u.payPassword = "123456";
        tap(s, R.id.tv_ok);
        typePassword("654321");
        until(() -> "支付密码错误".equals(lastToast()));
        // With the right password the payment still fails on the gold balance, and the order stays
        // at status "1".
        tap(s, R.id.tv_ok);
        typePassword("123456");
        until(() -> "金币余额不足".equals(lastToast()));
        assertEquals("1", server.shop.orders.values().iterator().next().status);
    }

    @Test
    public void alipayStandInAnswersUnpaid() throws Exception {
        as("13900000015");
        String addr = address("1", "2", "3");
        call("Api/Cart/addCart", u.token, "goods_id", "3", "goods_num", "1", "goods_spec", "");
        SubmitOrderActivity s = open(SubmitOrderActivity.class, new Intent().putExtra("goods_id", "3").putExtra("address_id", addr).putExtra("user_note", ""));
        until(() -> text(s, R.id.tv_zfb).equals("¥199.00"));
        tap(s, R.id.img_zfb);
        tap(s, R.id.tv_ok);
        // The Alipay path answers with a failure toast, and the order stays unpaid.
        until(() -> "支付失败,请稍后重试".equals(lastToast()));
        assertEquals("1", server.shop.orders.values().iterator().next().status);
    }

    @Test
    public void ordersByStatusPayCancelRemindDetail() throws Exception {
        as("13900000016");
        u.user_silver = "1000.00";
        u.payPassword = "123456";
        String addr = address("1", "2", "3");
        // `a` is goods 3 at 199.00, made first; `b` is goods 2.
        String[] a = order(3, addr), b = order(2, addr);
        OrderActivity o = open(OrderActivity.class, new Intent().putExtra("order_status", ""));
        settled(o, 2);
        assertEquals("(2)", text(o, R.id.tv_num_pay));
        rowClick(o, R.id.rv, 1, R.id.pay_btn);                    // pay the older one (耳机) again from the list
        PayActivity pay = following(o, PayActivity.class);
        until(() -> text(pay, R.id.tv_order_price).equals("¥199.00"));
        tap(pay, R.id.tv_ok);
        typePassword("123456");
        following(pay, PaySucessActivity.class);
        // 1000.00 − 199.00 = 801.00.
        assertEquals("801.00", u.user_silver);
        settled(o, 2);
        rowClick(o, R.id.rv, 0, R.id.cancel_btn);
        confirm();
        // Cancelling the newer order `b` sets its status to "6".
        until(() -> server.shop.orders.get(b[0]).status.equals("6"));
        settled(o, 1);                                              // the answer is in: the wait dialog no longer holds the screen
        o.findViewById(R.id.ll_wait_pay).performClick();            // another tab, and at once a tap on its first row
        // The tap is made only if rows are already present, so the step works either way; the tab
        // must then show none, since one order is paid and the other cancelled.
        if (!ShopTest.<OrderBean.OrderListBean>data(o, R.id.rv).isEmpty()) rowClick(o, R.id.rv, 0, 0);
        settled(o, 0);
        tapShown(o, R.id.ll_send);                                  // the 待发货 tab
        // The paid order is the only one waiting to ship.
        settled(o, 1);
        rowClick(o, R.id.rv, 0, R.id.remind_btn);
        until(() -> "已提醒卖家尽快发货".equals(lastToast()));
        // A second reminder gets the already-reminded toast.
        rowClick(o, R.id.rv, 0, R.id.remind_btn);
        until(() -> "已提醒过卖家,请耐心等待".equals(lastToast()));
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("id", a[0]));
        until(() -> text(d, R.id.tv_sn).contains(a[1]));
    }

    @Test
    public void shippedOrderLogisticsReceiveReviewDelete() throws Exception {
        as("13900000017");
        u.user_silver = "1000.00";
        u.payPassword = "123456";
        String[] a = order(3, address("1", "2", "3"));
        // Type "1" pays with silver through the API, so the order can then be shipped.
        call("Api/Cart/pay_order", u.token, "order_id", a[0], "user_password", "123456", "type", "1");
        server.shop.ship(a[0], "中通快递", "ZT1000");
        // Status "3" lists shipped orders.
        OrderActivity o = open(OrderActivity.class, new Intent().putExtra("order_status", "3"));
        until(() -> ShopTest.<OrderBean.OrderListBean>data(o, R.id.rv).size() == 1);
        rowClick(o, R.id.rv, 0, R.id.shipping_btn);
        ExpressActivity ex = following(o, ExpressActivity.class);
        until(() -> text(ex, R.id.tv_sn).contains("ZT1000"));
        assertEquals("物流电话: 95311", text(ex, R.id.tv_state));     // the courier's own number
        rowClick(o, R.id.rv, 0, R.id.receive_btn);
        confirm();
        // Confirming receipt moves the order to status "4", which the review tab lists.
        until(() -> server.shop.orders.get(a[0]).status.equals("4"));
        OrderActivity review = open(OrderActivity.class, new Intent().putExtra("order_status", "4"));
        until(() -> ShopTest.<OrderBean.OrderListBean>data(review, R.id.rv).size() == 1);
        rowClick(review, R.id.rv, 0, R.id.comment_btn);
        CommentActivity c = following(review, CommentActivity.class);
        tap(c, R.id.tv_comment_submit);
        assertEquals("请输入评价内容", lastToast());
        type(c, R.id.edt_comment, "音质不错");
        tap(c, R.id.tv_comment_submit);
        until(c::isFinishing);
        // The review is stored under goods id 3 as its first comment.
        assertEquals("音质不错", server.shop.comments.get(3).get(0).content);
        OrderActivity all = open(OrderActivity.class, new Intent().putExtra("order_status", ""));
        until(() -> ShopTest.<OrderBean.OrderListBean>data(all, R.id.rv).size() == 1);
        // Buying again opens the goods page for the same goods.
        rowClick(all, R.id.rv, 0, R.id.again_btn);
        GoodsInfoActivity again = following(all, GoodsInfoActivity.class);
        until(() -> text(again, R.id.tv_goods_name).equals("蓝牙耳机"));
        rowClick(all, R.id.rv, 0, R.id.delete_btn);
        confirm();
        // Deleting the only order empties the server's orders.
        until(() -> server.shop.orders.isEmpty());
    }

    @Test
    public void browseRecordsFromGoodsViewsDeleteAndClear() throws Exception {
        as("13900000018");
        // Viewing goods 2 then 3 makes the two browse records.
        for (int id : new int[]{2, 3}) {
            GoodsInfoActivity g = open(GoodsInfoActivity.class, new Intent().putExtra("goods_id", id));
            until(() -> !text(g, R.id.tv_goods_name).isEmpty());
        }
        BrowerRecirdsActivity b = open(BrowerRecirdsActivity.class);
        until(() -> ShopTest.<GoodsShopBean>data(b, R.id.rv).size() == 2);
        // The goods viewed last, 3, is listed first.
        assertEquals(3, ShopTest.<GoodsShopBean>data(b, R.id.rv).get(0).getGoods_id());
        rowClick(b, R.id.rv, 0, R.id.tv_delete);
        until(() -> ShopTest.<GoodsShopBean>data(b, R.id.rv).size() == 1);
        // `tv_right` plus confirm clears the remaining record.
        tap(b, R.id.tv_right);
        confirm();
        until(() -> ShopTest.<GoodsShopBean>data(b, R.id.rv).isEmpty());
    }
}
