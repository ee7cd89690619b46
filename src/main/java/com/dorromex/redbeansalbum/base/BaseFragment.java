/*
 * onCreateView sets context from getActivity() before calling getLayout() and processLogic(), so
 * both can use it. getLayout() receives only the inflater, so it cannot inflate against the
 * container.
 */
package com.dorromex.redbeansalbum.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's page fragments: getLayout() inflates and binds the view, then processLogic() runs.
 */
public abstract class BaseFragment extends Fragment {
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = getLayout(inflater);
        processLogic();
        return view;
    }

    public abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();
}
