/*
 * Shows the height, width, file size and time of one picture. All four values are read from the
 * launching intent's extras and written into four labels, with px and KB suffixes where they
 * apply.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;

public class PicInfoActivity extends Activity {
    @BindView(R.id.tv_gaodu)
    TextView tvGaodu;
    @BindView(R.id.tv_kuandu)
    TextView tvKuandu;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.activity_pic_info)
    LinearLayout activityPicInfo;
    String imageLength;
    String imageWidth;
    long size;
    String time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent!=null){
            // Height comes from the imageLength extra. A missing string extra shows as "nullpx",
            // and a missing size shows as 0KB.
            imageLength = intent.getStringExtra("imageLength");
            imageWidth = intent.getStringExtra("imageWidth");
            size = intent.getLongExtra("size",0);
            time = intent.getStringExtra("time");
            tvGaodu.setText(imageLength+"px");
            tvKuandu.setText(imageWidth+"px");
            // size is shown as passed, with no unit conversion, so the sender must supply
            // kilobytes.
            tvSize.setText(size+"KB");
            tvTime.setText(time);
        }
    }
}
