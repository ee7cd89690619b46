/*
 * Tests sending and picking red packets through the app's screens against the stub server. Each
 * test checks both what the screens show and the state the server keeps. Each test signs a user in
 * with WalletTest.user, then opens an activity with start, types, clicks and pays on the keypad
 * dialog with pay. It waits for the sending activity to finish before it reads balances. Balances
 * are the server users' user_gold strings, so money checks compare two-decimal text such as
 * "95.00". The lucky-packet test signs in four users in turn, so one packet id is opened by two
 * takers, one of them twice, and then by a latecomer, in that order.
 */
package com.dorromex.redbeansalbum.wallet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.contacts.redpacket.PickActivity;
import com.dorromex.redbeansalbum.ui.contacts.redpacket.PickMoneyActivity;
import com.dorromex.redbeansalbum.ui.contacts.redpacket.PickMoneyDetailActivity;
import com.dorromex.redbeansalbum.ui.contacts.redpacket.RedPacketMoreActivity;
import com.dorromex.redbeansalbum.ui.contacts.redpacket.RedPacketOneActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.redmoney.RedMoneyActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.List;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RedPacketTest extends WalletTest {
    /**
     * The chat or group to send to goes in the "userId" extra; these tests use "friend1",
     * "friend2" and "group1".
     */
    private static Intent to(String id) {
        return new Intent().putExtra("userId", id);
    }

    @Test
    public void sendOneWithPayPasswordAndChatMessage() {
        AccountApi.User a = user("13900000001", "100", "123456");
        RedPacketOneActivity one = start(RedPacketOneActivity.class, to("friend1"));
        // An amount of "0" is refused with a toast before any keypad shows, so no pay call follows
        // it.
        type(one, R.id.edt_money, "0");
        click(one, R.id.tv_send);
        assertEquals("请输入正确的金额", toast());
        type(one, R.id.edt_money, "5");
        click(one, R.id.tv_send);
        // A wrong password leaves the activity open and the balance at 100.00, so the same screen
        // is sent again below.
        pay("111111");
        waitFor(() -> "支付密码错误".equals(toast()));
        assertEquals("100.00", a.user_gold);
        click(one, R.id.tv_send);
        pay("123456");
        waitFor(one::isFinishing);
        // 100 - 5 = 95.00, taken from the sender only after the right password.
        assertEquals("95.00", a.user_gold);
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("friend1").getAllMessages();
        // The packet message is the newest one in the friend's conversation, so the last element
        // is taken.
        EMMessage m = sent.get(sent.size() - 1);
        assertEquals("RedPacket", m.getStringAttribute("message_type", ""));
        assertEquals("恭喜发财", m.getStringAttribute("title", ""));
        // The message's RedPacketId attribute is the key under which the server stored the packet.
        assertTrue(server.wallet.packets.containsKey(m.getStringAttribute("RedPacketId", "")));
    }

    @Test
    public void withoutPayPasswordLeadsToSettingIt() {
        // A null pay password makes the send end in an alert that offers to set one, not in a sent
        // packet.
        user("13900000002", "100", null);
        RedPacketMoreActivity more = start(RedPacketMoreActivity.class, to("group1"));
        type(more, R.id.edt_num, "2");
        type(more, R.id.edt_money, "3");
        click(more, R.id.tv_send);
        pay("123456");
        // ProgressDialog is itself an AlertDialog, so the wait skips the loading spinner and stops
        // at the real alert.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(more, ChangePayPwdActivity.class);
    }

    @Test
    public void perPacketTab_sendLabelFollowsTheCountTimesTheAmount() {
        user("13900000008", "100", "123456");
        RedPacketMoreActivity more = start(RedPacketMoreActivity.class, to("group1"));
        // On the tv_common tab the amount is per packet, so the label shows count times amount: 2
        // × 1.5 = 3.00, then 3 × 1.5 = 4.50 after the count changes.
        click(more, R.id.tv_common);
        type(more, R.id.edt_num, "2");
        type(more, R.id.edt_money, "1.5");
        assertEquals("塞矿3.00矿", text(more, R.id.tv_send));
        type(more, R.id.edt_num, "3");
        assertEquals("塞矿4.50矿", text(more, R.id.tv_send));
    }

    @Test
    public void luckyPacketTakenOnceThenGoneAndAddsUp() {
        AccountApi.User a = user("13900000003", "100", "123456");
        RedPacketMoreActivity more = start(RedPacketMoreActivity.class, to("group1"));
        // On the tv_luck tab the 10 typed is the total shared by the 2 packets, so the sender goes
        // from 100 to 90.00.
        click(more, R.id.tv_luck);
        type(more, R.id.edt_num, "2");
        type(more, R.id.edt_money, "10");
        click(more, R.id.tv_send);
        pay("123456");
        waitFor(more::isFinishing);
        assertEquals("90.00", a.user_gold);
        // The packet this send created is taken as the first key of the server's packet map.
        String id = server.wallet.packets.keySet().iterator().next();
        Intent open = new Intent().putExtra("RedPacketId", id);

        // No gold is granted to b, so its balance after picking is compared with the share alone.
        AccountApi.User b = user("13900000004", null, null);
        PickMoneyActivity got = next(start(PickActivity.class, open), PickMoneyActivity.class);
        // The share's "矿" unit is stripped so the text matches the balance string exactly.
        String share = text(got, R.id.tv_money).replace("矿", "");
        assertEquals(share, b.user_gold);
        // Opening the same packet again as the same taker leads to the detail screen, which lists
        // the one take so far.
        PickMoneyDetailActivity detail = next(start(PickActivity.class, open), PickMoneyDetailActivity.class);
        rows(detail, 1);
        user("13900000005", null, null);
        next(start(PickActivity.class, open), PickMoneyActivity.class);
        AccountApi.User c = server.account.byPhone("13900000005");
        // c takes what is left, so the two shares add up to the 10 sent; BigDecimal.equals also
        // compares scale, so the sum must come out as "10.00", not "10".
        assertEquals(new BigDecimal("10.00"), new BigDecimal(b.user_gold).add(new BigDecimal(c.user_gold)));

        user("13900000006", null, null);
        // A fourth user finds nothing left but still lands on PickMoneyActivity, which names the
        // sender.
        PickMoneyActivity gone = next(start(PickActivity.class, open), PickMoneyActivity.class);
        assertEquals("手慢了,红包派完了", text(gone, R.id.tv_title));
        assertEquals(a.user_nick_name + "的红包", text(gone, R.id.tv_name));
        // The detail screen opened directly by "gift_id" lists both takes and reports 2 of 2 taken
        // with 0.00 left.
        PickMoneyDetailActivity all = start(PickMoneyDetailActivity.class, new Intent().putExtra("gift_id", id));
        rows(all, 2);
        TextView state = all.findViewById(R.id.tv_state);
        assertEquals("领取2/2,剩余0.00矿未领取", state.getText().toString());
    }

    @Test
    public void recordsOfSentAndReceived() {
        AccountApi.User a = user("13900000007", "100", "123456");
        RedPacketOneActivity one = start(RedPacketOneActivity.class, to("friend2"));
        type(one, R.id.edt_money, "7.5");
        click(one, R.id.tv_send);
        pay("123456");
        waitFor(one::isFinishing);
        RedMoneyActivity rec = start(RedMoneyActivity.class);
        // The records screen opens on the received side, where this sender has no rows, so its
        // total reads "0".
        rows(rec, 0);
        waitFor(() -> text(rec, R.id.name).endsWith("共收到"));
        assertEquals("0", text(rec, R.id.money));
        // tv_out switches to the sent side: one packet of 7.50 under the sender's nickname.
        click(rec, R.id.tv_out);
        rows(rec, 1);
        assertEquals(a.user_nick_name + "共发出", text(rec, R.id.name));
        assertEquals("7.50", text(rec, R.id.money));
        assertEquals("共1个红包", text(rec, R.id.num));
    }
}
