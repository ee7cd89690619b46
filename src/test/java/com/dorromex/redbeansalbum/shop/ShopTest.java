/*
 * Base class for the shop tests. Its static helpers wrap starting screens, taps, toasts and
 * waiting on list screens, and they run the main looper's due tasks after each step so answers and
 * animations land before a test reads the views. The row helpers lay out a RecyclerView at a fixed
 * screen size to reach its view holders, and data() reads a list's rows straight from its adapter.
 * call() and count() talk to the stub server over HTTP, both for setup and for checking its state.
 */
package com.dorromex.redbeansalbum.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.OkGo;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop screens start their first load with a delayed pull-to-refresh, whose scroll animation re-posts itself
 * until its time has passed: waiting runs the due tasks a bounded number of times and lets the clock run.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class ShopTest extends AppTest {

    /** A list's delayed pull-to-refresh may start while Robolectric idles a starting screen: its scroll needs time. */
    @Before
    public void clockRuns() {
        runClockWithRealTime();
    }

    /** Starts a screen once the running animations (a pull-to-refresh going back) have had their time. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Sixty rounds of due tasks are the bound given to those animations before the next screen
        // starts.
        for (int i = 0; i < 60; i++) pump();
        return start(screen, intent);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the due tasks after the click lets work the click queued finish before the test
        // reads the screen.
        pump();
    }

    static String lastToast() {
        // A toast shown from a posted callback only exists after the due tasks run.
        pump();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen starts another one of the given class, and starts it as the system would. */
    static <T extends Activity> T following(Activity from, Class<T> screen) {
        // A one-slot array lets the lambda keep the intent it polled. Each poll takes the next
        // started screen off the queue, so a second call for the same screen sees the one after
        // it.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // A screen of another class fails the test here rather than later.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return open(screen, started[0]);
    }

    /**
     * Waits until a list screen has settled on its rows: it loads on create, on resume and by its delayed
     * pull-to-refresh, and a late answer would replace rows a test has already touched.
     */
    static void settled(Activity a, int rows) {
        // Ten rounds first let a delayed refresh start, so the wait below cannot pass before the
        // refresh has begun.
        for (int i = 0; i < 10; i++) pump();
        // All four must hold at once: no HTTP call running, nothing due on the main looper, the
        // pull-to-refresh idle, and the expected row count.
        until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle() && !((PtrLayout) a.findViewById(R.id.ptr)).isRefreshing()
                && data(a, R.id.rv).size() == rows);
    }

    /** A row of a RecyclerView (after a layout pass). */
    static View row(Activity a, int rvId, int row) {
        RecyclerView rv = a.findViewById(rvId);
        // 1080 by 1920 pixels is the configured 360 by 640 dp screen at xxhdpi's factor of 3. Only
        // rows inside that area get view holders. For any other row,
        // findViewHolderForAdapterPosition returns null and this helper throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Clicks a view inside a row of a RecyclerView. */
    static void rowClick(Activity a, int rvId, int row, int viewId) {
        View item = row(a, rvId, row);
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        pump();
    }

    /** Presses the positive button of the confirm dialog on screen. */
    static void confirm() {
        // Only the newest alert dialog is pressed, and it must exist or this throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A call of the app's kind, made directly (test setup): form post with the user's token; returns the reply. */
    JSONObject call(String path, String token, String... kv) throws Exception {
        // The token goes first, then each key with its URL-encoded value. kv must hold pairs,
        // since an odd length reads past its end.
        StringBuilder b = new StringBuilder("token=" + token);
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/index.php/" + path).openConnection();
        // Writing a body makes the request a POST of the form.
        c.setDoOutput(true);
        c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes the scanner return the whole reply as one token.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(in.next());
        }
    }

    /** The length of a list the server answers (-1 when the call fails). */
    int count(String path, String token, String... kv) {
        try {
            // Any failure, including a reply without a data array, gives -1.
            return call(path, token, kv).getJSONArray("data").length();
        } catch (Exception e) {
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        // The cast is unchecked. The list must use a BaseQuickAdapter, and a wrong T only fails
        // where a row is used.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }
}
