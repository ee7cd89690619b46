/*
 * Unlike the BaseFragment in the base package, subclasses only name a layout id. The view is
 * inflated against the container without attaching, then init(view) can look up views and
 * loadDatas() can start loading; both hooks are optional and do nothing by default.
 */
package com.dorromex.redbeansalbum.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of page fragments that name their layout: inflates getContentResid(), then init(view) and loadDatas().
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getContentResid();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentResid(), container, false);
        init(view);
        loadDatas();
        return view;
    }

    protected void init(View view) {
    }

    protected void loadDatas() {
    }
}
