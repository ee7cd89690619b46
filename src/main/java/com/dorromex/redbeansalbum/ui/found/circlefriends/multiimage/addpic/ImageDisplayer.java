/*
 * Lazily created single instance holding the application context, loading a local file into an
 * ImageView with Glide. displayBmp uses the thumbnail only when its path is non-empty and the file
 * exists, falls back to the source otherwise, and clears the view when neither path is usable.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows a local picture: the thumbnail when it exists, otherwise the source file.
 */
public class ImageDisplayer {
    private static ImageDisplayer instance;
    private Context context;

    private ImageDisplayer(Context context) {
        // The application context is kept so that the long-lived instance holds on to no activity.
        this.context = context.getApplicationContext();
    }

    public static ImageDisplayer getInstance(Context context) {
        if (instance == null) {
            // The context passed on the first call fixes the instance; later callers' contexts are
            // ignored.
            instance = new ImageDisplayer(context);
        }
        return instance;
    }

    public void displayBmp(ImageView imageView, String thumbPath, String sourcePath) {
        // For example, a thumbnail of "" or one whose file was deleted both fall back to
        // sourcePath.
        String path = !TextUtils.isEmpty(thumbPath) && new File(thumbPath).exists() ? thumbPath : sourcePath;
        if (TextUtils.isEmpty(path)) {
            // Clearing the view stops a recycled ImageView from showing the previous picture.
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(context).load(new File(path)).into(imageView);
    }
}
