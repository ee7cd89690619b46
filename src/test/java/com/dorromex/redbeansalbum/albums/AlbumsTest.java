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
import com.dorromex.redbeansalbum.ui.mine.myalbum.MyAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.comingsoon.ComingSoonActivity;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.AccountApi;
import stubserver.AlbumsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private albums, album sets, the recycle bin and uploads, against the stand-in server. */
public class AlbumsTest extends AppTest {
    AccountApi.User me;

    AccountApi.User user(String phone) {
        login(phone);
        return me = server.account.byPhone(phone);
    }

    AlbumsApi.Album album(String name, int photos) {
        AlbumsApi a = server.albums;
        AlbumsApi.Album al = new AlbumsApi.Album();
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
            p.kb = 5;
            a.objects.put("photo/" + p.id + ".jpg", new byte[]{1, 2, 3});
            a.photos.put(p.id, p);
        }
        return al;
    }

    /** Lets posted and delayed work (pull-to-refresh starts after 100 ms) run. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Clicks the first view showing the text in the latest dialog (a popup menu). */
    static void menu(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 1920);
        View v = find(root, text);
        assertTrue("no " + text, v != null);
        v.performClick();
        later();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later();
    }

    @Test
    public void hubAndPrivateSpaceListAlbumsAndSetsPaged() {
        user("13700000001");
        for (int i = 0; i < 12; i++) album("a" + i, 1);
        AlbumsApi.AlbumSet set = new AlbumsApi.AlbumSet();
        set.id = 1;
        set.userId = me.user_id;
        set.name = "trip";
        server.albums.sets.put(1, set);
        MyAlbumActivity hub = start(MyAlbumActivity.class);
        click(hub, R.id.img_share);
        ComingSoonActivity soon = next(hub, ComingSoonActivity.class);
        assertEquals("与你共享", text(soon, R.id.tvTitle));
        click(hub, R.id.img_private);
        PrivateSpaceActivity ps = next(hub, PrivateSpaceActivity.class);
        later();
        RecyclerView rv = ps.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        laidOut(ps, R.id.rv);
        later();
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size() == 12);
        click(ps, R.id.layout_album);
        RecyclerView rv2 = ps.findViewById(R.id.rv2);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) rv2.getAdapter()).getData().size() == 1);
    }
}
