/*
 * Covers the Me tab of MainActivity. The header and balances come from the server, and the order
 * badges count the user's orders by status. The two toggles swap panels, and each button starts
 * its screen with the right extras. fromStart runs the real welcome and login screens and keeps
 * MainActivity's controller. Tests can then pause and resume it so the tab reloads after they
 * change server data.
 */
package com.dorromex.redbeansalbum;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.ui.MainActivity;
import com.dorromex.redbeansalbum.ui.mine.invite.InviteActivity;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.MyInforMationActivity;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.MyOilDepotActivity;
import com.dorromex.redbeansalbum.ui.mine.welcome.WelComeActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.WithdrawalsActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist.MyGoldListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.AddressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.browserecords.BrowerRecirdsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect.CollectListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.OrderActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.OilFieldActivity;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.AccountApi;
import stubserver.ShopApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of MainActivity, each test from the app's start: welcome, log in, MainActivity. */
public class MeTabTest extends AppTest {
    /**
     * The account registered by fromStart. Its id owns the orders and gold that the tests add.
     */
    private AccountApi.User user;
    private ActivityController<MainActivity> main;

    /**
     * Unlike AppTest.login, this starts from the welcome screen and keeps the controller rather
     * than a bare activity.
     */
    private MainActivity fromStart(String phone) {
        user = server.account.register(phone, "secret1");
        WelComeActivity welcome = start(WelComeActivity.class);
        click(welcome, R.id.tv_login);
        KjLoginActivity login = next(welcome, KjLoginActivity.class);
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "secret1");
        click(login, R.id.tv_login);
        Intent[] started = new Intent[1];
        // The same capture as AppTest.next, done here so that MainActivity is built together with
        // its controller.
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        return main.get();
    }

    /**
     * Adds an order straight to the server's store. It takes the shop's first goods, so the shop
     * needs at least one. Order 901 gets serial SN901.
     */
    private static void order(ShopApi shop, AccountApi.User u, String id, String status) {
        ShopApi.Order o = new ShopApi.Order();
        o.id = id;
        o.sn = "SN" + id;
        o.userId = u.user_id;
        o.status = status;
        o.goods = shop.goods.values().iterator().next();
        o.num = 1;
        shop.orders.put(id, o);
    }

    @Test
    public void headerShowsTheNicknameThatLoginSaved() {
        MainActivity m = fromStart("13700000001");
        // until pumps with a moving clock, and the nickname appears once the tab's loading has
        // run.
        until(() -> user.user_nick_name.equals(text(m, R.id.tv_nick_name)));
        assertEquals("我的", text(m, R.id.tvTitle));
        assertEquals(View.GONE, m.findViewById(R.id.btnLeft).getVisibility());
    }

    @Test
    public void goldAndSilverAreTheServersAndRefreshOnResume() {
        MainActivity m = fromStart("13700000003");
        // A new user has 0.00 of both. The grant shows only after the tab reloads on resume.
        until(() -> "0.00".equals(text(m, R.id.tv_jk)) && "0.00".equals(text(m, R.id.tv_yk)));
        server.wallet.grantGold(user, "12.50", "测试");
        main.pause().resume();
        until(() -> "12.50".equals(text(m, R.id.tv_jk)));
    }

    @Test
    public void orderBadgesShowOnlyStatesWithOrders() {
        MainActivity m = fromStart("13700000004");
        // Two orders in status 1 and one in status 3 make tv_pay show 2 and tv_receive show 1. The
        // badges for states 2 and 4 stay hidden because those states have no orders.
        order(server.shop, user, "901", "1");
        order(server.shop, user, "902", "1");
        order(server.shop, user, "903", "3");
        // The orders were added after MainActivity loaded, so a pause and resume is needed before
        // it fetches them.
        main.pause().resume();
        until(() -> m.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        assertEquals("2", text(m, R.id.tv_pay));
        assertEquals("1", text(m, R.id.tv_receive));
        assertEquals(View.GONE, m.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.tv_comment).getVisibility());
    }

    @Test
    public void theTogglesSwapThePanels() {
        MainActivity m = fromStart("13700000005");
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_my_ck).getVisibility());
        m.findViewById(R.id.ll_shop).performClick();
        assertEquals(View.GONE, m.findViewById(R.id.ll_my_ck).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_my_shop).getVisibility());
        // The selected toggle's label turns 0xffffbb02 and the other one 0xff4f210f.
        assertEquals(0xffffbb02, ((TextView) m.findViewById(R.id.tv_shop)).getCurrentTextColor());
        assertEquals(0xff4f210f, ((TextView) m.findViewById(R.id.tv_ck)).getCurrentTextColor());
        m.findViewById(R.id.ll_ck).performClick();
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_my_ck).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.ll_my_shop).getVisibility());
        assertEquals(0xffffbb02, ((TextView) m.findViewById(R.id.tv_ck)).getCurrentTextColor());
    }

    @Test
    public void eachButtonOpensItsScreenWithItsExtras() {
        MainActivity m = fromStart("13700000006");
        // Each row holds a button id, the screen it must start, and optionally an extra's key and
        // expected value. The order-list button sends an empty status.
        Object[][] buttons = {
                {R.id.ll_jinkuang, MyGoldListActivity.class, "type", "1"},
                {R.id.ll_yinkuang, MyGoldListActivity.class, "type", "2"},
                {R.id.tv_order, OrderActivity.class, "order_status", ""},
                {R.id.ll_pay, OrderActivity.class, "order_status", "1"},
                {R.id.ll_send, OrderActivity.class, "order_status", "2"},
                {R.id.ll_receive, OrderActivity.class, "order_status", "3"},
                {R.id.ll_comment, OrderActivity.class, "order_status", "4"},
                {R.id.ll_kj, OilFieldActivity.class}, {R.id.tv_tx, WithdrawalsActivity.class},
                {R.id.ll_go, MyInforMationActivity.class}, {R.id.img_go_info, MyInforMationActivity.class},
                {R.id.ll_yk, MyOilDepotActivity.class}, {R.id.ll_collect, CollectListActivity.class},
                {R.id.ll_browse, BrowerRecirdsActivity.class}, {R.id.ll_address, AddressActivity.class},
                {R.id.ll_share, InviteActivity.class}};
        Intent gold = null, toPay = null;
        for (Object[] b : buttons) {
            m.findViewById((Integer) b[0]).performClick();
            // Each call takes and removes the intent from that click, so every row checks only its
            // own.
            Intent i = shadowOf(m).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), i.getComponent().getClassName());
            if (b.length > 2) assertEquals(b[3], i.getStringExtra((String) b[2]));
            // The gold-list and unpaid-order intents are kept so those screens can be opened below
            // with their real extras.
            if (b[0].equals(R.id.ll_jinkuang)) gold = i;
            if (b[0].equals(R.id.ll_pay)) toPay = i;
        }
        // the screens show this user's data
        server.wallet.grantGold(user, "8.00", "测试收入");
        ActivityController<MyGoldListActivity> list = Robolectric.buildActivity(MyGoldListActivity.class, gold).setup();
        // The gold list of type 1 shows the one grant just made.
        until(() -> loaded(list.get()) == 1);
        list.pause().stop().destroy();
        order(server.shop, user, "911", "1");
        runClockWithRealTime(); // the order list's pull-to-refresh scrolls on until its time has passed
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, toPay).setup().get();
        // The order list opened with status 1 shows the one unpaid order.
        until(() -> loaded(orders) == 1);
    }

    /** The rows of a list screen once loaded; its pull-to-refresh closes at once (the test clock barely moves). */
    private static int loaded(android.app.Activity a) {
        // Called on every poll, so the zero durations are set again each time.
        PtrLayout ptr = a.findViewById(R.id.ptr);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        ptr.setLoadingMinTime(0);
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData().size();
    }
}
