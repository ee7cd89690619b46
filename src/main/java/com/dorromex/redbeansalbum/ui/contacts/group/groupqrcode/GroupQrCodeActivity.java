/*
 * Shows a group's name, its QR code image and its avatar, all taken from the starting intent's
 * extras "name", "group_qr_code" and "photo". The two image extras are relative paths joined to
 * the site's base URL and loaded through XImage, the QR code with loadImage and the avatar with
 * loadGroup. All setup happens in loadViewLayout, processLogic does nothing, and the back button
 * only finishes the activity.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.groupqrcode;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupQrCodeActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    String name, group_qr_code, photo;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_group_qr_code);
        // Binding must follow setContentView so that the annotated views exist before tvTitle and
        // tvName are set below.
        ButterKnife.bind(this);
        tvTitle.setText("群组二维码");
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            group_qr_code = getIntent().getStringExtra("group_qr_code");
            photo = getIntent().getStringExtra("photo");
        }
        tvName.setText(name);
        XImage.loadImage(qrCode, "http://www.photoalbum.example/" + group_qr_code);
        XImage.loadGroup(profileImage, "http://www.photoalbum.example/" + photo);
    }

    @Override
    protected void processLogic() {
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
