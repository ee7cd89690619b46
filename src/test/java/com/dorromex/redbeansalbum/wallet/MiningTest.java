/*
 * Tests the oil field mining screens against the stub wallet server. This covers signing in for
 * oil, buying a machine through the buy and pay screens with gold or real money, refuelling it,
 * earning as the server's clock is moved ahead, deleting it once scrapped, and opening the field's
 * notice page. Each test creates its user with a gold balance and a pay password, then reads that
 * record back to see what the server charged or paid. Detail screens are built through controllers
 * kept in details and destroyed after each test. Results of screens started for a result are
 * handed back by hand in buy().
 */
package com.dorromex.redbeansalbum.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.oilfield.OilFieldActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.addoil.AddOilActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.buycar.BuyCarActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.buycar.PayCarActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.oilfielddetail.OilFieldDetailActivity;
import com.dorromex.redbeansalbum.widget.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.net.URL;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AccountApi;
import stubserver.WalletApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MiningTest extends WalletTest {
    /** Waits for the field's header and signs in there; returns the header. */
    static View signIn(OilFieldActivity field) {
        // The header view is fetched once, and the waits below read it again as its data arrives.
        View head = row(field, -1, 1);
        // The sign button shows only once the header has loaded. After the click, tv_signed
        // showing marks the sign-in as done.
        waitFor(() -> head.findViewById(R.id.tv_sign).getVisibility() == View.VISIBLE);
        head.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> head.findViewById(R.id.tv_signed).getVisibility() == View.VISIBLE);
        return head;
    }

    static String head(View head, int id) {
        return ((android.widget.TextView) head.findViewById(id)).getText().toString();
    }

    private final List<ActivityController<?>> details = new ArrayList<>();

    /** A machine's screen, closed after the test (it polls the server on a timer while open). */
    private OilFieldDetailActivity detail(Intent intent) {
        ActivityController<OilFieldDetailActivity> c = Robolectric.buildActivity(OilFieldDetailActivity.class, intent);
        // The controller is kept so closeDetails can destroy it; otherwise the screen's timer
        // would keep running after the test.
        details.add(c);
        return c.setup().get();
    }

    @After
    public void closeDetails() {
        // Each kept screen goes through pause, stop and destroy, in that order.
        for (ActivityController<?> c : details) c.pause().stop().destroy();
    }

    /** Buys machine type 1 through BuyCar and PayCar, paying by `how`; returns PayCar. */
    private PayCarActivity buy(OilFieldActivity field, int how) {
        click(field, R.id.ll_add);
        // Peeking leaves the intent in place for next(), while a copy is kept to answer the field
        // later.
        Intent toBuy = shadowOf(field).peekNextStartedActivityForResult().intent;
        BuyCarActivity buyCar = next(field, BuyCarActivity.class);
        waitFor(() -> text(buyCar, R.id.tv_one_price).equals("100/辆"));
        click(buyCar, R.id.ll_one);
        click(buyCar, R.id.btn_buy);
        Intent toPay = shadowOf(buyCar).peekNextStartedActivityForResult().intent;
        PayCarActivity payCar = next(buyCar, PayCarActivity.class);
        // how is the id of the payment view to click: tv_pay_gold or tv_pay_rmb.
        click(payCar, how);
        // Only gold asks for the pay password.
        if (how == R.id.tv_pay_gold) pay("123456");
        // Any toast marks that the payment has answered.
        waitFor(() -> toast() != null && !toast().isEmpty());
        // Results are passed back only when PayCar has closed itself, and the inner screen goes
        // first so BuyCar has its answer before giving the field its own. Otherwise nothing is
        // passed back.
        if (payCar.isFinishing()) {
            shadowOf(buyCar).receiveResult(toPay, Activity.RESULT_OK, shadowOf(payCar).getResultIntent());
            shadowOf(field).receiveResult(toBuy, Activity.RESULT_OK, shadowOf(buyCar).getResultIntent());
        }
        return payCar;
    }

    @Test
    public void signBuyRefuelDigAndDeleteScrapped() {
        // The user starts with 1000 gold and pay password 123456. One machine at 100 leaves
        // 900.00.
        AccountApi.User u = user("13920000001", "1000", "123456");
        OilFieldActivity field = start(OilFieldActivity.class);
        View head = signIn(field);
        // Signing in gives 50 L of oil.
        waitFor(() -> head(head, R.id.tv_yl).equals("50L"));
        assertTrue(buy(field, R.id.tv_pay_gold).isFinishing());
        rows(field, 1);
        assertEquals("900.00", u.user_gold);
        // The header counts the new machine once the field has reloaded.
        assertEquals("1辆", head(head, R.id.tv_car));

        row(field, 0, 1).performClick();
        // The click started the detail. It is built through detail() so that it is closed after
        // the test.
        OilFieldDetailActivity detail = detail(shadowOf(field).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.tvTitle).startsWith("KJ"));
        // tv_state shows while the machine is idle.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_state).getVisibility()); // idle
        click(detail, R.id.tv_right);
        AddOilActivity oil = next(detail, AddOilActivity.class);
        // The oil screen opens at 10 L of use, and each tv_add raises it by 10: 10, then 20, then
        // 30.
        waitFor(() -> text(oil, R.id.ylxh).equals("油量消耗:10L"));
        click(oil, R.id.tv_add);
        waitFor(() -> text(oil, R.id.ylxh).equals("油量消耗:20L"));
        click(oil, R.id.tv_add);
        waitFor(() -> text(oil, R.id.ylxh).equals("油量消耗:30L"));
        // The remaining oil still reads 50 L, so choosing an amount takes no oil before the start.
        assertEquals("剩余油量:50L", text(oil, R.id.tv_syyl));
        click(oil, R.id.btn_start);
        waitFor(oil::isFinishing);
        assertEquals("加油成功,矿机开始工作", toast());

        server.wallet.ahead = 2 * WalletApi.HOUR + 60_000; // two working hours: 2 gold and 5 silver an hour
        // A fresh detail for the only machine is opened, so it reads the earnings after the clock
        // has moved.
        Activity again = detail(new Intent(detail, OilFieldDetailActivity.class).putExtra("id", server.wallet.machines.keySet()
                .iterator().next()).putExtra("is_sign", "1").putExtra("is_already_scrap", "1"));
        // Two hours at 2 gold and 5 silver give 4.00 and 10.00 on the screen, and the user's gold
        // becomes 900 + 4 = 904.00.
        waitFor(() -> text(again, R.id.tv_jk).equals("4.00"));
        assertEquals("10.00", text(again, R.id.tv_yk));
        assertEquals("904.00", u.user_gold);
        assertEquals("10.00", u.user_silver);

        server.wallet.ahead = 31 * WalletApi.DAY; // scrapped after 30 days
        OilFieldActivity later = start(OilFieldActivity.class);
        rows(later, 1);
        // A long press on the scrapped machine asks to delete it, and the positive button
        // confirms.
        row(later, 0, 1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.wallet.machines.isEmpty());
        // Both the server and the list end with no machine.
        waitFor(() -> count(later) == 0);
    }

    @Test
    public void fieldNoticeOpensItsPage() throws Exception {
        user("13920000003", null, null);
        OilFieldActivity field = start(OilFieldActivity.class);
        View head = row(field, -1, 1);
        // The notice text arrives with the header's load.
        waitFor(() -> !head(head, R.id.tv_notice).isEmpty());
        tapShown(head.findViewById(R.id.tv_notice));
        String url = next(field, WebViewActivity.class).getIntent().getStringExtra("url");
        // The page the web screen was sent to is fetched directly through OkGoRequest.server(url).
        // It must carry the notice's text and a fixed line of its body.
        String page = new Scanner(new URL(OkGoRequest.server(url)).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.contains(head(head, R.id.tv_notice)) && page.contains("圈子支持发布视频了。"));
    }

    @Test
    public void realMoneyIsUnpaidAndSignInOncePerDay() {
        // 50 gold is less than the machine's price of 100.
        AccountApi.User u = user("13920000002", "50", "123456");
        OilFieldActivity field = start(OilFieldActivity.class);
        View head = signIn(field);
        PayCarActivity payCar = buy(field, R.id.tv_pay_rmb);
        // Paying with real money answers that the payment is unfinished: PayCar stays open and no
        // machine is made.
        assertEquals("支付未完成", toast());
        assertTrue(!payCar.isFinishing() && server.wallet.machines.isEmpty());
        // Switching to gold on the same screen is refused because the balance is too low.
        click(payCar, R.id.tv_pay_gold);
        pay("123456");
        waitFor(() -> "金矿余额不足".equals(toast()));
        // signed in today: the field says so when opened again, and oil came once
        OilFieldActivity again = start(OilFieldActivity.class);
        View h2 = row(again, -1, 1);
        // Oil is still 50 L, not 100, and tv_signed shows at once, so opening the field again does
        // not sign in a second time.
        waitFor(() -> head(h2, R.id.tv_yl).equals("50L"));
        assertEquals(View.VISIBLE, h2.findViewById(R.id.tv_signed).getVisibility());
        // Neither refused payment touched the balance.
        assertEquals("50.00", u.user_gold);
    }
}
