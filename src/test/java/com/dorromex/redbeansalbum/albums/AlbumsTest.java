/*
 * Drives the album screens end to end on Robolectric against the StubServer. Each test logs in a
 * fresh phone number through user(), fills the server's AlbumsApi maps directly with album() or by
 * hand, starts a screen, and then checks both the screen's adapters and the server's maps. The
 * clock runs with real time from tick(), so later(), row(), menu() and confirm() let the main
 * looper work in short sleeps until delayed loads, dialogs and requests have settled. Pickers and
 * other screens started for a result are answered with receiveResult, passing the intent the
 * screen started, as the system would. Uploads are checked against quotaKb and remainKb and
 * against the objects stored under "photo/" keys.
 */
package com.dorromex.redbeansalbum.albums;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg.LookBigImgActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.AddAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.ImageSliderActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.MyAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist.CopyAlbumListActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist.CopyPhotoListActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editalbum.EditAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos.EditPhotosActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2.EditPhotos2Activity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail.MyAlbumDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail.PicInfoActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin.RecycleBinActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.AddAlbumJiActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail.AlbumJiDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum.ChooseAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2.EditAlbum2Activity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbumji.EditAlbumJiActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.comingsoon.ComingSoonActivity;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.AccountApi;
import stubserver.AlbumsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private albums, album sets, the recycle bin and uploads, against the stand-in server. */
public class AlbumsTest extends AppTest {
    /**
     * The logged-in user, set by user(). album() and the tests that build album sets read its
     * user_id, so user() must run before them.
     */
    AccountApi.User me;

    /**
     * Logs in through the app's login screen, then reads the server's record for that phone. A
     * second call switches me to the new user, which otherUsersAlbumsAreRefused relies on.
     */
    AccountApi.User user(String phone) {
        login(phone);
        return me = server.account.byPhone(phone);
    }

    /** A picture of 2 x 2 pixels. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");

    /**
     * Builds the album straight into the server's maps, without going through the app.
     */
    AlbumsApi.Album album(String name, int photos) {
        AlbumsApi a = server.albums;
        AlbumsApi.Album al = new AlbumsApi.Album();
        // Ids are spaced by 100 from the current album count: the first album gets 1000, the
        // second 1100. Its photos take the ids right after it, for example 1001 and 1002, so an
        // album must hold fewer than 100 photos for the ids to stay distinct.
        al.id = 1000 + a.albums.size() * 100;
        al.userId = me.user_id;
        al.name = name;
        al.about = "about " + name;
        a.albums.put(al.id, al);
        for (int i = 0; i < photos; i++) {
            AlbumsApi.Photo p = new AlbumsApi.Photo();
            p.id = al.id + i + 1;
            p.albumId = al.id;
            p.userId = me.user_id;
            p.url = "http://photos.example/photo/" + p.id + ".jpg";
            // Each photo counts 5 KB, which albumDetailAddsPhotosUntilTheQuotaIsFull adds to
            // usedKb when it sets the quota.
            p.kb = 5;
            // Stores the image bytes under the URL's path, so downloads and copies find the photo;
            // downloadOfAPhotoMissingFromStorageFails clears this map to make them fail.
            a.objects.put("photo/" + p.id + ".jpg", PNG);
            a.photos.put(p.id, p);
        }
        return al;
    }

    /** The clock runs with real time, so pull-to-refresh (started after 100 ms) and its scrolling finish. */
    @Before
    public void tick() {
        runClockWithRealTime();
    }

    /** Lets posted and delayed work run for a while. */
    static void later() {
        // Waits a fixed 400 ms of wall time rather than a condition. It is used where the work to
        // wait for has nothing to poll, such as a dialog's posted show or a list reload after a
        // click.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Measures and lays the list out at 1080 x 1920 pixels so that the RecyclerView binds rows and
     * view holders can be looked up by position. Callers run it again inside their waits, because
     * rows that arrive later need another layout pass.
     */
    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The item view of a row of the screen's list (R.id.rv), once the list shows it. */
    static View row(Activity a, int position) {
        // The one-element array lets the lambda hand the found view back out.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder h = laidOut(a, R.id.rv).findViewHolderForAdapterPosition(position);
            return h != null && (row[0] = h.itemView) != null;
        });
        return row[0];
    }

    /** Clicks the entry with that text in the popup menu that is showing. */
    static void menu(String text) {
        View v = null;
        // Every shown dialog is laid out first, since a popup's content has no size until it is
        // measured. The first dialog that is still showing and holds a TextView with that text
        // wins; dismissed dialogs are laid out but not searched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View root = d.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, 1920);
            growLists(root);
            if (d.isShowing() && v == null) v = find(root, text);
        }
        // Fails with the missing text, such as "no 添加照片", when no menu entry matches.
        assertTrue("no " + text, v != null);
        v.performClick();
        // Gives the entry's action time to run, for example starting the picker or the slideshow
        // screen.
        later();
    }

    /** Lays a menu's list out tall enough for all its entries. */
    static void growLists(View v) {
        // Stops at the first RecyclerView on each branch and gives it the full 1920-pixel height
        // so every entry is bound. Other views keep the AT_MOST size they got in menu().
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) growLists(((ViewGroup) v).getChildAt(i));
    }

    static View find(View v, String text) {
        // Depth-first in child order: the first TextView whose text equals the string exactly is
        // returned, and null if none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void confirm() {
        // Accepts the latest alert dialog, then waits so that the request it sends has gone out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later();
    }

    @Test
    public void hubAndPrivateSpaceListAlbumsAndSetsPaged() {
        // The 12 albums of this user, plus one set, fill the private space's two tabs.
        user("13700000001");
        for (int i = 0; i < 12; i++) album("a" + i, 1);
        AlbumsApi.AlbumSet set = new AlbumsApi.AlbumSet();
        set.id = 1;
        set.userId = me.user_id;
        set.name = "trip";
        server.albums.sets.put(1, set);
        MyAlbumActivity hub = start(MyAlbumActivity.class);
        // The share entry opens a placeholder screen; only its title is checked.
        click(hub, R.id.img_share);
        ComingSoonActivity soon = next(hub, ComingSoonActivity.class);
        assertEquals("与你共享", text(soon, R.id.tvTitle));
        click(hub, R.id.img_private);
        PrivateSpaceActivity ps = next(hub, PrivateSpaceActivity.class);
        later();
        RecyclerView rv = ps.findViewById(R.id.rv);
        // The first wait accepts a partial first load. Laying the list out lets it reach its end
        // and ask for more, and the second wait needs all 12 albums.
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        laidOut(ps, R.id.rv);
        later();
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 12);
        // Switches to the album-set tab, whose list shows the one set put into the server above.
        click(ps, R.id.layout_album);
        RecyclerView rv2 = ps.findViewById(R.id.rv2);
        waitFor(() -> ((BaseQuickAdapter) rv2.getAdapter()).getData().size() == 1);
    }

    @Test
    public void createAlbumUploadsPhotosFromTheDeviceWithinTheQuota() throws Exception {
        user("13700000002");
        // The picker reads the public Pictures directory. The two 3000-byte files written there
        // are the only media it lists, hence the count of 2 checked below.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String n : new String[]{"one.jpg", "two.png"})
            try (FileOutputStream o = new FileOutputStream(new File(dir, n))) {
                o.write(new byte[3000]);
            }
        AddAlbumActivity add = start(AddAlbumActivity.class);
        type(add, R.id.edt_name, "Summer");
        type(add, R.id.edt_about, "beach");
        click(add, R.id.tv_ok);
        PictureSelectorActivity picker = next(add, PictureSelectorActivity.class);
        android.widget.ListView list = picker.findViewById(PictureSelectorActivity.ID_LIST);
        assertEquals(2, list.getAdapter().getCount());
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        click(picker, PictureSelectorActivity.ID_OK);
        // The album already exists on the server once the picker is open: the name and about are
        // sent before any photo is chosen.
        AlbumsApi.Album a = server.albums.albums.values().iterator().next();
        assertEquals("Summer", a.name);
        // Hands the picker's result back to the add screen under the request that screen started,
        // as the system would on finishing the picker.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> server.albums.photos.size() == 2 && photoObjects() == 2);
        waitFor(add::isFinishing);
        // The two 3000-byte files are charged 4 KB against the quota in all.
        assertEquals(server.albums.quotaKb - 4, server.albums.remainKb(me.user_id));
        String url = server.albums.photos.values().iterator().next().url;
        // An uploaded object's name begins with the user's id and an underscore. The next line
        // checks that it is stored under the URL without its host.
        assertTrue(url, url.startsWith("http://photos.example/photo/" + me.user_id + "_"));
        assertTrue(server.albums.objects.containsKey(url.substring("http://photos.example/".length())));
    }

    /** Stored photos (the store also keeps each user's receive-money code). */
    private long photoObjects() {
        // Counts only "photo/" keys, since other objects share the same map.
        return server.albums.objects.keySet().stream().filter(k -> k.startsWith("photo/")).count();
    }

    @Test
    public void albumDetailAddsPhotosUntilTheQuotaIsFull() throws Exception {
        user("13700000003");
        // One seeded photo of 5 KB, then a 4096-byte file added from the device: the first add
        // succeeds and makes 2 photos.
        AlbumsApi.Album a = album("full", 1);
        MyAlbumDetailActivity detail = start(MyAlbumDetailActivity.class, new Intent().putExtra("id", a.id + ""));
        File big = File.createTempFile("big", ".jpg");
        try (FileOutputStream o = new FileOutputStream(big)) {
            o.write(new byte[4096]);
        }
        // The intent carries the picker's "picture_selection" list directly, so the picker screen
        // itself is not driven; the same choice is sent both times.
        Intent chosen = new Intent().putExtra("picture_selection", new java.util.ArrayList<>(java.util.Collections.singletonList(new com.luck.picture.lib.entity.LocalMedia(big.getPath()))));
        later();
        click(detail, R.id.imgright);
        menu("添加照片");
        // getNextStartedActivityForResult takes the pending request off the queue, so the second
        // menu tap's request is the one answered further down.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        waitFor(() -> server.albums.photos.size() == 2 && photoObjects() == 2);
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        // Leaves 3 KB free, which is less than the 4 KB file, so the second add is refused with a
        // toast and the photo count stays at 2.
        server.albums.quotaKb = server.albums.usedKb(me.user_id) + 3;
        click(detail, R.id.imgright);
        menu("添加照片");
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        waitFor(() -> "您的相册容量不足啦".equals(toast()));
        assertEquals(2, server.albums.photos.size());
    }

    @Test
    public void albumDetailShowsGridBigImageSlideshow() {
        user("13700000004");
        AlbumsApi.Album a = album("Kids", 3);
        MyAlbumDetailActivity detail = start(MyAlbumDetailActivity.class, new Intent().putExtra("id", a.id + ""));
        later();
        RecyclerView rv = detail.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 3);
        // The list also holds the album's name, found by the check below. Tapping adapter position
        // 2 opens the viewer at index 2 of 3.
        row(detail, 2).performClick();
        assertTrue(find(rv, "Kids") != null);
        LookBigImgActivity big = next(detail, LookBigImgActivity.class);
        assertEquals("2/3", text(big, R.id.tv_index));
        click(big, R.id.btnLeft);
        assertTrue(big.isFinishing());
        click(detail, R.id.imgright);
        menu("幻灯片播放");
        ImageSliderActivity slider = next(detail, ImageSliderActivity.class);
        // The slideshow has loaded once its image view exists and has a drawable.
        waitFor(() -> slider.findViewById(R.id.daimajia_slider_image) != null
                && ((android.widget.ImageView) slider.findViewById(R.id.daimajia_slider_image)).getDrawable() != null);
    }

    @Test
    public void editAlbumNameCoverAndDelete() {
        user("13700000005");
        AlbumsApi.Album a = album("Old", 2);
        int second = a.id + 1;
        EditAlbumActivity edit = start(EditAlbumActivity.class, new Intent().putExtra("id", a.id + "").putExtra("name", "Old").putExtra("about", "x"));
        click(edit, R.id.img);
        EditPhotos2Activity pick = next(edit, EditPhotos2Activity.class);
        later();
        RecyclerView rv = pick.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 2);
        // Picking row 1 finishes the picker and makes the photo with id a.id + 1 the album's
        // cover, as checked after saving.
        row(pick, 1).performClick();
        assertTrue(pick.isFinishing());
        // Returns the picked cover to the edit screen with result code 100, the code that screen
        // reads the pick under.
        shadowOf(edit).receiveResult(shadowOf(edit).peekNextStartedActivityForResult().intent, 100, shadowOf(pick).getResultIntent());
        type(edit, R.id.edt_name, "New");
        click(edit, R.id.tv_right);
        waitFor(edit::isFinishing);
        assertEquals("New", a.name);
        assertEquals(a.id + 1, a.topCoverId);
        EditPhotos2Activity again = start(EditPhotos2Activity.class, pick.getIntent()); // the cover picker once more
        later();
        RecyclerView shown = again.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) shown.getAdapter()).getData().size() == 2);
        for (AlbumsApi.Photo p : server.albums.photos.values()) p.trashed = true; // another phone bins them: a pull to refresh clears the rows shown
        pull(again);
        waitFor(() -> ((BaseQuickAdapter) shown.getAdapter()).getData().isEmpty());
        // Started with only the album's id. Deleting it after confirming marks the album as
        // trashed rather than removing it from the map.
        EditAlbumActivity del = start(EditAlbumActivity.class, new Intent().putExtra("id", a.id + ""));
        click(del, R.id.tv_ok);
        confirm();
        waitFor(del::isFinishing);
        assertTrue(a.trashed);
    }

    @Test
    public void managePhotosCopyMoveDownloadDelete() {
        user("13700000006");
        AlbumsApi.Album from = album("From", 2), to = album("To", 0);
        EditPhotosActivity ed = start(EditPhotosActivity.class, new Intent().putExtra("id", from.id + ""));
        later();
        RecyclerView rv = ed.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 2);
        // tv_right selects the listed photos. Without it a download is refused, as the next test
        // shows.
        click(ed, R.id.tv_right);
        click(ed, R.id.layout_copy);
        CopyPhotoListActivity copy = next(ed, CopyPhotoListActivity.class);
        later();
        RecyclerView targets = copy.findViewById(R.id.rv);
        // The copy targets are the user's other albums: only "To".
        waitFor(() -> ((BaseQuickAdapter) targets.getAdapter()).getData().size() == 1);
        row(copy, 0).performClick();
        confirm();
        // Copying both photos into "To" makes 2 + 2 = 4 photos on the server.
        waitFor(() -> server.albums.photos.size() == 4);
        click(ed, R.id.layout_down);
        waitFor(() -> "图片下载成功".equals(toast()));
        // The download is saved under the app's folder in external storage, named by photo id,
        // with exactly the seeded PNG's bytes.
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/红豆相册/" + (from.id + 1) + ".jpg").length() == PNG.length);
        click(ed, R.id.layout_del);
        confirm();
        // Deleting trashes both originals, while the two copies in "To" stay untrashed.
        waitFor(() -> server.albums.photos.get(from.id + 1).trashed && server.albums.photos.get(from.id + 2).trashed);
        assertEquals(2, server.albums.photos.values().stream().filter(p -> p.albumId == to.id && !p.trashed).count());
    }

    @Test
    public void downloadOfAPhotoMissingFromStorageFails() {
        user("13700000011");
        AlbumsApi.Album a = album("Lost", 1);
        // With no stored objects the photo's bytes cannot be fetched, so the download later fails.
        server.albums.objects.clear();
        EditPhotosActivity ed = start(EditPhotosActivity.class, new Intent().putExtra("id", a.id + ""));
        later();
        waitFor(() -> ((BaseQuickAdapter) ((RecyclerView) ed.findViewById(R.id.rv)).getAdapter()).getData().size() == 1);
        click(ed, R.id.layout_down);
        // Before any photo is selected, the download is refused at once with a toast and no
        // request.
        assertEquals("请选择要下载的图片", toast());
        click(ed, R.id.tv_right);
        click(ed, R.id.layout_down);
        waitFor(() -> "图片下载失败,请稍后重试".equals(toast()));
    }

    @Test
    public void recycleBinRestoresAndDeletesForGood() {
        user("13700000007");
        AlbumsApi.Album a = album("Keep", 2), gone = album("Gone", 1);
        // The bin's photo tab shows the one trashed photo. The trashed album "Gone" shows on the
        // album tab.
        server.albums.photos.get(a.id + 1).trashed = true;
        gone.trashed = true;
        RecycleBinActivity bin = start(RecycleBinActivity.class);
        later();
        RecyclerView rv = bin.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        click(bin, R.id.tv_quanxuan);
        click(bin, R.id.layout_huanyuan);
        confirm();
        waitFor(() -> !server.albums.photos.get(a.id + 1).trashed);
        // Waits for every OkGo call to finish before switching tabs, so a reply for the photo list
        // cannot land after the album tab is open.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        later();                                                    // the photo list's reload is in before the album tab
        click(bin, R.id.layout_album);
        RecyclerView rv2 = bin.findViewById(R.id.rv2);
        waitFor(() -> ((BaseQuickAdapter) rv2.getAdapter()).getData().size() == 1);
        click(bin, R.id.tv_quanxuan);
        click(bin, R.id.layout_del);
        confirm();
        // Deleting for good removes the album from the map together with its one photo: 3 photos
        // become 2.
        waitFor(() -> !server.albums.albums.containsKey(gone.id));
        assertEquals(2, server.albums.photos.size());
    }

    @Test
    public void albumSetsCreateAddManageEditDelete() {
        user("13700000008");
        AlbumsApi.Album a1 = album("A1", 1), a2 = album("A2", 1);
        AddAlbumJiActivity add = start(AddAlbumJiActivity.class);
        type(add, R.id.edt_name, "Set1");
        click(add, R.id.tv_ok);
        waitFor(() -> server.albums.sets.size() == 1);
        AlbumsApi.AlbumSet set = server.albums.sets.values().iterator().next();
        AlbumJiDetailActivity detail = start(AlbumJiDetailActivity.class, new Intent().putExtra("id", set.id + ""));
        waitFor(() -> {                                             // the set's detail is in before its menu is used
            TextView name = laidOut(detail, R.id.rv).findViewById(R.id.tv_name);
            return name != null && "Set1".contentEquals(name.getText());
        });
        click(detail, R.id.imgright);
        menu("添加相册");
        ChooseAlbumActivity choose = next(detail, ChooseAlbumActivity.class);
        later();
        RecyclerView rv = choose.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 2);
        // Tapping a row's image toggles that album's choice; both are chosen before saving.
        row(choose, 0).findViewById(R.id.img).performClick();
        row(choose, 1).findViewById(R.id.img).performClick();
        click(choose, R.id.tv_ok);
        waitFor(() -> set.albumIds.size() == 2);
        // A second set of this user, so the move screen lists exactly one target besides the set
        // being managed.
        AlbumsApi.AlbumSet other = new AlbumsApi.AlbumSet();
        other.id = 99;
        other.userId = me.user_id;
        other.name = "Other";
        server.albums.sets.put(99, other);
        EditAlbum2Activity manage = start(EditAlbum2Activity.class, new Intent().putExtra("id", set.id + ""));
        later();
        RecyclerView inSet = manage.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) inSet.getAdapter()).getData().size() == 2);
        row(manage, 0).findViewById(R.id.img).performClick();
        click(manage, R.id.layout_yidong);
        CopyAlbumListActivity move = next(manage, CopyAlbumListActivity.class);
        later();
        RecyclerView sets = move.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter) sets.getAdapter()).getData().size() == 1);
        row(move, 0).performClick();
        confirm();
        // Moving one album leaves one album in each set.
        waitFor(() -> other.albumIds.size() == 1 && set.albumIds.size() == 1);
        waitFor(() -> ((BaseQuickAdapter) inSet.getAdapter()).getData().size() == 2);
        // tv_right selects the albums still listed, and the delete empties the set.
        click(manage, R.id.tv_right);
        click(manage, R.id.layout_del);
        confirm();
        waitFor(() -> set.albumIds.isEmpty());
        click(detail, R.id.imgright);
        menu("编辑相册集");
        EditAlbumJiActivity edit = next(detail, EditAlbumJiActivity.class);
        assertEquals("Set1", text(edit, R.id.edt_name));
        type(edit, R.id.edt_name, "Set2");
        click(edit, R.id.tv_right);
        waitFor(() -> "Set2".equals(set.name));
        // Started with the id "x" and the set's "bean" extra that the edit screen was opened with.
        // Deleting here takes the server from 2 sets to 1.
        EditAlbumJiActivity del = start(EditAlbumJiActivity.class, new Intent().putExtra("id", "x").putExtra("bean", edit.getIntent().getSerializableExtra("bean")));
        click(del, R.id.tv_ok);
        confirm();
        waitFor(() -> server.albums.sets.size() == 1 && del.isFinishing());
    }

    @Test
    public void picInfoShowsItsExtras() {
        // No login is needed: the screen only shows its extras, which are strings except the size,
        // which is a long.
        PicInfoActivity info = start(PicInfoActivity.class, new Intent().putExtra("imageLength", "480").putExtra("imageWidth", "640").putExtra("time", "2026-01-02").putExtra("size", 2048L));
        assertTrue(text(info, R.id.tv_gaodu).contains("480"));
        assertTrue(text(info, R.id.tv_kuandu).contains("640"));
        assertTrue(text(info, R.id.tv_time).contains("2026-01-02"));
    }

    @Test
    public void otherUsersAlbumsAreRefused() {
        user("13700000009");
        AlbumsApi.Album mine = album("Mine", 1);
        // The album belongs to the first user. After logging in as the second, the detail screen
        // gets a refusal and shows the not-found toast.
        user("13700000010");
        MyAlbumDetailActivity detail = start(MyAlbumDetailActivity.class, new Intent().putExtra("id", mine.id + ""));
        later();
        waitFor(() -> "相册不存在".equals(toast()));
    }
}
