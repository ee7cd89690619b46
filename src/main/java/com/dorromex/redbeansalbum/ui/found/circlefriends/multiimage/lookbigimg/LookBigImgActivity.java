/*
 * Reads the picture list and id from the intent in loadViewLayout, then in processLogic builds a
 * ViewPager whose pages are zoomable PhotoViews loaded from each img_url. The index label and the
 * time label follow the selected page. An empty list shows a toast and leaves the pager without an
 * adapter. The activity is the view of a LookBigImgPresenter, attached when the layout is built
 * and detached on destroy.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 查看大图: pages through the pictures in "imgBeen" (List of PhotoEntity), starting at "position";
 * "id" names the album they belong to. Each picture zooms; a picture of one's own album shows its time.
 */
public class LookBigImgActivity extends BaseActivity implements LoogBigImgContract.View {
    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_time)
    TextView tvTime;

    LookBigImgPresenter presenter = new LookBigImgPresenter();
    /**
     * A local copy filled from the extra; it is never null, so size and isEmpty work even when the
     * extra is missing.
     */
    List<PhotoEntity> imgBeen = new ArrayList<>();
    String id;

    @Override
    @SuppressWarnings("unchecked")
    protected void loadViewLayout() {
        setContentView(R.layout.activity_look_big_img);
        ButterKnife.bind(this);
        // Attached before anything can reach the presenter, and detached in onDestroy.
        presenter.attachView(this);
        // The cast is unchecked: if the extra holds other element types, the failure only shows
        // when an element is first used as a PhotoEntity.
        List<PhotoEntity> list = (List<PhotoEntity>) getIntent().getSerializableExtra("imgBeen");
        if (list != null) {
            imgBeen.addAll(list);
        }
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void processLogic() {
        // Returning before the adapter is set means showPage never indexes an empty list.
        if (imgBeen.isEmpty()) {
            onEmpty();
            return;
        }
        vpImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgBeen.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's object is its own view, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new PhotoView per page; enable turns on its zoom gestures.
                PhotoView photoView = new PhotoView(LookBigImgActivity.this);
                photoView.enable();
                XImage.loadGoods(photoView, imgBeen.get(position).getImg_url());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager drops; the picture is loaded again if that page comes
                // back.
                container.removeView((View) object);
            }
        });
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Out-of-range starts fall back to the first picture: with 3 pictures, a position of 5 or
        // -1 becomes 0.
        if (position < 0 || position >= imgBeen.size()) {
            position = 0;
        }
        // The jump is made without animation. When the target is already page 0, onPageSelected
        // does not fire, so showPage is called directly; for other pages it just runs twice.
        vpImg.setCurrentItem(position, false);
        showPage(position);
    }

    private void showPage(int position) {
        // Labels are 1-based: position 0 of 3 pictures shows "1/3".
        tvIndex.setText((position + 1) + "/" + imgBeen.size());
        PhotoEntity photo = imgBeen.get(position);
        // The time is shown only for bendi 1 with a non-null time, and cleared otherwise so the
        // previous page's time does not linger.
        tvTime.setText(photo.bendi == 1 && photo.getAdd_time() != null ? photo.getAdd_time() : "");
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        // Back goes through the presenter; back() below is what finishes the activity.
        presenter.back();
    }

    @Override
    public void onNetError() {
        ToastUtils.showShortToastSafe("网络错误");
    }

    @Override
    public void onEmpty() {
        ToastUtils.showShortToastSafe("没有图片");
    }

    @Override
    public void showLoading() {
        // progressDialog is inherited from BaseActivity.
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.showShortToastSafe(errMsg);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops its reference to this view.
        presenter.detachView();
        super.onDestroy();
    }
}
