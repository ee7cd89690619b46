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
        FormBody.Builder b = new FormBody.Builder().add("token", PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token"));
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/" + path).post(b.build()).build())
                .execute().body().string();
    }

    static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w.getContentView();
    }

}
