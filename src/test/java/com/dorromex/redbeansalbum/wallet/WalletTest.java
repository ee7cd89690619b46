/*
 * Shared ground for the wallet tests. user signs a phone number in and then sets gold and a pay
 * password straight on the stub server's user. pay types digits on whichever dialog is showing.
 * row and rows lay out and count the RecyclerView with id rv. Tests call user before opening a
 * screen, so the screen loads the balances already set.
 */
package com.dorromex.redbeansalbum.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;

import org.junit.Before;

import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountApi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the wallet's tests share: a signed-in user with gold and a pay password, the keypad, list rows. */
abstract class WalletTest extends AppTest {
    /**
     * Indexed by digit, so KEYS[c - '0'] turns '7' into pay_keyboard_7; a character other than 0
     * to 9 falls outside the array and throws.
     */
    static final int[] KEYS = {R.id.pay_keyboard_0, R.id.pay_keyboard_1, R.id.pay_keyboard_2, R.id.pay_keyboard_3,
            R.id.pay_keyboard_4, R.id.pay_keyboard_5, R.id.pay_keyboard_6, R.id.pay_keyboard_7, R.id.pay_keyboard_8,
            R.id.pay_keyboard_9};

    /** Lets the screens' clock run on with real time, as on a device (delayed loads, pull-to-refresh scrolls). */
    @Before
    public void startClock() {
        runClockWithRealTime();
    }

    /** Logs in through the app; gives the user gold (a ledger line) and, unless null, a pay password. */
    AccountApi.User user(String phone, String gold, String payPassword) {
        login(phone);
        AccountApi.User u = server.account.byPhone(phone);
        // The grant is a ledger line with reason "奖励", which is why WithdrawTest's gold list has
        // one row more than its withdrawals.
        if (gold != null) server.wallet.grantGold(u, gold, "奖励");
        // Set straight on the server's user, so no screen is used to set it.
        if (payPassword != null) u.payPassword = payPassword;
        return u;
    }

    /** Types six digits on the pay-password keypad that is showing. */
    static void pay(String digits) {
        // Assumes the newest dialog is the keypad; the assert stops here if no dialog was shown.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        for (char c : digits.toCharArray()) d.findViewById(KEYS[c - '0']).performClick();
        // Runs what the key clicks posted on the main looper, so whatever the last digit starts is
        // under way before pay returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of list row `pos` (after `header` header rows) once the list has that many rows. */
    static View row(Activity a, int pos, int header) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // A one-element array lets the polling lambda hand the found view out.
        View[] v = new View[1];
        waitFor(() -> {
            // The list is measured and laid out at 1080×1920 on every poll, because
            // findViewByPosition gives null until a row has been laid out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return (v[0] = rv.getLayoutManager().findViewByPosition(pos + header)) != null;
        });
        return v[0];
    }

    /** Waits until the list has n rows. */
    static void rows(Activity a, int n) {
        waitFor(() -> count(a) == n);
    }

    static int count(Activity a) {
        // Counts the adapter's data items only, not the header, empty view or footer, so rows(a,
        // 0) holds while the empty view is showing.
        return ((com.chad.library.adapter.base.BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter())
                .getData().size();
    }
}
