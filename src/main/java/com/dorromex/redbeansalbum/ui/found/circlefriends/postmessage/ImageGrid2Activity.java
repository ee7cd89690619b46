/*
 * Hosts an ImageGrid2Fragment inside fl_cotainer under a fixed title, with the left header button
 * acting as back.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

public class ImageGrid2Activity extends BaseActivity {

    private static final String TAG = "ImageGridActivity";
    @BindView(R.id.fl_cotainer)
    FrameLayout flCotainer;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView ivLeft;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_image_gridview);

        ButterKnife.bind(this);

        tvTitle.setText("请选择");

        // The fragment manager restores added fragments when the activity is recreated, so the tag
        // lookup keeps a second copy from being stacked on top of the first.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_cotainer,
                    new ImageGrid2Fragment(), TAG).commit();
        }
    }

    @Override
    protected void processLogic() {
    }

    /**
     * The left button takes the normal back path, so it behaves the same as the system back key.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        onBackPressed();
    }
}
