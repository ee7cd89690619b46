// Stand-in for ninegridview (com.lzy.ninegrid, not served by Maven Central): a grid adapter whose tap shows the
// full-size picture in a full-screen dialog (tap it to close).
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // Shows only the tapped picture in a dialog; ninegridview instead opens its preview
        // activity to page through all the pictures.
        final Dialog dialog = new Dialog(nineGridView.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView big = new ImageView(nineGridView.getContext());
        big.setScaleType(ImageView.ScaleType.FIT_CENTER);
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dialog.dismiss(); }
        });
        dialog.setContentView(big);
        if (NineGridView.getImageLoader() != null)
            NineGridView.getImageLoader().onDisplayImage(context, big, imageInfo.get(index).getBigImageUrl());
        dialog.show();
    }
}
