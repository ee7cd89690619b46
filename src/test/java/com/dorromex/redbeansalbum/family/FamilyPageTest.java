/*
 * Robolectric tests that drive the family screens against the stub server, from chat and
 * memorabilia to the shared album. Each test logs in, seeds records, groups or moments by posting
 * form fields through api or apiAs, then starts an activity, taps and types, and polls with
 * waitFor until an adapter, a toast or the server's own maps reach the expected state. A child
 * screen's outcome reaches its parent only through receiveResult, which the tests call by hand
 * with the child's intent and result code. The helpers family, page and tab must run in that
 * order: page opens the group that family created, and tab only finds a fragment that the pager
 * has already built.
 */
package com.dorromex.redbeansalbum.family;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.AlbumFragment;
import com.dorromex.redbeansalbum.ui.mine.family.ui.ChatActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.CreateFamilyActivity;
import com.dorromex.redbeansalbum.ui.mine.family.ui.MemorabiliaFragment;
import com.dorromex.redbeansalbum.ui.mine.family.ui.PushAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.file.preview.MyPreviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.AccountApi;
import stubserver.FamilyApi;
import stubserver.GroupsApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 360dp by 640dp at xxhdpi (3x) is 1080 by 1920 pixels, the same size that tap() measures lists
 * with, so the rows it lays out match the screen.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FamilyPageTest extends FamilyBase {

    /**
     * One record gets one type 3 moment with two photos and a five second voice clip; the test
     * checks the moment in the year list and the detail screen, then deletes it.
     */
    @Test
    public void entryDetailPreviewsTheTappedPhotoAndDeletesTheOwnEntry() throws Exception {
        login("13900000821");
        api("Api/Record/addOrEdit", "name", "甲", "birthday", "2000-1-1");
        // The response of addOrEdit is not parsed, so the record id is read from the server's map,
        // where this record is the only entry.
        FamilyApi.Record rec = server.family.records.values().iterator().next();
        // The add_time of 2020-6-1 puts the moment under the year 2020 that FileActivity is opened
        // with, and the two comma-separated URLs in photoStr give the preview pager its two pages.
        api("Api/Moments/add", "type", "3", "table_id", rec.id, "content", "毕业", "add_time", "2020-6-1 9:00",
                "photoStr", "http://media.example/photo/a.jpg,http://media.example/photo/b.jpg",
                "voiceStr", "http://media.example/voice/v.wav", "voiceTime", "5");
        FileActivity year = start(FileActivity.class, new Intent().putExtra("id", rec.id).putExtra("year", "2020"));
        RecyclerView rv = year.findViewById(R.id.recycler_view);
        // Tapping before the adapter holds the moment would find no view holder at position 0.
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        tap(rv, 0);
        FileDetailActivity detail = next(year, FileDetailActivity.class);
        assertEquals("毕业", text(detail, R.id.tv_content));
        assertFalse(detail.findViewById(R.id.ll_comment).isShown());
        // voiceTime 5 is shown as the number of seconds followed by an apostrophe.
        assertEquals("5'", text(detail, R.id.tv_time));
        // Gives ShadowMediaPlayer a 5000 ms clip for this URL, so the detail screen can start
        // playing the voice clip when ll_voice is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/voice/v.wav"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tapShown(detail, R.id.ll_voice);
        assertFalse(detail.findViewById(R.id.ll_voice).isClickable()); // playing: blocked until the clip ends
        // Position 1 is the second photo, so the preview opens on page 1 of 2.
        tap(detail.findViewById(R.id.recycler_view), 1);
        MyPreviewActivity preview = next(detail, MyPreviewActivity.class);
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // btnEdit opens a popup whose delete item removes the moment on the server and finishes
        // the detail screen with RESULT_OK.
        click(detail, R.id.btnEdit);
        popup().findViewById(R.id.tv_delete).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(server.family.moments.isEmpty());
        // Delivering RESULT_OK makes the year list reload, and the reload now finds no moment.
        shadowOf(year).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().isEmpty());
    }

    /**
     * The chat id is fixed at g1, and the group is looked up again by that id, because the
     * response of post_update is not read; a second call within one test would find a group by the
     * same id.
     */
    GroupsApi.Group family(String name) throws Exception {
        api("Group/Group/post_update", "hongdou_type", "1", "group_name", name, "group_emchat_id", "g1", "memberStr", "");
        return server.groups.findByChatId("g1");
    }

    /**
     * The group's chat id is passed as both id and userId, with chatType 2; the wait lasts until
     * the view pager exists, because every tab lookup goes through the fragments it creates.
     */
    ChatActivity page(GroupsApi.Group g) {
        ChatActivity page = start(ChatActivity.class, new Intent().putExtra("id", g.group_emchat_id)
                .putExtra("userId", g.group_emchat_id).putExtra("chatType", 2).putExtra("group_name", g.group_name));
        waitFor(() -> page.findViewById(R.id.viewPager) != null);
        return page;
    }

    /**
     * Returns the view of the first fragment of the given class and fails with the class name when
     * the pager has not created one, for example before that tab has been shown.
     */
    static View tab(ChatActivity page, Class<?> cls) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getName());
    }

    /**
     * The flow goes from sending one chat line, through posting the first memorabilia entry when
     * no year exists, to switching years, deleting an entry and opening the group editor.
     */
    @Test
    public void familyPageChatsThenPostsItsFirstMemorabiliaThatItListsUnderItsYear() throws Exception {
        login("13900000822");
        GroupsApi.Group g = family("我们家");
        ChatActivity page = page(g);
        type(page, R.id.edt_chat, "晚饭吃什么");
        click(page, R.id.btn_send);
        waitFor(() -> ((ListView) page.findViewById(R.id.list_chat)).getAdapter().getCount() == 1);

        tapShown(page, R.id.rll_memorabilia);
        View tab = tab(page, MemorabiliaFragment.class);
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        tapShown(tab.findViewById(R.id.imgV_add)); // no year yet
        PushBabyActivity push = next(page, PushBabyActivity.class);
        type(push, R.id.edt_content, "宝宝出生");
        // The date 2023年03月01日 10:00 is what sets the year 2023 that the tab is expected to show.
        type(push, R.id.tv_date, "2023年03月01日 10:00");
        click(push, R.id.tv_ok);
        waitFor(push::isFinishing);
        // This 2019 moment is posted before the push result is delivered, so the tab's reload sees
        // two years while still opening on 2023.
        api("Api/Moments/add", "type", "2", "table_id", g.group_emchat_id, "content", "搬新家", "add_time", "2019-4-5 9:00");
        shadowOf(page).receiveResult(push.getIntent(), shadowOf(push).getResultCode(), null);
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_year)).getText().toString().equals("2023")
                && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1
                && ((FileAdapterBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getContent().equals("宝宝出生"));
        // The server numbers moments from "1", so id "1" is the entry posted through
        // PushBabyActivity.
        assertEquals("2023", server.family.moments.get("1").year);
        press(tab.findViewById(R.id.ll_year));
        // Row 1 of the year popup is 2019, as the wait below confirms; row 0 is 2023.
        tap(popup().findViewById(R.id.recycler_view), 1);
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_year)).getText().toString().equals("2019")
                && ((FileAdapterBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getContent().equals("搬新家"));
        tap(rv, 0);
        FileDetailActivity detail = next(page, FileDetailActivity.class);
        assertEquals("大事记详情", text(detail, R.id.tvTitle));
        assertEquals("搬新家", text(detail, R.id.tv_content));
        click(detail, R.id.btnEdit);
        popup().findViewById(R.id.tv_delete).performClick();
        waitFor(detail::isFinishing);
        // Once the 2019 entry is gone, the reload falls back to 2023 with its single entry.
        shadowOf(page).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_year)).getText().toString().equals("2023")
                && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        // The page's btnEdit starts the group editor with the chat id g1 as its groupId.
        click(page, R.id.btnEdit);
        assertEquals("g1", shadowOf(page).getNextStartedActivity().getStringExtra("groupId"));
    }

    /**
     * Twelve moments span two pages; after the tab is left and shown again, paging to the end must
     * not append the reloaded entries twice.
     */
    @Test
    public void memorabiliaBackOnItsTabAfterTwoPagesListsEachEntryOnce() throws Exception {
        login("13900000826");
        GroupsApi.Group g = family("我们家");
        // All twelve dates fall in January 2021, so every entry sits under one year.
        for (int i = 1; i <= 12; i++)
            api("Api/Moments/add", "type", "2", "table_id", g.group_emchat_id, "content", "事" + i, "add_time", "2021-1-" + i + " 9:00");
        ChatActivity page = page(g);
        tapShown(page, R.id.rll_memorabilia);
        // the tab's view is made anew each time it comes back (the pager keeps only its neighbours)
        java.util.function.Supplier<RecyclerView> rv = () -> tab(page, MemorabiliaFragment.class).findViewById(R.id.recycler_view);
        java.util.function.IntSupplier rows = () -> ((BaseQuickAdapter<?, ?>) rv.get().getAdapter()).getData().size();
        // Ten rows is the first page, so the remaining two come only after scrolling to the end.
        waitFor(() -> rows.getAsInt() == 10);
        rv.get().scrollToPosition(rv.get().getAdapter().getItemCount() - 1); // to the list's end: the second page comes
        waitFor(() -> rows.getAsInt() == 12);
        tapShown(page, R.id.rll_msg);
        tapShown(page, R.id.rll_memorabilia); // back on the tab: its years and first page load again
        // Scrolling only after the reload's progress dialog closes makes the scroll trigger a
        // second page on the reloaded list.
        waitFor(() -> !page.progressDialog.isShowing());
        rv.get().scrollToPosition(rv.get().getAdapter().getItemCount() - 1);
        // Waiting for at least 12 rows and then asserting exactly 12 means a duplicated page fails
        // the assertion instead of timing out.
        waitFor(() -> rows.getAsInt() >= 12);
        assertEquals(12, rows.getAsInt()); // each entry once
    }

    /**
     * A photo picked from the device is posted to the family album, then liked, commented on,
     * downloaded and deleted from the album tab.
     */
    @Test
    public void familyAlbumPostsAPhotoThenLikesCommentsDownloadsAndDeletesIt() throws Exception {
        login("13900000823");
        GroupsApi.Group g = family("我们家");
        java.io.File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // An 8 by 8 image of type 1 (TYPE_INT_RGB), written as PNG into DCIM, gives the media
        // picker exactly one file to choose.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, 1), "png", new java.io.File(dcim, "p.jpg"));
        ChatActivity page = page(g);
        tapShown(page, R.id.rll_album);
        View tab = tab(page, AlbumFragment.class);
        press(tab.findViewById(R.id.tv_album_add));
        PushAlbumActivity push = next(page, PushAlbumActivity.class);
        // Tapping cell 0 of the empty photo grid starts the picker, which pickFirst then answers.
        tap(push.findViewById(R.id.recyclerView), 0);
        pickFirst(push);
        type(push, R.id.edt_content, "全家福");
        click(push, R.id.tv_ok);
        waitFor(push::isFinishing);
        FamilyApi.Moment m = server.family.moments.values().iterator().next();
        // Album posts are stored with type "4", and the single picked file gives one photo.
        assertEquals("4", m.type);
        assertEquals(1, m.photos.size());

        // Going to the message tab and back reloads the album, so the new post appears in the
        // grid.
        tapShown(page, R.id.rll_msg);
        tapShown(page, R.id.rll_album);
        RecyclerView grid = tab.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        tap(grid, 0);
        TextView likes = tab.findViewById(R.id.tv_likeNum), comments = tab.findViewById(R.id.tv_commentNum);
        waitFor(() -> likes.getText().toString().equals("0"));
        press(tab.findViewById(R.id.imgV_comment));
        tapShown(tab.findViewById(R.id.ll_like_top));
        waitFor(() -> likes.getText().toString().equals("1"));
        press(tab.findViewById(R.id.ll_comment_top));
        ((TextView) popup().findViewById(R.id.edit_comment)).setText("真好");
        press(popup().findViewById(R.id.btn_commit));
        waitFor(() -> comments.getText().toString().equals("1"));
        // The comment typed into the popup is checked in the server's own record of the moment.
        assertEquals("真好", m.comments.get(0).get("content"));
        tapShown(tab.findViewById(R.id.ll_comment));
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        tapShown(tab.findViewById(R.id.ll_like));
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        press(tab.findViewById(R.id.ll_downLoad));
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "红豆相册");
        // The download lands as one file in the 红豆相册 folder under external storage.
        waitFor(() -> saved.list() != null && saved.list().length == 1);
        tapShown(tab.findViewById(R.id.ll_delete));
        waitFor(() -> server.family.moments.isEmpty() && grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 0);
    }

    /**
     * Covers a couple group in which a friend's comment shows as a notice, deleting another user's
     * photo is refused, and posting fails on no photo, a full quota, a storage error and server
     * errors.
     */
    @Test
    public void albumShowsCommentsOnMinePhotosAndRefusesOthersDeleteAnEmptyPostAndAFullQuota() throws Exception {
        AccountApi.User ta = server.account.register("13900000824", "secret1");
        login("13900000825");
        AccountApi.User me = server.account.byPhone("13900000825");
        server.friends.makeFriends(me.user_id, ta.user_id);
        CreateFamilyActivity create = start(CreateFamilyActivity.class, new Intent().putExtra("type", 2));
        type(create, R.id.edit_name, "我和ta");
        click(create, R.id.btn_create);
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals("2", pick.getStringExtra("type"));
        // The member picker's answer names the friend's chat name as the only new member, which
        // completes the group creation.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("newmembers", new String[]{ta.chatName}));
        waitFor(create::isFinishing);
        GroupsApi.Group g = server.groups.groups.values().iterator().next();
        assertEquals(2, g.hongdou_type);
        String gid = g.group_emchat_id;
        api("Api/Moments/add", "type", "4", "table_id", gid, "content", "我的", "photoStr", "http://media.example/photo/m.jpg");
        apiAs("", "User/Public/post_login", "user_phone", ta.user_phone, "user_password", "secret1"); // ta on a phone of ta's own
        // The friend's comment on the user's own photo is what the album shows as the single
        // new-message notice.
        apiAs(ta.token, "Api/Moments/commentMoments", "moments_id", server.family.moments.keySet().iterator().next(), "content", "好看");
        apiAs(ta.token, "Api/Moments/add", "type", "4", "table_id", gid, "content", "ta的", "photoStr", "http://media.example/photo/t.jpg");
        ChatActivity page = page(g);
        click(page, R.id.rll_album);
        View tab = tab(page, AlbumFragment.class);
        waitFor(() -> tab.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);
        assertEquals("1条新消息", ((TextView) tab.findViewById(R.id.tv_notice)).getText().toString());
        RecyclerView grid = tab.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Item 0 is the friend's later post, which the refused delete confirms.
        tap(grid, 0);
        waitFor(() -> ((TextView) tab.findViewById(R.id.tv_likeNum)).getText().toString().equals("0"));
        press(tab.findViewById(R.id.ll_delete));
        waitFor(() -> "只能删除自己发布的内容".equals(toast()));
        assertEquals(2, server.family.moments.size());

        press(tab.findViewById(R.id.tv_album_add));
        PushAlbumActivity push = next(page, PushAlbumActivity.class);
        // With no photo picked, only a toast appears and nothing is posted.
        click(push, R.id.tv_ok);
        assertEquals("最少上传一张照片", toast());
        java.io.File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // Two 4096-byte files of 4 KB each; with quotaKb set to 0, the space check refuses them.
        java.nio.file.Files.write(new java.io.File(dcim, "q.jpg").toPath(), new byte[4096]);
        java.nio.file.Files.write(new java.io.File(dcim, "r.jpg").toPath(), new byte[4096]);
        tap(push.findViewById(R.id.recyclerView), 0);
        pickFirst(push, 2);
        long quota = server.albums.quotaKb;
        server.albums.quotaKb = 0;
        click(push, R.id.tv_ok);
        waitFor(() -> "您的相册容量不足啦".equals(toast()));
        assertTrue(!push.progressDialog.isShowing() && !push.isFinishing());
        assertEquals(2, server.family.moments.size());

        // the storage refuses the second photo: the form stays, and sent again it names each photo once
        server.albums.quotaKb = quota;
        StubServer.Handler store = server.fallback;
        java.util.concurrent.atomic.AtomicInteger puts = new java.util.concurrent.atomic.AtomicInteger();
        // The fallback counts object store uploads: the first one goes through and every later one
        // gets a 403, so the second photo fails.
        server.fallback = r -> puts.incrementAndGet() > 1 ? answer(403, "").handle(r) : store.handle(r);
        click(push, R.id.tv_ok);
        waitFor(() -> "上传失败，请重试".equals(toast()) && !push.progressDialog.isShowing());
        server.fallback = store;
        click(push, R.id.tv_ok);
        waitFor(push::isFinishing);
        assertEquals(3, server.family.moments.size());
        int named = 0;
        for (FamilyApi.Moment m : server.family.moments.values()) named += m.photos.size();
        // Four photos in total: one from each seeded post and two from the retry, so the photo
        // already uploaded before the failure is not named twice.
        assertEquals(4, named);

        // the post, then the space check, fail on the server: the form stays with its photo
        PushAlbumActivity again = start(PushAlbumActivity.class, push.getIntent());
        tap(again.findViewById(R.id.recyclerView), 0);
        pickFirst(again);
        server.on(answer(500, ""), "Api/Moments/add");
        click(again, R.id.tv_ok);
        waitFor(() -> "发布错误，请重试!".equals(toast()) && !again.progressDialog.isShowing());
        assertTrue(!again.isFinishing());
        // A Fail with code 0 from the space check must come back as a toast carrying its message.
        server.on(r -> { throw new StubServer.Fail(0, "请重新登录"); }, "Album/Album/album_space_detail");
        click(again, R.id.tv_ok);
        waitFor(() -> "请重新登录".equals(toast()) && !again.progressDialog.isShowing());
        // A 200 answer whose body is not the expected response must still end with the failure
        // toast and a closed dialog.
        server.on(answer(200, "<html>"), "Album/Album/album_space_detail");
        click(again, R.id.tv_ok);
        waitFor(() -> "发布失败，请重试!".equals(toast()) && !again.progressDialog.isShowing());
    }
}
