/*
 * Tests the baby diary on a fixed small screen: babies and entries are made either through the
 * screens or directly with api() calls to the server. The diary, growth tree, post and
 * entry-detail screens are then checked against the FamilyApi and AlbumsApi maps. Screens started
 * for a result are chained by hand with receiveResult, passing each child's result to its parent,
 * as the system would. The post tests also drive uploads to the album storage, check quota use and
 * make chosen requests fail through server.fallback and server.on.
 */
package com.dorromex.redbeansalbum.family;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.mine.babytime.AddBabyActivity;
import com.dorromex.redbeansalbum.ui.mine.babytime.BabyGrowthTreeActivity;
import com.dorromex.redbeansalbum.ui.mine.babytime.BabyTimeActivity;
import com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileDetailActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.FamilyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed size matters to the post test, which checks that the OK button fits in the window
 * after scrolling to it.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BabyDiaryTest extends FamilyBase {

    @Test
    public void addBabyThenEditIt_diaryShowsATabPerBabyAndEntriesOfTheYear() throws Exception {
        login("13900000801");
        BabyTimeActivity diary = start(BabyTimeActivity.class);
        waitFor(() -> diary.findViewById(R.id.btn_photo) != null);
        click(diary, R.id.btn_photo);
        AddBabyActivity add = next(diary, AddBabyActivity.class);
        type(add, R.id.edt_name, "小豆");
        click(add, R.id.edt_gender);
        // Choosing a girl is stored as sex 2, as checked below.
        popup().findViewById(R.id.btn_girl).performClick();
        click(add, R.id.edt_birth);
        ((DatePicker) popup().findViewById(R.id.datePicker)).updateDate(2019, 2, 7);
        popup().findViewById(R.id.tv_ok).performClick();
        type(add, R.id.edt_fatherName, "豆爸");
        type(add, R.id.edt_motherName, "豆妈");
        click(add, R.id.tv_babytime);
        BabyTimeActivity list = next(add, BabyTimeActivity.class);
        FamilyApi.Baby baby = server.family.babies.values().iterator().next();
        // DatePicker months are zero-based: month 2 picked above is stored as month 3 in the
        // birthday string.
        assertEquals("2019-3-7", baby.birthday);
        assertEquals(2, baby.sex);
        // The diary shows one tab per baby, named after it.
        waitFor(() -> list.findViewById(R.id.tab) != null && ((TabLayout) list.findViewById(R.id.tab)).getTabCount() == 1);
        assertEquals("小豆", ((TabLayout) list.findViewById(R.id.tab)).getTabAt(0).getText().toString());

        // edit: the form is filled from the server; the birthday is kept when not picked again
        AddBabyActivity edit = start(AddBabyActivity.class, new Intent().putExtra("id", baby.id));
        // The edit form is filled from the server's reply, so the test waits for the name before
        // changing it.
        waitFor(() -> text(edit, R.id.edt_name).equals("小豆"));
        assertEquals("女", text(edit, R.id.edt_gender));
        type(edit, R.id.edt_name, "大豆");
        click(edit, R.id.tv_babytime);
        next(edit, BabyTimeActivity.class);
        assertEquals("大豆", baby.name);
        assertEquals("2019-3-7", baby.birthday);

        // entries of two years: the diary shows the baby's entries of the picked year
        api("Api/Moments/add", "type", "1", "table_id", baby.id, "content", "第一次走路", "add_time", "2020年05月01日 10:00");
        // Entries in two different years, the first with its time written in the Chinese date
        // format. The diary opens on the later year and lists only that year's one entry.
        api("Api/Moments/add", "type", "1", "table_id", baby.id, "content", "上幼儿园", "add_time", "2022-9-1 8:00",
                "voiceStr", "http://media.example/voice/v.wav", "voiceTime", "7");
        BabyTimeActivity again = start(BabyTimeActivity.class);
        waitFor(() -> again.findViewById(R.id.tab) != null);
        RecyclerView rv = again.findViewById(R.id.recycler_view);
        waitFor(() -> rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                && !text(again, R.id.tv_year).isEmpty());
        assertEquals("2022", text(again, R.id.tv_year));
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size());
        View row = rv.getLayoutManager().findViewByPosition(0);
        tapShown(row.findViewById(R.id.ll_voice));
        // The entry's voiceTime of 7 is shown as 7 followed by a prime.
        assertEquals("7'", ((android.widget.TextView) row.findViewById(R.id.tv_time)).getText().toString());

        // the year's last entry deleted in its detail: the diary keeps none of its rows
        tap(rv, 0);
        FileDetailActivity detail = next(again, FileDetailActivity.class);
        click(detail, R.id.btnEdit);
        popup().findViewById(R.id.tv_delete).performClick();
        waitFor(detail::isFinishing);
        // Reports the deletion back to the diary with RESULT_OK. The diary reloads that year, and
        // since the deleted entry was its only one, no rows remain.
        shadowOf(again).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void growthTreeShowsTheYearsWithEntriesAndReturnsTheTappedOne() throws Exception {
        login("13900000802");
        // Entries in two years for the same baby. The tree fills its year slots newest first, so
        // TextView2 and TextView3 hold the two years and the unused slot TextView8 is hidden.
        api("Api/BabyTime/addOrEdit", "name", "小米", "sex", "1", "birthday", "2018-1-2", "id", "");
        String id = server.family.babies.keySet().iterator().next();
        api("Api/Moments/add", "type", "1", "table_id", id, "content", "a", "add_time", "2019-5-1 9:00");
        api("Api/Moments/add", "type", "1", "table_id", id, "content", "b", "add_time", "2021-6-1 9:00");
        BabyGrowthTreeActivity tree = start(BabyGrowthTreeActivity.class,
                new Intent().putExtra("id", Integer.parseInt(id)).putExtra("baby_name", "小米"));
        waitFor(() -> text(tree, R.id.TextView2).equals("2021"));
        assertEquals("2019", text(tree, R.id.TextView3));
        assertEquals(View.GONE, tree.findViewById(R.id.TextView8).getVisibility());
        assertEquals("小米成长记录", text(tree, R.id.tvTitle));
        click(tree, R.id.TextView3);
        assertTrue(tree.isFinishing());
        // Tapping a year finishes the tree and returns that year in the "year" extra for the
        // diary.
        assertEquals("2019", shadowOf(tree).getResultIntent().getStringExtra("year"));
    }

    @Test
    public void postFromTheGrowthTree_diaryReloadsOnTheCurrentYearWithTheNewEntry() throws Exception {
        login("13900000803");
        // This baby is added without sex or id, unlike the growth-tree test.
        api("Api/BabyTime/addOrEdit", "name", "小米", "birthday", "2018-1-2");
        String id = server.family.babies.keySet().iterator().next();
        api("Api/Moments/add", "type", "1", "table_id", id, "content", "a", "add_time", "2019-5-1 9:00");
        BabyTimeActivity diary = start(BabyTimeActivity.class);
        waitFor(() -> diary.findViewById(R.id.tv_year) != null && text(diary, R.id.tv_year).equals("2019"));
        click(diary, R.id.imgV_tree);
        BabyGrowthTreeActivity tree = next(diary, BabyGrowthTreeActivity.class);
        click(tree, R.id.imageView2);
        PushBabyActivity push = next(tree, PushBabyActivity.class);
        type(push, R.id.edt_content, "长牙了"); // dated now, as the screen fills it in
        click(push, R.id.tv_ok);
        waitFor(push::isFinishing);
        // Passes the post's result up to the tree, then the tree's result up to the diary, which
        // then switches to the current year and shows the new entry.
        shadowOf(tree).receiveResult(push.getIntent(), shadowOf(push).getResultCode(), shadowOf(push).getResultIntent());
        shadowOf(diary).receiveResult(tree.getIntent(), shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()), text(diary, R.id.tv_year));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) diary.findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> rows.getData().size() == 1 && ((FileAdapterBean) rows.getData().get(0)).getContent().equals("长牙了"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: a long text takes the room it takes on a device
    public void postAnEntryWithAPhotoAndTwoVideosFromTheDevice_itIsStoredUnderItsYear() throws Exception {
        login("13900000805");
        api("Api/BabyTime/addOrEdit", "name", "小花", "birthday", "2018-1-2");
        String id = server.family.babies.keySet().iterator().next();
        java.io.File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        java.nio.file.Files.write(new java.io.File(dcim, "a.jpg").toPath(), new byte[2048]);
        java.nio.file.Files.write(new java.io.File(dcim, "b.mp4").toPath(), new byte[2048]);
        java.nio.file.Files.write(new java.io.File(dcim, "c.mp4").toPath(), new byte[4096]);
        com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity push = start(
                com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity.class, new Intent().putExtra("id", id).putExtra("type", 1));
        RecyclerView grid = push.findViewById(R.id.recyclerView);
        // Zero specs are UNSPECIFIED. Laying the grid out at 1080 x 400 creates its first child,
        // the add cell, so that it can be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.getChildAt(0).performClick();
        pickFirst(push, 3);
        // Twenty-five lines of text make the form taller than the screen, so the OK button has to
        // be scrolled to.
        type(push, R.id.edt_content, String.join("\n", java.util.Collections.nCopies(25, "第一次笑")));
        type(push, R.id.tv_date, "2020年06月01日 10:00");
        pump();
        assertTrue(grid.getHeight() > 0 && grid.getChildCount() == 4); // the three picked and the add cell are laid out
        View ok = push.findViewById(R.id.tv_ok);
        ok.requestRectangleOnScreen(new android.graphics.Rect(0, 0, ok.getWidth(), ok.getHeight()), true); // scrolled to, as a finger would
        pump();
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // The button's bottom edge must lie within the window's height after scrolling, as a
        // finger would need.
        assertTrue(at[1] + ok.getHeight() <= push.getWindow().getDecorView().getHeight());
        tapShown(ok);
        waitFor(push::isFinishing);
        FamilyApi.Moment m = server.family.moments.values().iterator().next();
        // The entry's year comes from the date typed into tv_date, not from today.
        assertEquals("2020", m.year);
        assertEquals(1, m.photos.size());
        assertEquals(2, m.videos.size());
        // Strips the scheme and host from the photo URL to get the key it is stored under.
        assertTrue(server.albums.objects.containsKey(m.photos.get(0).replaceFirst("^https?://[^/]+/", "")));
        assertEquals(server.albums.quotaKb - 8, server.albums.remainKb(m.user_id)); // the entry's 2 + 2 + 4 KB
    }

    @Test
    public void aPostThatFailsKeepsItsFormAndPostsEachUploadOnceWhenTappedAgain() throws Exception {
        login("13900000806");
        api("Api/BabyTime/addOrEdit", "name", "小叶", "birthday", "2018-1-2");
        String id = server.family.babies.keySet().iterator().next();
        java.io.File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // Four files of 2048 bytes each: the two photos and the video are picked, and the
        // recording comes from d.wav.
        for (String f : new String[]{"a.jpg", "b.jpg", "c.mp4", "d.wav"})
            java.nio.file.Files.write(new java.io.File(dcim, f).toPath(), new byte[2048]);
        PushBabyActivity push = start(PushBabyActivity.class, new Intent().putExtra("id", id).putExtra("type", 1));
        View ok = push.findViewById(R.id.tv_ok);
        tap(push.findViewById(R.id.recyclerView), 0);
        pickFirst(push, 3);
        String wav = new java.io.File(dcim, "d.wav").getPath();
        // Registers a duration of 3000 ms for the recording's file with ShadowMediaPlayer, so that
        // a player given this data source has media info to report.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(wav),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        click(push, R.id.ll_record);
        // Answers the record screen with code 23 and the file's path in the "voice" extra, which
        // is how the post screen gets a recording.
        shadowOf(push).receiveResult(shadowOf(push).getNextStartedActivity(), 23, new Intent().putExtra("voice", wav));
        type(push, R.id.edt_content, "踢球");

        // a full album, then a second photo, a video and a recording that the storage refuses: each time the form
        // can be sent again
        long quota = server.albums.quotaKb;
        // A quota of 0 refuses the upload. The toast, a clickable button and a hidden progress
        // dialog together show the form can be sent again.
        server.albums.quotaKb = 0;
        click(push, R.id.tv_ok);
        waitFor(() -> "您的相册容量不足啦".equals(toast()) && ok.isClickable());
        assertTrue(!push.progressDialog.isShowing());
        server.albums.quotaKb = quota;
        stubserver.StubServer.Handler store = server.fallback;
        java.util.concurrent.atomic.AtomicInteger photos = new java.util.concurrent.atomic.AtomicInteger();
        for (String refused : new String[]{"photo/", "video/", "voice/"}) {
            // Wraps the real store so that each round refuses one kind of upload with 403. For
            // photos, the counter lets the first photo through and refuses the second.
            server.fallback = r -> r.path.startsWith(refused) && (!refused.equals("photo/") || photos.incrementAndGet() > 1)
                    ? answer(403, "").handle(r) : store.handle(r);
            click(push, R.id.tv_ok);
            waitFor(() -> "上传失败，请重试".equals(toast()) && ok.isClickable());
            assertTrue(!push.progressDialog.isShowing());
            // Clears the toast so the next round's wait only sees a new one.
            ShadowToast.reset();
        }
        server.fallback = store;
        click(push, R.id.tv_ok);
        waitFor(push::isFinishing);
        FamilyApi.Moment m = server.family.moments.values().iterator().next();
        // The uploads that succeeded in earlier rounds are reused: the final entry names 2 photos,
        // 1 video and 1 voice, each once.
        assertEquals(2, m.photos.size()); // the uploads done before a refusal are named once
        assertEquals(1, m.videos.size());
        assertEquals(1, m.voices.size());

        // the post, then the space check, fail on the server: the text stays on the form, which can be sent again
        PushBabyActivity again = start(PushBabyActivity.class, new Intent().putExtra("id", id).putExtra("type", 1));
        View ok2 = again.findViewById(R.id.tv_ok);
        type(again, R.id.edt_content, "午睡");
        // The post itself answers 500, so the error toast shows while the typed text stays on the
        // form.
        server.on(answer(500, ""), "Api/Moments/add");
        click(again, R.id.tv_ok);
        waitFor(() -> "发布错误，请重试!".equals(toast()) && ok2.isClickable());
        assertTrue(!again.isFinishing() && text(again, R.id.edt_content).equals("午睡"));
        // The space check fails with 500; only the button becoming clickable again is awaited.
        server.on(answer(500, ""), "Album/Album/album_space_detail");
        click(again, R.id.tv_ok);
        waitFor(ok2::isClickable);
        // A 200 reply whose body is "<html>" cannot be read as the space check's answer, which
        // gives the failure toast and hides the progress dialog.
        server.on(answer(200, "<html>"), "Album/Album/album_space_detail");
        click(again, R.id.tv_ok);
        waitFor(() -> "发布失败，请重试!".equals(toast()) && ok2.isClickable() && !again.progressDialog.isShowing());
    }
}
