/*
 * An activity subclass whose layout and logic hooks both do nothing.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import com.dorromex.redbeansalbum.base.BaseActivity;

public class GroupInfo extends BaseActivity{


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic() {

    }
}
