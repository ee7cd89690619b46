/*
 * Shows the welcome screen with login and register entries, and registers the LnSecureUtils
 * default instance. All setup happens in loadViewLayout. processLogic and the page-change
 * callbacks have empty bodies, so the pager fields hold nothing.
 */
package com.dorromex.redbeansalbum.ui.mine.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.login.KjLoginActivity;
import com.dorromex.redbeansalbum.ui.mine.register.KjRegisterActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

import java.util.List;

import secure.coding.lnkj.com.lnsecure.LnSecureUtils;

public class WelComeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private List<View> views;
    private ViewPagerAdapter adapter;

    private ImageView[] dots;
    private int currentIndex;

    TextView tvLogin;
    TextView tvRegister;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_wel_come);
        ButterKnife.bind(this);
        // Registration runs as part of loading the layout, before the click listeners exist, so it
        // completes before either button can be pressed.
        LnSecureUtils.getDefault().regist(getApplicationContext(),"","","http://www.app-server.example/");
        // These two fields have no BindView annotation, so ButterKnife.bind leaves them unset and
        // they are looked up by id here.
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing isFirstIn as false before leaving records that the welcome screen has
                // been seen; the register button writes the same flag, so either way out stores
                // it.
                PreferencesUtils.putBoolean(WelComeActivity.this,"isFirstIn",false);
                Intent intent = new Intent(getApplicationContext(), KjLoginActivity.class);
                startActivity(intent);
                // finish removes the welcome screen from the back stack, so pressing back on the
                // login screen does not return here.
                finish();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putBoolean(WelComeActivity.this,"isFirstIn",false);
                Intent intent = new Intent(getApplicationContext(), KjRegisterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
