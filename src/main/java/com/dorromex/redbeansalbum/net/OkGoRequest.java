/*
 * server() is also used by the Picasso setup in MyApplication, so form posts and image loads are
 * redirected the same way by one system property.
 */
package com.dorromex.redbeansalbum.net;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

/**
 * Posts a form to the server; the context is the request's tag.
 */
public class OkGoRequest {

    public static <T> void post(String url, Context context, HttpParams params, AbsCallback<T> callback) {
        OkGo.post(server(url)).tag(context).params(params).execute(callback);
    }

    /**
     * With the system property redbeans.server set, every host is that server's address; the path stays
     * (a leading "//" becomes "/": the local server refuses a request line starting with "//").
     */
    public static String server(String url) {
        String server = System.getProperty("redbeans.server");
        // URLs without an http or https scheme, such as relative paths or resource URIs, are
        // returned untouched.
        if (server == null || server.isEmpty() || !url.matches("^https?://.*")) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "/" : url.substring(path).replaceFirst("^/+", "/"));
    }
}
