// Stand-in for ninegridview (com.lzy.ninegrid, not served by Maven Central): up to nine pictures in rows of three
// (one picture alone is shown larger); pictures are drawn by the static ImageLoader.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private static final int MAX = 9, COLUMNS = 3, GAP = 6;
    private NineGridViewAdapter adapter;

    public NineGridView(Context context) { super(context); }

    public NineGridView(Context context, AttributeSet attrs) { super(context, attrs); }

    public static void setImageLoader(ImageLoader loader) { imageLoader = loader; }

    public static ImageLoader getImageLoader() { return imageLoader; }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        if (infos == null) return;
        // Pictures past the ninth are dropped without a mark in this stub, whereas the library
        // shows a count of the rest on the last cell.
        for (int i = 0; i < Math.min(MAX, infos.size()); i++) {
            final int index = i;
            ImageView iv = adapter.generateImageView(getContext());
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(iv);
        }
        // Drawn after the caller's code has run: callers set the loader right after the adapter.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getChildCount() && i < infos.size(); i++)
                    if (imageLoader != null) imageLoader.onDisplayImage(getContext(), (ImageView) getChildAt(i), infos.get(i).getThumbnailUrl());
            }
        });
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() { return adapter; }

    private int cell(int width) {
        // A lone picture is a fixed square two thirds of the width in this stub, rather than sized
        // from the library's single-image attributes.
        return getChildCount() == 1 ? width * 2 / 3 : (width - GAP * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount(), size = cell(width), rows = (n + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < n; i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, n == 0 ? 0 : rows * size + (rows - 1) * GAP);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % COLUMNS) * (size + GAP), y = (i / COLUMNS) * (size + GAP);
            getChildAt(i).layout(x, y, x + size, y + size);
        }
    }
}
