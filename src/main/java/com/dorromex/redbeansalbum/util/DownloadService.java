/*
 * Keeps its own copy of the address list. Each startDownload runs one background thread that
 * creates the target folder if needed, then fetches the addresses in order through a shared
 * OkHttpClient. Each response body is streamed to a file. The first failure of any kind ends the
 * loop, so later addresses are not fetched and files already written stay. Exactly one callback is
 * then posted to the main looper: onFinish if every file was written, onFailed otherwise.
 */
package com.dorromex.redbeansalbum.util;

import android.os.Handler;
import android.os.Looper;

import com.dorromex.redbeansalbum.net.OkGoRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads pictures into a folder (each file named by the last part of its address), one after another on a
 * background thread; tells the listener on the main thread when all are saved or when one fails.
 */
public class DownloadService {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String dir;
    private final List<String> urls;
    private final DownloadStateListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface DownloadStateListener {
        void onFinish();

        void onFailed();
    }

    public DownloadService(String dir, List<String> urls, DownloadStateListener listener) {
        this.dir = dir;
        // A copy, so changes to the caller's list after construction do not affect the downloads.
        this.urls = new ArrayList<>(urls);
        this.listener = listener;
    }

    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = true;
                try {
                    File folder = new File(dir);
                    // If the path already exists as a plain file, mkdirs fails as well, and the
                    // run counts as failed.
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new java.io.IOException("can't make " + dir);
                    }
                    for (String url : urls) {
                        download(url, new File(folder, name(url)));
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean done = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            listener.onFinish();
                        } else {
                            listener.onFailed();
                        }
                    }
                });
            }
        }).start();
    }

    private static String name(String url) {
        // Strips the query and fragment first, so an address ending in "/p/a.jpg?w=1" gives the
        // name "a.jpg". A path ending in "/" yields an empty name, which is replaced by the
        // current milliseconds plus ".jpg". Two addresses with the same last part write the same
        // file, and the later one overwrites it.
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }

    private static void download(String url, File to) throws Exception {
        Request request = new Request.Builder().url(OkGoRequest.server(url)).build();
        // execute blocks until the reply arrives, which is why this runs on the worker thread.
        // Try-with-resources closes the response either way.
        try (Response response = CLIENT.newCall(request).execute()) {
            // A non-2xx status or a missing body throws, which ends the whole batch.
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code() + " " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the stream. The buffer is never empty, so a return
                // of 0 does not occur here.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
}
