/*
 * Robolectric UI tests that drive the wallet, oil-depot and payment screens against the stub
 * server's account API. Each test seeds a user, opens screens through the helpers inherited from
 * WalletTest, and types and clicks its way through them. It then checks on-screen text, toasts and
 * the stub's user record. Server answers arrive asynchronously, so each step that needs them is
 * gated by waitFor before the next action.
 */
package com.dorromex.redbeansalbum.wallet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.MyOilDepotActivity;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.MyOilDepotListActivity;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam.MyTeamctivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.OilFieldActivity;
import com.dorromex.redbeansalbum.ui.found.payment.PaymentActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.WithdrawalsActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.AccountActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist.AccountListActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.addaccount.AddAccountActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist.MyGoldListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * xxhdpi fixes the density at 3 pixels per dp, which the QR-code size check at the end relies on.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WithdrawTest extends WalletTest {
    @Test
    public void withdrawToANewAccountThenDeleteIt() {
        // The arguments are the phone, a gold balance of 50 and a pay password that matches the
        // later pay("123456") call.
        AccountApi.User u = user("13910000001", "50", "123456");
        WithdrawalsActivity w = start(WithdrawalsActivity.class);
        waitFor(() -> text(w, R.id.tv_yl).equals("50.00"));
        click(w, R.id.btn_invate);
        AccountActivity amount = next(w, AccountActivity.class);
        // A zero amount must be rejected with a toast while the screen stays on AccountActivity.
        type(amount, R.id.edt_money, "0.00");
        click(amount, R.id.tv_next);
        assertEquals("请输入正确的提现金额", toast());
        type(amount, R.id.edt_money, "20");
        click(amount, R.id.tv_next);
        AccountListActivity list = next(amount, AccountListActivity.class);
        rows(list, 0);
        click(list, R.id.tv_right);
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        AddAccountActivity add = next(list, AddAccountActivity.class);
        click(add, R.id.tv_get_code);
        waitFor(() -> "验证码已发送".equals(toast())); // the code's answer is in (its wait dialog holds the screen until then)
        // Any code that differs from the one the stub last issued is typed here, so the submit
        // below takes the wrong-code path.
        type(add, R.id.edt_code, "000000".equals(server.account.lastCode(u.user_phone)) ? "111111" : "000000");
        type(add, R.id.edt_account, "pay@example.com");
        type(add, R.id.edt_name, "张三");
        click(add, R.id.tv_next);
        waitFor(() -> "验证码错误".equals(toast()));
        type(add, R.id.edt_code, server.account.lastCode(u.user_phone));
        click(add, R.id.tv_next);
        waitFor(add::isFinishing);
        // Robolectric does not route the result back by itself, so the add screen's result intent
        // is delivered to the list with result code 100.
        shadowOf(list).receiveResult(asked, 100, shadowOf(add).getResultIntent());
        rows(list, 1);
        assertEquals("账号: pay@example.com", text(list, R.id.tv_account));
        row(list, 0, 0).performClick();
        pay("123456");
        waitFor(() -> "提现申请已提交".equals(toast()));
        // The stub record shows the withdrawal deducted: 50 - 20 = 30.
        assertEquals("30.00", u.user_gold);

        MyGoldListActivity gold = start(MyGoldListActivity.class, new Intent().putExtra("type", "1"));
        rows(gold, 2);
        // The first of the two ledger rows is the withdrawal, with the remaining 30.00 beside it.
        assertEquals("-20.00", text(gold, R.id.tv_yl));
        assertEquals("30.00", text(gold, R.id.tv_zong));

        AccountListActivity other = start(AccountListActivity.class, new Intent().putExtra("apply_money", "20"));
        rows(other, 1); // the same accounts on a second screen
        row(list, 0, 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rows(list, 0);
        assertEquals("删除成功", toast());
        pull(other); // the account deleted on the first goes here too
        rows(other, 0);
    }

    @Test
    public void withdrawRefusedOverBalanceOrWithoutPayPassword() {
        // The balance of 10 is below the 20 requested, and no pay password is set.
        AccountApi.User u = user("13910000002", "10", null);
        AccountListActivity list = start(AccountListActivity.class, new Intent().putExtra("apply_money", "20"));
        rows(list, 0);
        AddAccountActivity add = start(AddAccountActivity.class);
        click(add, R.id.tv_get_code);
        waitFor(() -> server.account.lastCode(u.user_phone) != null);
        click(add, R.id.ll_wechat);
        type(add, R.id.edt_code, server.account.lastCode(u.user_phone));
        type(add, R.id.edt_account, "wx123");
        type(add, R.id.edt_name, "李四");
        click(add, R.id.tv_next);
        waitFor(add::isFinishing);
        Activity again = start(AccountListActivity.class, new Intent().putExtra("apply_money", "20"));
        rows(again, 1);
        assertEquals("微信", text(again, R.id.tv_name));
        row(again, 0, 0).performClick();
        pay("123456");
        // ProgressDialog is itself an AlertDialog, so the wait dialog is excluded and only a real
        // prompt ends the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // A password is set on the stub record directly, so the retry passes that check and
        // reaches the balance check.
        u.payPassword = "123456";
        row(again, 0, 0).performClick();
        pay("123456");
        waitFor(() -> "金矿余额不足".equals(toast()));
        // The refused withdrawal leaves the balance at 10.
        assertEquals("10.00", u.user_gold);
    }

    @Test
    public void oilDepotLedgerAndTeamByLevel() {
        // Referral codes are chained a→b→c, so a has b at level one and c at level two, for a team
        // of 2.
        AccountApi.User a = user("13910000003", null, null);
        AccountApi.User b = server.account.register("13910000004", "secret1");
        AccountApi.User c = server.account.register("13910000005", "secret1");
        b.user_recommend_code = a.user_self_recommend_code;
        c.user_recommend_code = b.user_self_recommend_code;
        // Signing in credits 50L, the one ledger row checked below.
        MiningTest.signIn(start(OilFieldActivity.class));
        MyOilDepotActivity depot = start(MyOilDepotActivity.class);
        waitFor(() -> text(depot, R.id.tv_team).equals("2人"));
        assertEquals("50L", text(depot, R.id.tv_yl));
        click(depot, R.id.tv_right);
        MyOilDepotListActivity ledger = next(depot, MyOilDepotListActivity.class);
        rows(ledger, 1);
        assertEquals("每日签到", text(ledger, R.id.tv_name));
        assertEquals("+50L", text(ledger, R.id.tv_yl));
        click(ledger, R.id.tv_right);
        MyTeamctivity team = next(ledger, MyTeamctivity.class);
        rows(team, 1);
        assertEquals("1人", text(team, R.id.tv_one));
        assertEquals("1人", text(team, R.id.tv_two));
        assertEquals(b.user_nick_name, text(team, R.id.name));
        // The level-two tab replaces the listed member with c.
        click(team, R.id.ll_two);
        waitFor(() -> text(team, R.id.name).equals(c.user_nick_name));
    }

    @Test
    public void receiveMoneyCodeShowsMyNameAndMyCode() {
        AccountApi.User u = user("13910000006", null, null);
        PaymentActivity p = start(PaymentActivity.class);
        assertEquals(u.user_nick_name, text(p, R.id.tv_name));
        waitFor(() -> loadedImage(p.findViewById(R.id.qr_code)));
        // 200dp at 3 pixels per dp gives 600 pixels.
        until(() -> p.findViewById(R.id.qr_code).getHeight() >= 600); // 200dp: big enough to scan
    }
}
