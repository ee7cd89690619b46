/*
 * Shows the user's own recommendation code and lets them share an invitation. loadViewLayout reads
 * that code and three share strings from preferences, which KjLoginPresenter writes after a
 * successful login. processLogic wires the invite button to ShareUtils, passing those strings and
 * the app name. The back button closes the screen.
 */
package com.dorromex.redbeansalbum.ui.mine.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.ShareUtils;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.activity_invite)
    RelativeLayout activityInvite;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Filled once in loadViewLayout and read by the share listener, so share values changed in
     * preferences later are not picked up until the screen is created again.
     */
    String share;
    String share_logo;
    String share_url;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        tvTitle.setText("邀请好友");
        // Defaults to empty, so the code view stays blank until a login has stored
        // user_self_recommend_code.
        String code = PreferencesUtils.getString(getApplicationContext(), "user_self_recommend_code", "");
        tvCode.setText(code);
        share= PreferencesUtils.getString(getApplicationContext(),"share");
        share_logo= PreferencesUtils.getString(getApplicationContext(),"share_logo");
        share_url= PreferencesUtils.getString(getApplicationContext(),"share_url");
    }

    @Override
    protected void processLogic() {
        tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the application context and the app name string, followed by the cached
                // share text, link and logo.
                ShareUtils.showShare(getApplicationContext(),getResources().getString(R.string.app_name),share,share_url,share_logo);
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_in})
    public void onViewClicked(View view) {
        // There is no case for tv_in, so this method does nothing for that view; sharing comes
        // only from the listener set in processLogic.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
