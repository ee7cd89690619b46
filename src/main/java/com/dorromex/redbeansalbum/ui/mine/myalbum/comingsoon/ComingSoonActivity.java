/*
 * Shows a placeholder screen whose title comes from the launching intent's "title" extra, with a
 * back button that simply closes it.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.comingsoon;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;

public class ComingSoonActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_coming_soon);
        ButterKnife.bind(this);
        // A missing "title" extra yields null, which leaves the title text empty.
        tvTitle.setText(getIntent().getStringExtra("title"));

    }

    @Override
    protected void processLogic() {

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
