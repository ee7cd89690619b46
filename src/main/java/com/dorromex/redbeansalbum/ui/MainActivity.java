/*
 * Shows MeFragment in the layout's container when the activity starts; the support fragment
 * manager keeps it across recreation.
 */
package com.dorromex.redbeansalbum.ui;

import android.support.v4.app.FragmentManager;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

/**
 * The tab host that login opens: its tab, MeFragment, is shown in the container.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void processLogic() {
        FragmentManager fm = getSupportFragmentManager();
        // After a recreate the fragment manager restores the earlier fragment into the container,
        // so adding only when none is found keeps a second copy from stacking on top.
        if (fm.findFragmentById(R.id.fl_container) == null) {
            fm.beginTransaction().add(R.id.fl_container, new MeFragment()).commit();
        }
    }
}
