/*
 * Builds the user's payment screen from values cached in preferences: the nickname as text, plus
 * avatar and collection QR-code images loaded from stored paths. No request is made here apart
 * from the two image loads.
 */
package com.dorromex.redbeansalbum.ui.found.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.qr_code)
    ImageView qrCode;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        tvTitle.setText("收付款");
        String nickName = PreferencesUtils.getString(getApplicationContext(), "user_nick_name");
        tvName.setText(nickName);
        String photo = PreferencesUtils.getString(getApplicationContext(), "user_logo_thumb");
        // The avatar is fetched over http and the QR code over https; each stored value is
        // appended directly after the site base.
        XImage.loadImage(profileImage, "http://www.photoalbum.example/" + photo);
        String user_collection_code = PreferencesUtils.getString(getApplicationContext(), "user_collection_code");
        XImage.loadImage(qrCode, "https://www.photoalbum.example/" + user_collection_code);
    }

    @Override
    protected void processLogic() {
        // The back arrow only closes this activity; nothing is saved or returned to the caller.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
