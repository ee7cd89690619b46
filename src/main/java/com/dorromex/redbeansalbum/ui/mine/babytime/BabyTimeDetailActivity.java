/*
 * Shows a baby-time detail layout with two image buttons. The more button, made visible on load,
 * opens a bottom choice dialog, and the push button opens PushBabyActivity.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.widget.BottomChooseDialog;

public class BabyTimeDetailActivity extends BaseActivity {

    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_pushbaby)
    ImageView iv_pushbaby;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_babytimedetail);
        ButterKnife.bind(this);
        iv_more.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomChooseDialog bottomChooseDialog=new BottomChooseDialog(ctx);
                bottomChooseDialog.show();
            }
        });
        iv_pushbaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No id or type extra is sent and no result is awaited, so this screen does not
                // refresh after posting.
                Intent intent=new Intent(BabyTimeDetailActivity.this,PushBabyActivity.class);
                startActivity(intent);
            }
        });
    }
}
