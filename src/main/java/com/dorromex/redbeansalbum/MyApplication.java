/*
 * Runs once per process: onCreate publishes the instance through the static instance and context
 * fields, then initialises Utils and DemoHelper, the latter installing the chat profile provider.
 * It then builds the Picasso singleton with a request transformer, so every image URI passes
 * through OkGoRequest.server the same way form posts do.
 */
package com.dorromex.redbeansalbum;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.login.LoginBean;
import com.dorromex.redbeansalbum.util.currency.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/**
 * The application: holds the context and the logged-in user, and sets up the helpers.
 */
public class MyApplication extends Application {
    public static Context context;
    private static MyApplication instance;
    private LoginBean user;
    /** Picasso's one instance a process (the slideshow loads with it). */
    private static Picasso picasso;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        Utils.init(this);
        DemoHelper.getInstance().init(this);
        // Picasso refuses to set a second singleton instance, and the static field prevents a
        // second attempt within the same process.
        if (picasso == null) {
            // Picasso's requests follow the server setting as XImage's do
            Picasso.setSingletonInstance(picasso = new Picasso.Builder(this).requestTransformer(new Picasso.RequestTransformer() {
                @Override
                public Request transformRequest(Request request) {
                    return request.uri == null ? request
                            : request.buildUpon().setUri(Uri.parse(OkGoRequest.server(request.uri.toString()))).build();
                }
            }).build());
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void setUser(LoginBean user) {
        this.user = user;
    }
}
