/*
 * The cache file is named after the hash of the original URL, not the server-mapped one, so the
 * same URL string always finds the same file.
 */
package com.dorromex.redbeansalbum.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dorromex.redbeansalbum.net.OkGoRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture from its URL off the main thread and hands the Bitmap (null on failure) to the callback;
 * with setCache2File the bytes are also kept in the cache folder and read from there next time.
 */
public class AsyncImageLoader {
    private boolean cache2File;
    private String cachedDir;

    public AsyncImageLoader(Context context) {
        // By default the app's cache directory; setCachedDir can point it elsewhere.
        cachedDir = context.getCacheDir().getAbsolutePath();
    }

    public void setCache2File(boolean cache2File) {
        this.cache2File = cache2File;
    }

    public void setCachedDir(String cachedDir) {
        this.cachedDir = cachedDir;
    }

    public void downloadImage(final String url, final boolean cache, final ImageCallback callback) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... v) {
                try {
                    File f = new File(cachedDir, String.valueOf(url.hashCode()));
                    // The file is read only when both this call's cache flag and setCache2File are
                    // true.
                    if (cache && cache2File && f.exists()) return BitmapFactory.decodeFile(f.getAbsolutePath());
                    HttpURLConnection c = (HttpURLConnection) new URL(OkGoRequest.server(url)).openConnection();
                    InputStream in = c.getInputStream();
                    java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    // Reads until read returns -1 at end of stream, collecting every byte before
                    // anything is decoded.
                    for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
                    in.close();
                    byte[] b = bo.toByteArray();
                    // The raw downloaded bytes are written before decoding, so the file holds
                    // exactly what the server sent, even when decoding later fails.
                    if (cache && cache2File) {
                        FileOutputStream out = new FileOutputStream(f);
                        out.write(b);
                        out.close();
                    }
                    // decodeByteArray gives null for bytes that are not an image, and that null
                    // reaches the callback.
                    return BitmapFactory.decodeByteArray(b, 0, b.length);
                } catch (Exception e) {
                    // Any failure (bad URL, network, file I/O) is turned into a null bitmap rather
                    // than an exception.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, so the callback may update views
                // directly.
                callback.onImageLoaded(bitmap, url);
            }
        }.execute();
    }

    public interface ImageCallback {
        void onImageLoaded(Bitmap bitmap, String imageUrl);
    }
}
