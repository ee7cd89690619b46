package com.dorromex.redbeansalbum.family;

import android.view.View;
import android.widget.PopupWindow;

import com.dorromex.redbeansalbum.AppTest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

public abstract class FamilyBase extends AppTest {

    /** A request from a second client of the same user (the other app screens post through the server alike). */
    String api(String path, String... kv) throws Exception {
        return apiAs(PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token"), path, kv);
    }

    /** The same, as the user with this token. */
    String apiAs(String token, String path, String... kv) throws Exception {
        FormBody.Builder b = new FormBody.Builder().add("token", token);
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/" + path).post(b.build()).build())
                .execute().body().string();
    }

    /** Lays the list out and taps its row at this position, as a finger would. */
    static void tap(android.support.v7.widget.RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the first media file of the device in the picker that this screen started, and hands it back. */
    static void pickFirst(android.app.Activity from) {
        pickFirst(from, 1);
    }

    /** The same with the first n files. */
    static void pickFirst(android.app.Activity from, int n) {
        android.content.Intent toPicker = shadowOf(from).getNextStartedActivity();
        com.dmcbig.mediapicker.PickerActivity picker = start(com.dmcbig.mediapicker.PickerActivity.class, toPicker);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < n; i++) ((android.widget.ListView) root.getChildAt(1)).performItemClick(null, i, 0);
        root.getChildAt(0).performClick();
        shadowOf(from).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Clicks a view and lets the frame pass (ButterKnife takes one click per frame). */
    static void press(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A server that answers this route (or the object store, as its fallback) with this HTTP status and body. */
    static stubserver.StubServer.Handler answer(int status, String body) {
        return r -> {
            stubserver.StubServer.Raw raw = new stubserver.StubServer.Raw("text/html", body.getBytes());
            raw.status = status;
            return raw;
        };
    }

    static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w.getContentView();
    }

}
