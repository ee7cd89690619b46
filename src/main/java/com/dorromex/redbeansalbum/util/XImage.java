/*
 * Loads remote images into ImageViews with Glide, running each non-null URL through
 * OkGoRequest.server first. Every public loader shares one path and one placeholder drawable.
 */
package com.dorromex.redbeansalbum.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;

/**
 * Loads images with Glide; the server setting applies to their hosts too.
 */
public class XImage {

    private static void load(ImageView imageView, String url, int placeholder) {
        if (imageView == null) {
            return;
        }
        // A null URL goes to Glide as null and skips OkGoRequest.server. Because placeholder and
        // error are the same drawable, loading, failed and missing images all look alike.
        Glide.with(imageView.getContext()).load(url == null ? null : OkGoRequest.server(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * loadImage, loadGoods, loadGroup and loadBg behave the same way today; the separate names let
     * each kind of image get its own placeholder later without changing callers.
     */
    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url, R.drawable.em_empty_photo);
    }

    public static void loadGoods(ImageView imageView, String url) {
        load(imageView, url, R.drawable.em_empty_photo);
    }

    public static void loadGroup(ImageView imageView, String url) {
        load(imageView, url, R.drawable.em_empty_photo);
    }

    public static void loadBg(ImageView imageView, String url) {
        load(imageView, url, R.drawable.em_empty_photo);
    }
}
