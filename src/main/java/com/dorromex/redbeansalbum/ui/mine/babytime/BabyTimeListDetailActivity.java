/*
 * Hosts a TabLayout linked to a ViewPager that pages through three BabyDeatilFragment instances.
 * loadViewLayout inflates the layout, binds the views and creates the empty lists and the pager
 * adapter. processLogic then attaches the adapter, fills the titles, builds one fragment per title
 * and hands both lists to the adapter.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BabyTimeListDetailActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout meTebLayout;

    List<Fragment> list_fragment;
    List<String> list_title;
    TripViewPagerAdapter adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_babytime);
        ButterKnife.bind(this);
        list_title = new ArrayList<>();
        list_fragment = new ArrayList<>();
        adapter = new TripViewPagerAdapter(getSupportFragmentManager());
    }


    @Override
    protected void processLogic() {
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        meTebLayout.setupWithViewPager(viewPager);

        list_title.add("大宝");
        list_title.add("大宝");
        list_title.add("大宝");
        meTebLayout.addTab(meTebLayout.newTab().setText("大宝"));
        meTebLayout.addTab(meTebLayout.newTab().setText("2宝"));
        meTebLayout.addTab(meTebLayout.newTab().setText("3宝"));
        BabyDeatilFragment babyDeatilFragment;

        // One fragment per title, three in all, each given the same argument bundle with "serve"
        // set to 2.
        for (int i = 0; i < list_title.size(); i++) {
            babyDeatilFragment = new BabyDeatilFragment();
            Bundle allBundle = new Bundle();
            allBundle.putInt("serve", 2);
            babyDeatilFragment.setArguments(allBundle);
            list_fragment.add(babyDeatilFragment);
        }

        // The fragments and titles are bound only after the adapter is set on the pager, so the
        // pager gets its pages here.
        adapter.bind(list_fragment, list_title);
        viewPager.setCurrentItem(0);
        // Selects the first tab and scrolls the tab strip back to its start, matching the pager's
        // first page.
        meTebLayout.getTabAt(0).select();
        meTebLayout.scrollTo(0, 0);

    }


}
