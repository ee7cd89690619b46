/*
 * Tests for groups, covering creation, search, applying to join, approval, renaming, invitations,
 * leaving and the one-person pick. create() makes groups the way a user does: it goes through the
 * create screen and the contact picker, then hands the picker's result back to the create screen
 * itself, because Robolectric does not pass results between activities. Tests check the stub
 * server's group tables directly and switch accounts with me() to act as owner and member in turn.
 */
package com.dorromex.redbeansalbum.friends;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.GroupDetailsActivity;
import com.dorromex.redbeansalbum.ui.GroupPickContactsActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.GroupInfo;
import com.dorromex.redbeansalbum.ui.contacts.group.SearchGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.addgroup.AddGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.applygroup.ApplyGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist.ApplyGroupListActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.groupqrcode.GroupQrCodeActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.CreateFamilyActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import stubserver.AccountApi;
import stubserver.GroupsApi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupJobsTest extends FriendsTestBase {

    /** Makes a group as the app does: CreateFamilyActivity (type 0: a plain group) with the first friend picked. */
    GroupsApi.Group create(int type, String name) {
        // The type extra picks the kind of group; 0 and 1 are the values the tests use.
        CreateFamilyActivity create = start(CreateFamilyActivity.class, new Intent().putExtra("type", type));
        type(create, R.id.edit_name, name);
        // tapShown is used, as it is for the save button in details, rather than click.
        tapShown(create, R.id.btn_create);
        GroupPickContactsActivity pick = next(create, GroupPickContactsActivity.class);
        ListView friends = pick.findViewById(R.id.listview);
        // The picker loads friends asynchronously, so at least one must be listed before the first
        // item is picked.
        waitFor(() -> friends.getAdapter().getCount() > 0);
        friends.performItemClick(null, 0, 0);
        click(pick, R.id.tv_right);
        // Passes the picker's own intent and result to the create screen, doing the delivery
        // Robolectric leaves undone.
        shadowOf(create).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor(create::isFinishing);
        // Returns the first group the server holds, so it expects this to be the only group in the
        // test.
        return server.groups.groups.values().iterator().next();
    }

    static void search(SearchGroupActivity search, String name) {
        EditText query = search.findViewById(R.id.query);
        query.setText(name);
        // Submits the query through the send action of the keyboard.
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void groupMadeInTheAppIsFoundJoinedAndRenamed() {
        AccountApi.User friend = user("13900000203");
        AccountApi.User owner = me("13900000201");
        server.friends.makeFriends(owner.user_id, friend.user_id);
        GroupsApi.Group g = create(0, "读书会");
        // c is not the owner's friend and not a member, so c can find the group and apply to join
        // it.
        AccountApi.User c = me("13900000202");
        SearchGroupActivity search = start(SearchGroupActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        search(search, "读书");
        loaded(search, () -> rows(rv) == 1);
        row(rv, 0).performClick();
        ApplyGroupActivity apply = next(search, ApplyGroupActivity.class);
        type(apply, R.id.edit_group_introduction, "想加入");
        click(apply, R.id.tv_right);
        waitFor(() -> server.groups.groupApplies.size() == 1);
        // A second search with a word not in the name must clear the list to zero rows.
        search(search, "足球");
        waitFor(() -> rows(rv) == 0);
        AddGroupActivity info = start(AddGroupActivity.class, new Intent().putExtra("group_emchat_id", g.group_emchat_id));
        waitFor(() -> "读书会".equals(text(info, R.id.tv_name)));
        // Reads the screen's private groupInfo field to get the QR code value to pass to the QR
        // screen.
        GroupInfo got = ReflectionHelpers.getField(info, "groupInfo");
        GroupQrCodeActivity qr = start(GroupQrCodeActivity.class, new Intent().putExtra("name", got.getGroup_name())
                .putExtra("group_qr_code", got.getGroup_qr_code()));
        waitFor(() -> loadedImage(qr.findViewById(R.id.qr_code)));

        // Back as the owner, the single application from c is expected in the request list.
        me("13900000201");
        ApplyGroupListActivity list = start(ApplyGroupListActivity.class);
        RecyclerView requests = list.findViewById(R.id.rv);
        loaded(list, () -> rows(requests) == 1);
        // Accepting shows the server's toast and adds c to the group's member set.
        assertEquals("已同意", toastAfter(() -> row(requests, 0).findViewById(R.id.tv_add).performClick()));
        assertTrue(g.members.contains(c.user_id));
        // The apply screen is still open, and pressing send again now brings the already-in-group
        // toast.
        assertEquals("您已在该群内", toastAfter(() -> click(apply, R.id.tv_right)));
        GroupDetailsActivity details = start(GroupDetailsActivity.class, new Intent().putExtra("groupId", g.group_emchat_id));
        waitFor(() -> "读书会".equals(text(details, R.id.edt_name)));
        type(details, R.id.edt_name, "读书俱乐部");
        // The new name is checked on the server's group object, which the save changes directly.
        tapShown(details, R.id.btn_save);
        waitFor(() -> g.group_name.equals("读书俱乐部"));
    }

    @Test
    public void familyOwnerInvitesPickedFriendAndMemberLeaves() {
        AccountApi.User b = user("13900000222"), c = user("13900000223");
        AccountApi.User a = me("13900000221");
        server.friends.makeFriends(a.user_id, b.user_id);
        server.friends.makeFriends(a.user_id, c.user_id);
        // Type 1 with the first friend picked gives two members, a and one friend.
        GroupsApi.Group g = create(1, "一家人");
        GroupDetailsActivity details = start(GroupDetailsActivity.class, new Intent().putExtra("groupId", g.group_emchat_id));
        ListView members = details.findViewById(R.id.listview);
        waitFor(() -> members.getAdapter().getCount() == 2);
        click(details, R.id.btn_invite);
        GroupPickContactsActivity pick = next(details, GroupPickContactsActivity.class);
        ListView friends = pick.findViewById(R.id.listview);
        // The picker lists only friends not yet in the group, so only c remains.
        waitFor(() -> friends.getAdapter().getCount() == 1); // b is in the group already
        click(pick, R.id.tv_right);
        // Confirming with nothing picked shows a toast and the picker stays open.
        assertEquals("请选择好友", toast());
        friends.performItemClick(null, 0, 0);
        click(pick, R.id.tv_right);
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertArrayEquals(new String[]{c.chatName}, result.getStringArrayExtra("newmembers"));
        // Delivers the picker's result to the details screen using the intent that screen started,
        // as create() does.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        waitFor(() -> g.members.contains(c.user_id) && members.getAdapter().getCount() == 3);

        me("13900000222");
        GroupDetailsActivity mine = start(GroupDetailsActivity.class, new Intent().putExtra("groupId", g.group_emchat_id));
        waitFor(() -> ((ListView) mine.findViewById(R.id.listview)).getAdapter().getCount() == 3);
        // b is a member and not the owner, so the button reads leave-group and the invite button
        // is hidden.
        assertEquals("退出群组", text(mine, R.id.btn_exit));
        assertFalse(mine.findViewById(R.id.btn_invite).isShown());
        click(mine, R.id.btn_exit);
        confirm();
        waitFor(mine::isFinishing);
        // After the confirm, b must be removed from the server's member set.
        assertFalse(g.members.contains(b.user_id));
    }

    @Test
    public void meAndTaPicksOnlyOne() {
        AccountApi.User b = user("13900000232"), c = user("13900000233");
        AccountApi.User a = me("13900000231");
        server.friends.makeFriends(a.user_id, b.user_id);
        server.friends.makeFriends(a.user_id, c.user_id);
        // The type is passed as the string "2" here, not as an int as in create().
        GroupPickContactsActivity pick = start(GroupPickContactsActivity.class, new Intent().putExtra("type", "2").putExtra("groupName", "我和ta"));
        ListView friends = pick.findViewById(R.id.listview);
        waitFor(() -> friends.getAdapter().getCount() == 2);
        friends.performItemClick(null, 0, 0);
        // Picking a second friend replaces the first, so the result holds only c's chat name.
        friends.performItemClick(null, 1, 0);
        click(pick, R.id.tv_right);
        assertArrayEquals(new String[]{c.chatName}, shadowOf(pick).getResultIntent().getStringArrayExtra("newmembers"));
    }
}
