/*
 * Acts as a menu for the user's albums. The back button closes it, the private-space image opens
 * PrivateSpaceActivity, and the share and challenge images both open ComingSoonActivity, told
 * apart only by the "title" extra they pass.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.comingsoon.ComingSoonActivity;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceActivity;

public class MyAlbumActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.img_private)
    ImageView imgPrivate;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_challenge)
    ImageView imgChallenge;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_album);
        ButterKnife.bind(this);
        tvTitle.setText("我的相册");
    }


    @Override
    protected void processLogic() {

    }

    /**
     * One handler serves all four bound views, and the view id decides the target. The new screens
     * are started without calling finish, so pressing back returns here.
     */
    @OnClick({R.id.btnLeft, R.id.img_private, R.id.img_share, R.id.img_challenge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.img_private:
                //私人空间
                Intent intent1 = new Intent(getApplicationContext(), PrivateSpaceActivity.class);
                startActivity(intent1);
                break;
                case R.id.img_share:
                // ComingSoonActivity is reused for two entries, and the "title" string is the only
                // difference between them.
                Intent intent=new Intent(getApplicationContext(), ComingSoonActivity.class);
                intent.putExtra("title","与你共享");
                startActivity(intent);
                break;
                case R.id.img_challenge:
                Intent intent2=new Intent(getApplicationContext(), ComingSoonActivity.class);
                intent2.putExtra("title","无惧挑战");
                startActivity(intent2);
                break;
        }
    }
}
