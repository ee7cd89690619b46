/*
 * Drives the friend features against the stub server held in `server`: the add-friends screen with
 * its may-know list, hot grid and phone search, sending an application and accepting or ignoring
 * it, and the profile page's remark, chat, block, unblock and delete actions. Each test creates
 * users with `user` and `me`, seeds friendships straight on `server.friends`, then clicks and
 * types through activities and checks both views and server records. Calling `me` again with the
 * target's number lets the second half of a test act as the receiving user. Some tests change
 * server records mid-test so that a pull to refresh must reflect them.
 */
package com.dorromex.redbeansalbum.friends;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.view.View;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.ChatActivity;
import com.dorromex.redbeansalbum.ui.contacts.newfriends.NewFriendsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.AddFriendsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.applyfriends.ApplyFriendsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.FriendsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.editremark.EditRemarkActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends.SearchFriendsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FriendsJobsTest extends FriendsTestBase {

    @Test
    public void addFriendsShowsHotAndMayKnowThenSearches() {
        // Friendships a–b and b–c make c a friend of one of a's friends while not a's own friend;
        // `me` runs last so a is the signed-in user.
        AccountApi.User b = user("13900000102"), c = user("13900000103");
        AccountApi.User a = me("13900000101");
        server.friends.makeFriends(a.user_id, b.user_id);
        server.friends.makeFriends(b.user_id, c.user_id);
        AddFriendsActivity add = start(AddFriendsActivity.class);
        ListView mayKnow = add.findViewById(R.id.listview);
        GridView hot = add.findViewById(R.id.gv_hot);
        // Both adapters fill asynchronously, so one wait covers both counts: one may-know entry
        // and two hot entries from the three users seeded here.
        waitFor(() -> mayKnow.getAdapter().getCount() == 1 && hot.getAdapter().getCount() == 2);
        assertEquals(b.user_id, server.friends.friendsOf(c.user_id).get(0)); // the one I may know is c, friend of b
        // Position 0 of the hot grid opens the profile with that user's id in the `user_id` extra;
        // the assertion expects b there.
        hot.performItemClick(null, 0, 0);
        assertEquals(b.user_id, next(add, FriendsInfoActivity.class).getIntent().getStringExtra("user_id"));
        EditText edt = add.findViewById(R.id.edt_name_phone);
        // Action id 3 is `EditorInfo.IME_ACTION_SEARCH`; with the box still empty the screen only
        // shows a toast and opens no search.
        edt.onEditorAction(3);
        assertEquals("请输入搜索关键词", toast());
        // The fragment occurs in all three seeded numbers, yet two rows are expected in the
        // results.
        edt.setText("0000010");
        edt.onEditorAction(3);
        SearchFriendsActivity search = next(add, SearchFriendsActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        loaded(search, () -> rows(rv) == 2);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_accept).getVisibility()); // b: already a friend
        b.user_phone = "13911111102";
        c.user_phone = "13911111103"; // both take new numbers: a refresh finds no one
        // The refresh re-runs the same keyword against the changed numbers, so the rows must drop
        // to zero.
        pull(search);
        waitFor(() -> rows(rv) == 0);
    }

    @Test
    public void applyThenTheOtherAcceptsInNewFriends() {
        AccountApi.User b = user("13900000112");
        AccountApi.User a = me("13900000111");
        // The target is named by both `user_friend_id` and `user_emchat_name`.
        ApplyFriendsActivity apply = start(ApplyFriendsActivity.class, new Intent()
                .putExtra("user_friend_id", b.user_id).putExtra("user_emchat_name", b.chatName));
        type(apply, R.id.edt_apply, "我是老朋友");
        click(apply, R.id.tv_right);
        // The screen finishing is the sign that the application went through before the user is
        // switched.
        waitFor(apply::isFinishing);
        // From here on b is signed in and sees a's application.
        me("13900000112");
        NewFriendsActivity news = start(NewFriendsActivity.class);
        RecyclerView rv = news.findViewById(R.id.rv);
        loaded(news, () -> rows(rv) == 1);
        View r = row(rv, 0);
        assertEquals("我是老朋友", ((android.widget.TextView) r.findViewById(R.id.tv_sign)).getText().toString());
        // `tv_add` on the row accepts the application; the wait then looks for the friendship on
        // the server.
        r.findViewById(R.id.tv_add).performClick();
        waitFor(() -> server.friends.areFriends(a.user_id, b.user_id));
        server.friends.applies.values().iterator().next().state = "2"; // the record taken off on another phone
        // Once the record's state is "2" it no longer counts as pending, so the refreshed list has
        // no rows.
        pull(news);
        waitFor(() -> rows(rv) == 0);
    }

    @Test
    public void profileRemarkMessageBlockAndUnblock() {
        AccountApi.User b = user("13900000122");
        AccountApi.User a = me("13900000121");
        server.friends.makeFriends(a.user_id, b.user_id);
        // This profile is looked up by `user_id`; the delete test opens one by `user_emchat_name`,
        // so both lookups are covered.
        FriendsInfoActivity info = start(FriendsInfoActivity.class, new Intent().putExtra("user_id", b.user_id));
        // The send-message button turns visible only once the profile has loaded for a friend, so
        // later clicks wait on it.
        waitFor(() -> info.findViewById(R.id.tv_send_message).getVisibility() == View.VISIBLE);
        click(info, R.id.ln_activity_friend_detial_change_name);
        EditRemarkActivity remark = next(info, EditRemarkActivity.class);
        type(remark, R.id.edt_name, "老同学");
        click(remark, R.id.tv_right);
        // The alias is stored under a's map entry for b, so the remark is a's own name for b.
        waitFor(() -> "老同学".equals(server.friends.friends.get(a.user_id).get(b.user_id).friend_alias));
        click(info, R.id.tv_send_message);
        ChatActivity chat = next(info, ChatActivity.class);
        type(chat, R.id.edt_chat, "你好");
        click(chat, R.id.btn_send);
        ListView list = chat.findViewById(R.id.list_chat);
        // The chat list's first item is a string built as "我: " plus the text sent.
        assertEquals("我: 你好", list.getAdapter().getItem(0));

        // `imgright` opens the menu dialog; the item text picks the action and `confirm` accepts
        // it.
        click(info, R.id.imgright);
        clickInDialog(ShadowDialog.getLatestDialog(), "拉黑好友");
        confirm();
        waitFor(() -> server.friends.blocked(a.user_id, b.user_id));
        // A fresh profile opened after blocking shows `tv_out`; pressing it and confirming
        // unblocks b, closes the page and leaves the friendship in place.
        FriendsInfoActivity again = start(FriendsInfoActivity.class, new Intent().putExtra("user_id", b.user_id));
        waitFor(() -> again.findViewById(R.id.tv_out).getVisibility() == View.VISIBLE);
        click(again, R.id.tv_out);
        confirm();
        waitFor(again::isFinishing);
        assertFalse(server.friends.blocked(a.user_id, b.user_id));
        assertTrue(server.friends.areFriends(a.user_id, b.user_id));
    }

    @Test
    public void deleteFriendFromProfileMenu() {
        AccountApi.User b = user("13900000132");
        AccountApi.User a = me("13900000131");
        server.friends.makeFriends(a.user_id, b.user_id);
        FriendsInfoActivity info = start(FriendsInfoActivity.class, new Intent().putExtra("user_emchat_name", b.chatName));
        waitFor(() -> info.findViewById(R.id.imgright).getVisibility() == View.VISIBLE);
        click(info, R.id.imgright);
        clickInDialog(ShadowDialog.getLatestDialog(), "删除好友");
        confirm();
        waitFor(info::isFinishing);
        // The check is asked from b's side, so the deletion has to show up on b's side as well.
        assertFalse(server.friends.areFriends(b.user_id, a.user_id));
    }

    @Test
    public void newFriendsIgnoreAndRepeatedApply() {
        AccountApi.User b = user("13900000142"), c = user("13900000143");
        AccountApi.User a = me("13900000141");
        server.friends.makeFriends(a.user_id, c.user_id);
        ApplyFriendsActivity apply = start(ApplyFriendsActivity.class, new Intent().putExtra("user_friend_id", c.user_id));
        // With c already a friend, pressing send only shows this toast.
        assertEquals("你们已经是好友了", toastAfter(() -> click(apply, R.id.tv_right)));
        ApplyFriendsActivity toB = start(ApplyFriendsActivity.class, new Intent()
                .putExtra("user_friend_id", b.user_id).putExtra("user_emchat_name", b.chatName));
        click(toB, R.id.tv_right);
        waitFor(toB::isFinishing);
        me("13900000142");
        NewFriendsActivity news = start(NewFriendsActivity.class);
        RecyclerView rv = news.findViewById(R.id.rv);
        loaded(news, () -> rows(rv) == 1);
        // A long press on the row followed by confirming ignores the application, leaving its
        // state "2" and making no friendship.
        row(rv, 0).performLongClick();
        confirm();
        waitFor(() -> rows(rv) == 0);
        assertEquals("2", server.friends.applies.values().iterator().next().state);
        assertFalse(server.friends.areFriends(a.user_id, b.user_id));
    }
}
