/*
 * Lets the user choose between two layouts, stored as an int under view_set in preferences.
 * loadViewLayout reads the value and highlights the matching button. Each button click writes its
 * value and swaps both backgrounds, so the highlight matches what was saved.
 */
package com.dorromex.redbeansalbum.ui.mine.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

public class ViewSettingActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.btn_four)
    Button btnFour;
    @BindView(R.id.layout_four)
    LinearLayout layoutFour;
    @BindView(R.id.btn_nine)
    Button btnNine;
    @BindView(R.id.layout_nine)
    LinearLayout layoutNine;

    /**
     * Last value chosen on this screen, 0 from btnFour and 1 from btnNine. It starts at 0 and is
     * not loaded from preferences.
     */
    int flag = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_view_setting);
        ButterKnife.bind(this);
        tvTitle.setText("视图设置");

        // An absent value reads as 0, and any value other than 0 highlights btnNine.
        int viewSet = PreferencesUtils.getInt(getApplicationContext(), "view_set", 0);
        if (viewSet == 0) {
            btnFour.setBackgroundResource(R.drawable.img_4_s);
            btnNine.setBackgroundResource(R.drawable.img_9_n);
        } else {
            btnFour.setBackgroundResource(R.drawable.img_4_n);
            btnNine.setBackgroundResource(R.drawable.img_9_s);
        }
    }

    @Override
    protected void processLogic() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                // The choice is stored first and then both backgrounds are swapped, so after the
                // click the highlight matches the saved value.
                PreferencesUtils.putInt(ViewSettingActivity.this.getApplicationContext(), "view_set", flag);
                // Logs at error level with a fixed tag and message on each choice.
                Log.e("111111111111", "444444444444");
                btnFour.setBackgroundResource(R.drawable.img_4_s);
                btnNine.setBackgroundResource(R.drawable.img_9_n);
            }
        });
        btnNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                // Same steps as the other button with value 1; the background pair is the reverse,
                // so exactly one button looks selected.
                PreferencesUtils.putInt(ViewSettingActivity.this.getApplicationContext(), "view_set", flag);
                Log.e("111111111111", "9999999999999999");
                btnFour.setBackgroundResource(R.drawable.img_4_n);
                btnNine.setBackgroundResource(R.drawable.img_9_s);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views again after the base class has finished its own onCreate.
        ButterKnife.bind(this);
    }
}
