/*
 * Covers the family archive: creating and editing a person's record through its form, and opening
 * a year of the bookshelf to see that year's entries. It also creates a family group and checks
 * its page, detail comments and delete rules. Records and entries are seeded through the screens
 * or through api calls. The server's stored objects are then read back to check what the screens
 * sent. The bean helper turns a stored entry into the object the detail screen is opened with.
 */
package com.dorromex.redbeansalbum.family;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.GroupPickContactsActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.ChatActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.CreateFamilyActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.PTChatActivity;
import com.dorromex.redbeansalbum.ui.mine.file.AddFileActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileBookActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.AccountApi;
import stubserver.FamilyApi;
import stubserver.GroupsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FamilyArchiveTest extends FamilyBase {

    @Test
    public void createArchiveEditItThenOpenAYearOfTheBookshelf() throws Exception {
        login("13900000811");
        FileBookActivity book = start(FileBookActivity.class);
        // The shelf is ready once its first row shows.
        waitFor(() -> book.findViewById(R.id.rll_1).getVisibility() == View.VISIBLE);
        click(book, R.id.tv_addfile);
        AddFileActivity add = next(book, AddFileActivity.class);
        type(add, R.id.edtName, "王小明");
        click(add, R.id.edt_sex);
        // The boy button makes the server store sex 1.
        popup().findViewById(R.id.btn_boy).performClick();
        // Month 0 is the first month, stored unpadded as 1 in the birthday checked after the edit.
        click(add, R.id.edt_birth);
        ((DatePicker) popup().findViewById(R.id.datePicker)).updateDate(2021, 0, 2);
        popup().findViewById(R.id.tv_ok).performClick();
        type(add, R.id.edtNative, "江苏");
        type(add, R.id.edtNation, "汉");
        type(add, R.id.edt_fatherName, "王大");
        type(add, R.id.edtMotherName, "李二");
        click(add, R.id.tv_create);
        FileBookActivity shelf = next(add, FileBookActivity.class);
        FamilyApi.Record rec = server.family.records.values().iterator().next();
        assertEquals(1, rec.sex);
        // The shelf labels its first year slot with the current year, taken here from the device
        // clock.
        String thisYear = String.valueOf(java.time.Year.now().getValue());
        waitFor(() -> shelf.findViewById(R.id.tv11) != null && text(shelf, R.id.tv11).contains(thisYear));

        // Opened with no extras, the form still loads the user's one record, as the wait on its
        // name shows.
        AddFileActivity edit = start(AddFileActivity.class);
        waitFor(() -> text(edit, R.id.edtName).equals("王小明"));
        type(edit, R.id.edtNation, "回");
        click(edit, R.id.tv_create);
        next(edit, FileBookActivity.class);
        // The stored record changes in place, and the birthday survives a save that did not pick
        // it again.
        assertEquals("回", rec.nation);
        assertEquals("2021-1-2", rec.birthday);

        // An entry of type 3 for this record, dated this year, so it belongs to the shelf slot
        // tapped next.
        api("Api/Moments/add", "type", "3", "table_id", rec.id, "content", "入学", "add_time", thisYear + "-9-1 8:00");
        // That slot opens the year's list, which should hold only this entry.
        tapShown(shelf, R.id.ll11);
        FileActivity year = next(shelf, FileActivity.class);
        RecyclerView rv = year.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        assertEquals("入学", ((FileAdapterBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getContent());
    }

    @Test
    public void createFamilyOpenItsPageAndCommentThenDeleteAMemorabilia() throws Exception {
        // The other member is registered on the server only and is never logged in on this device
        // here.
        AccountApi.User ta = server.account.register("13900000812", "secret1");
        login("13900000813");
        AccountApi.User me = server.account.byPhone("13900000813");
        server.friends.makeFriends(me.user_id, ta.user_id);
        // Type 1 gives a group that the server stores as hongdou_type 1, checked below.
        CreateFamilyActivity create = start(CreateFamilyActivity.class, new Intent().putExtra("type", 1));
        type(create, R.id.edit_name, "我们家");
        type(create, R.id.edit_description, "一家人");
        click(create, R.id.btn_create);
        // Creating first opens the contact picker with the group's name; the test skips that
        // screen and answers it with the other user's chat name as the only new member.
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(GroupPickContactsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("我们家", pick.getStringExtra("groupName"));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("newmembers", new String[]{ta.chatName}));
        // The create screen closes once the group is made.
        waitFor(create::isFinishing);
        GroupsApi.Group g = server.groups.groups.values().iterator().next();
        assertEquals(1, g.hongdou_type);
        assertTrue(g.members.contains(ta.user_id));

        // a memorabilia entry by ta: the page marks it unread; its detail takes a comment and only ta may delete it
        login("13900000812");
        api("Api/Moments/add", "type", "2", "table_id", g.group_emchat_id, "content", "搬新家", "add_time", "2023-4-5 9:00");
        login("13900000813");
        Intent open = new Intent().putExtra("id", g.group_emchat_id).putExtra("userId", g.group_emchat_id)
                .putExtra("chatType", 2).putExtra("group_name", g.group_name);
        ChatActivity page = start(ChatActivity.class, open);
        // The memorabilia icon showing is the unread mark.
        waitFor(() -> page.findViewById(R.id.imgV_memorabilia) != null
                && page.findViewById(R.id.imgV_memorabilia).getVisibility() == View.VISIBLE);
        assertEquals("我们家", text(page, R.id.tvTitle));
        FamilyApi.Moment m = server.family.moments.values().iterator().next();
        // Deleting as this user is refused, and the response carries the refusal text.
        assertTrue(api("Api/Moments/deleteMoments", "id", m.id).contains("只能删除自己发布的内容"));
        // The detail is opened directly with a bean built from the stored entry.
        FileDetailActivity detail = start(FileDetailActivity.class, new Intent().putExtra("bean", bean(m)));
        type(detail, R.id.edit_comment, "恭喜");
        tapShown(detail, R.id.btnComment);
        // The comment is stored on the server's entry object, which is read here in place.
        waitFor(() -> m.comments.size() == 1);
        assertEquals("恭喜", m.comments.get(0).get("content"));

        // a group the server does not know as a family is an ordinary group chat
        ChatActivity plain = start(ChatActivity.class, new Intent().putExtra("id", "999").putExtra("group_name", "同学"));
        next(plain, PTChatActivity.class);
    }

    /**
     * Copies the stored entry's id, type, text and time into a bean and gives every media list
     * empty, so the detail opens as a text-only entry.
     */
    FileAdapterBean bean(FamilyApi.Moment m) {
        FileAdapterBean b = new FileAdapterBean();
        b.setId(m.id);
        b.setType(m.type);
        b.setContent(m.content);
        b.setAdd_time(m.add_time);
        b.setMoments_photo(new java.util.ArrayList<String>());
        b.setMoments_video(new java.util.ArrayList<String>());
        b.setMoments_voice(new java.util.ArrayList<String>());
        b.setMoments_voice_time(new java.util.ArrayList<String>());
        return b;
    }
}
