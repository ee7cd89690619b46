/*
 * Helpers shared by the friend, contact and group tests, built on AppTest's server, login and UI
 * helpers. user() registers an account without logging in, and me() logs in and returns that
 * account, so the order of the calls decides whose session is active. The list helpers force
 * layout and skip pull-to-refresh delays so that rows exist in Robolectric. The dialog helpers
 * find and click views and then idle the main looper so that the click's handlers run.
 */
package com.dorromex.redbeansalbum.friends;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.R;

import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AccountApi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the friends tests: other users, list rows, dialogs. */
abstract class FriendsTestBase extends AppTest {
    AccountApi.User user(String phone) {
        // Every user gets the same password; the returned record carries the ids the tests compare
        // against.
        return server.account.register(phone, "secret1");
    }

    AccountApi.User me(String phone) {
        // Replaces any earlier session, so a test can switch accounts in the middle.
        login(phone);
        return server.account.byPhone(phone);
    }

    /** Lets a list screen's delayed first pull-to-refresh run (the header closes at once), then waits for the rows. */
    static void loaded(android.app.Activity a, java.util.function.BooleanSupplier rows) {
        in.srain.cube.views.ptr.PtrFrameLayout ptr = a.findViewById(R.id.ptr);
        // Zeroing the close and minimum-loading durations lets the refresh finish without waiting
        // for animations.
        ptr.setDurationToCloseHeader(0);
        ptr.setDurationToClose(0);
        ptr.setLoadingMinTime(0);
        // Advances the main looper's clock by 300 ms so the delayed first refresh is posted and
        // runs before waiting for rows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(rows);
    }

    /** The toast that the server's reply to this action brings. */
    static String toastAfter(Runnable action) {
        // Clears earlier toasts, so the wait below is ended only by a toast shown after the
        // action.
        org.robolectric.shadows.ShadowToast.reset();
        action.run();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        return toast();
    }

    /** The rows (data) of a list screen's adapter. */
    static int rows(RecyclerView rv) {
        // Counts the adapter's data list, not laid-out children, so it works before the list has
        // been measured; it assumes a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Lays the list out and returns its row at position. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080×1920 before the lookup.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // The lookup is null for positions not laid out, such as rows beyond the screen, and the
        // assert fails there.
        assertNotNull(h);
        return h.itemView;
    }

    /** The first visible view showing this text under root. */
    static View withText(View root, String text) {
        // Depth-first and children in order; a match needs the exact text and the TextView itself
        // visible, while hidden ancestors are not checked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE)
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Clicks the item with this text in the latest (list) dialog. */
    static void clickInDialog(Dialog d, String text) {
        View root = d.getWindow().getDecorView();
        // AT_MOST lets the dialog size its own content within 1080×1920 so its list items get laid
        // out and can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 1920);
        View v = withText(root, text);
        // Fails with the searched text as message when no visible view shows it.
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the latest confirmation dialog. */
    static void confirm() {
        // Clicks the positive button of the most recently shown AlertDialog, so it must be called
        // right after the action that opens the dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
