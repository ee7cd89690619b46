/*
 * Shows the archives layout and nothing more, since processLogic is left empty.
 */
package com.dorromex.redbeansalbum.ui.mine.file.archives;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

public class ArchivesActivity extends BaseActivity {
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_archives);
    }

    @Override
    protected void processLogic() {

    }
}
