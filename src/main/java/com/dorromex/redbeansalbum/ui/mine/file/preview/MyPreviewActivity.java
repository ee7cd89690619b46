/*
 * Opens a swipeable preview of images and videos whose URLs come in the launching intent.
 * loadViewLayout reads the two URL lists and the start index, then builds one fragment per URL.
 * Each fragment gets its URL in an argument bundle under the key url, and all of them go to a
 * pager adapter. Images come first in page order and videos follow, so the start index counts
 * across both lists.
 */
package com.dorromex.redbeansalbum.ui.mine.file.preview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPreviewActivity extends BaseActivity {

    List<String> imgUrl,videoUrl;
    int position = 0;
    ViewPager viewPager;
    List<Fragment> fragments;
    PreViewAdapter adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_mypreview);
        Intent intent = getIntent();
        imgUrl = intent.getStringArrayListExtra("imgUrl");
        videoUrl = intent.getStringArrayListExtra("videoUrl");
        // A missing extra gives index 0, which is the first image, or the first video when there
        // are no images.
        position = intent.getIntExtra("position",0);
        initViews();
    }

    @Override
    protected void processLogic() {

    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        fragments = new ArrayList<>();

        if (imgUrl != null) {
            for (int i = 0; i < imgUrl.size(); i++) {
                PreviewImgFragment f = new PreviewImgFragment();
                Bundle args = new Bundle();
                args.putString("url", imgUrl.get(i));
                f.setArguments(args);
                fragments.add(f);
            }
        }
        // Videos are appended after every image, so with 3 images and 2 videos, position 3 opens
        // the first video and position 4 the second.
        if (videoUrl != null) {
            for (int i = 0; i < videoUrl.size(); i++) {
                PreviewVideoFragment f = new PreviewVideoFragment();
                Bundle args = new Bundle();
                args.putString("url", videoUrl.get(i));
                f.setArguments(args);
                fragments.add(f);
            }
        }

        adapter = new PreViewAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Serves the prebuilt fragments by index; the count is the combined number of pages, zero when
     * both lists are absent.
     */
    class PreViewAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public PreViewAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return  fragments.size();
        }
    }
}
