package com.dorromex.redbeansalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.ui.MainActivity;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against the stand-in server, started on a free port for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores clicks until a posted runnable re-enables them: one lost with a failed test's looper
        // would make every later test's clicks do nothing
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.startForApp(0);
    }

    @After
    public void stopServer() {
        clockRuns = false;
        server.stop();
        System.clearProperty("redbeans.server");
    }

    /** Pulls a list screen down to refresh it, as a finger would. */
    protected static void pull(Activity a) {
        ((in.srain.cube.views.ptr.PtrFrameLayout) a.findViewById(R.id.ptr)).autoRefresh();
    }

    /** Lets the main thread run until the condition holds (the server's replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the due tasks (at most 200) and lets 20 ms pass: a pull-to-refresh's scroll animation re-posts itself
     * until its time has passed, so idling the looper on a stopped clock would never end.
     */
    protected static void pump() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
    }

    /** Like waitFor, pumping the main thread instead of idling it. */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            pump();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private volatile boolean clockRuns;

    /** Lets the screens' clock run on with real time, as on a device (delayed loads, pull-to-refresh scrolls). */
    protected void runClockWithRealTime() {
        clockRuns = true;
        Thread t = new Thread(() -> {
            while (clockRuns) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen starts another one of the given class, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return start(screen, started[0]);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps as a person would: the view must be shown on the laid-out screen and have a size. It pumps rather than
     * idles after the click: a list's pull-to-refresh animation would keep an idling looper busy for ever.
     */
    protected static void tapShown(View v) {
        pump();
        assertShown(v);
        v.performClick();
        pump();
    }

    /** What a finger needs: the view is shown on the laid-out screen and has a size. */
    protected static void assertShown(View v) {
        assertTrue("not shown", v.isShown());
        assertTrue("no size", v.getWidth() > 0 && v.getHeight() > 0);
    }

    protected static void tapShown(Activity a, int id) {
        tapShown(a.findViewById(id));
    }

    /** Whether the image view shows a picture that was loaded, not the app's placeholder (em_empty_photo). */
    protected static boolean loadedImage(ImageView v) {
        Bitmap empty = ((BitmapDrawable) v.getContext().getDrawable(R.drawable.em_empty_photo)).getBitmap();
        return v.getDrawable() instanceof BitmapDrawable && !((BitmapDrawable) v.getDrawable()).getBitmap().sameAs(empty);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers a user on the server and logs in through the app's own login screen; returns MainActivity. */
    protected MainActivity login(String phone) {
        server.account.register(phone, "secret1");
        // another user's saved token would make the login screen go straight on to MainActivity
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "");
        KjLoginActivity login = start(KjLoginActivity.class);
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "secret1");
        click(login, R.id.tv_login);
        return next(login, MainActivity.class);
    }
}
