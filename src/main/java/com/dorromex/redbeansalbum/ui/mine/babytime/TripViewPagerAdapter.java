/*
 * Pages through fragments with tab titles. Both lists start empty, so the pager shows nothing
 * until bind() supplies them. Positions index straight into the two lists.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with their tab titles; bind() hands over both lists and refreshes the pager.
 */
public class TripViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists start empty rather than null, so getCount returns 0 before bind() is called.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TripViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists are stored, not copied, and must have the same length: getPageTitle indexes
     * titles with the same positions that getCount takes from fragments.
     */
    public void bind(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps a fragment it has already added for a position, so getItem
        // runs only the first time that position is shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
