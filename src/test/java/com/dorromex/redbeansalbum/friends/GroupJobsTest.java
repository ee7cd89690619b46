package com.dorromex.redbeansalbum.friends;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.GroupDetailsActivity;
import com.dorromex.redbeansalbum.ui.GroupPickContactsActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.SearchGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.addgroup.AddGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.applygroup.ApplyGroupActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist.ApplyGroupListActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.groupqrcode.GroupQrCodeActivity;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.FriendsApi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupJobsTest extends FriendsTestBase {

    @Test
    public void searchApplyAndOwnerAgrees() {
        AccountApi.User owner = user("13900000201");
        FriendsApi.Group g = server.friends.group(owner.user_id, "g201", "读书会");
        AccountApi.User c = me("13900000202");
        SearchGroupActivity search = start(SearchGroupActivity.class);
        EditText query = search.findViewById(R.id.query);
        query.setText("读书");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        RecyclerView rv = search.findViewById(R.id.rv);
        loaded(search, () -> rows(rv) == 1);
        row(rv, 0).performClick();
        ApplyGroupActivity apply = next(search, ApplyGroupActivity.class);
        type(apply, R.id.edit_group_introduction, "想加入");
        click(apply, R.id.tv_right);
        waitFor(() -> server.friends.groupApplies.size() == 1);
        AddGroupActivity info = start(AddGroupActivity.class, new Intent().putExtra("group_emchat_id", "g201"));
        waitFor(() -> "读书会".equals(text(info, R.id.tv_name)));

        me("13900000201");
        ApplyGroupListActivity list = start(ApplyGroupListActivity.class);
        RecyclerView requests = list.findViewById(R.id.rv);
        loaded(list, () -> rows(requests) == 1);
        assertEquals("已同意", toastAfter(() -> row(requests, 0).findViewById(R.id.tv_add).performClick()));
        assertTrue(g.members.contains(c.user_id));
        assertEquals("您已在该群内", toastAfter(() -> click(apply, R.id.tv_right)));
    }

    @Test
    public void qrCodeScreenShowsTheGroup() {
        me("13900000211");
        GroupQrCodeActivity qr = start(GroupQrCodeActivity.class, new Intent().putExtra("name", "读书会")
                .putExtra("group_qr_code", "qr/g.png").putExtra("photo", "logo/g.png"));
        assertEquals("读书会", text(qr, R.id.tv_name));
    }

    @Test
    public void ownerInvitesPickedFriendAndMemberLeaves() {
        AccountApi.User b = user("13900000222"), c = user("13900000223");
        AccountApi.User a = me("13900000221");
        server.friends.makeFriends(a.user_id, b.user_id);
        server.friends.makeFriends(a.user_id, c.user_id);
        FriendsApi.Group g = server.friends.group(a.user_id, "g221", "一家人", b.user_id);
        GroupDetailsActivity details = start(GroupDetailsActivity.class, new Intent().putExtra("groupId", "g221"));
        ListView members = details.findViewById(R.id.listview);
        waitFor(() -> members.getAdapter().getCount() == 2);
        click(details, R.id.btn_invite);
        GroupPickContactsActivity pick = next(details, GroupPickContactsActivity.class);
        ListView friends = pick.findViewById(R.id.listview);
        waitFor(() -> friends.getAdapter().getCount() == 1); // b is in the group already
        click(pick, R.id.tv_right);
        assertEquals("请选择好友", toast());
        friends.performItemClick(null, 0, 0);
        click(pick, R.id.tv_right);
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertArrayEquals(new String[]{c.chatName}, result.getStringArrayExtra("newmembers"));
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        waitFor(() -> g.members.contains(c.user_id) && members.getAdapter().getCount() == 3);

        me("13900000222");
        GroupDetailsActivity mine = start(GroupDetailsActivity.class, new Intent().putExtra("groupId", "g221"));
        waitFor(() -> "退出群组".equals(text(mine, R.id.btn_exit)));
        assertFalse(mine.findViewById(R.id.btn_invite).isShown());
        click(mine, R.id.btn_exit);
        confirm();
        waitFor(mine::isFinishing);
        assertFalse(g.members.contains(b.user_id));
    }

    @Test
    public void meAndTaPicksOnlyOne() {
        AccountApi.User b = user("13900000232"), c = user("13900000233");
        AccountApi.User a = me("13900000231");
        server.friends.makeFriends(a.user_id, b.user_id);
        server.friends.makeFriends(a.user_id, c.user_id);
        GroupPickContactsActivity pick = start(GroupPickContactsActivity.class, new Intent().putExtra("type", "2").putExtra("groupName", "我和ta"));
        ListView friends = pick.findViewById(R.id.listview);
        waitFor(() -> friends.getAdapter().getCount() == 2);
        friends.performItemClick(null, 0, 0);
        friends.performItemClick(null, 1, 0);
        click(pick, R.id.tv_right);
        assertArrayEquals(new String[]{c.chatName}, shadowOf(pick).getResultIntent().getStringArrayExtra("newmembers"));
    }
}
