/*
 * Shows one zoomable image page of the preview pager. The URL arrives in the arguments bundle
 * under url. processLogic finds the views in the inflated layout, sets up the photo view and then
 * loads the image into it with Glide.
 */
package com.dorromex.redbeansalbum.ui.mine.file.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;

public class PreviewImgFragment extends BaseFragment {

    View view;
    RelativeLayout rllRoot;
    PhotoView photoView;

    @Override
    public View getLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_preview_img, null, false);
        return  view;
    }

    @Override
    protected void processLogic() {
        rllRoot = view.findViewById(R.id.rll_root);
        photoView = view.findViewById(R.id.photoView);
        // enable() switches on the photo view's gesture zoom, and CENTER_INSIDE with adjusted
        // bounds keeps the whole picture visible.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        photoView.setAdjustViewBounds(true);

        String url = getArguments().getString("url");
        setUrl(url);
    }

    public void setUrl(String imgUrl) {
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        // A failed load shows the empty-photo drawable in place of the picture.
        options.error(R.drawable.em_empty_photo);
        Glide.with(getActivity())
                .load(imgUrl)
                .apply(options)
                .into(photoView);


    }
}
