/*
 * Shows and edits the user's own profile from values kept in preferences. Picking a new avatar
 * copies the image into the cache, uploads it to OSS under a unique photo/ key, then posts that
 * key to updateAvatar. Editing the nickname goes out to EditNickNameActivity and back, then posts
 * the result to editUserInfo. In both flows preferences and views are updated only after the
 * server reports success, and onResume re-reads the preferences so values changed on other screens
 * show up on return.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepwd.ChangePwdActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.editnickname.EditNickNameActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The own profile: avatar (a picked image, uploaded and saved by updateAvatar), nickname (edited
 * through EditNickNameActivity and saved by editUserInfo), phone and invite code; opens the password screens.
 */
public class MyInforMationActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.ll_nick)
    LinearLayout llNick;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_information);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvNickName.setText(PreferencesUtils.getString(getApplicationContext(), "user_nick_name"));
        tvPhone.setText(PreferencesUtils.getString(getApplicationContext(), "user_phone"));
        tvCode.setText(PreferencesUtils.getString(getApplicationContext(), "user_self_recommend_code"));
        // The stored thumbnail value is a relative key, appended to a fixed server address to
        // build the image URL.
        XImage.loadImage(imgPhoto, "http://www.album-server.example/" + PreferencesUtils.getString(getApplicationContext(), "user_logo_thumb"));
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.img_photo, R.id.ll_nick, R.id.ll_change_pwd, R.id.ll_pay_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.img_photo:
                // Request code 1 marks the image pick in onActivityResult.
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, 1);
                break;
            case R.id.ll_nick:
                Intent intent = new Intent(getApplicationContext(), EditNickNameActivity.class);
                // Request code 100 and the flag extra go together; the result is acted on only
                // when the editor also returns result code 100.
                intent.putExtra("flag", 100);
                intent.putExtra("nick_name", tvNickName.getText().toString());
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_change_pwd:
                startActivity(new Intent(getApplicationContext(), ChangePwdActivity.class));
                break;
            case R.id.ll_pay_pwd:
                startActivity(new Intent(getApplicationContext(), ChangePayPwdActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null Intent or an Intent without a Uri is ignored, so nothing is
        // uploaded or posted.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            editNickName(data.getStringExtra("nick_name"));
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data.getData());
        }
    }

    /** Copies the picked image, uploads it under photo/ and then names it as the avatar. */
    private void uploadAvatar(Uri uri) {
        // The copy always goes to the same cache file, so each pick overwrites the previous one.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; any error aborts with a toast
            // before the upload starts.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToastSafe("读取图片失败");
            return;
        }
        // A random UUID plus the current time in milliseconds makes a key such as
        // photo/<uuid>_<millis>.jpg, distinct for every upload.
        final String key = "photo/" + UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + ".jpg";
        // The progress dialog is dismissed in both callbacks, so it does not stay up after success
        // or failure.
        progressDialog.show();
        OSSOperUtils.newInstance(ctx).putObjectMethod2(key, file.getPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                progressDialog.dismiss();
                // The avatar is named on the server only after the file is stored, so a failed
                // upload leaves the old avatar everywhere.
                updateAvatar(key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                progressDialog.dismiss();
                ToastUtils.showShortToastSafe("上传失败");
            }
        });
    }

    /**
     * Posts the login token with the uploaded key as user_logo.
     */
    private void updateAvatar(final String key) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        params.put("user_logo", key);
        OkGoRequest.post(UrlUtils.updateAvatar, ctx, params, new JsonCallback<LazyResponse<Void>>(ctx, true) {
            @Override
            public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                // The same key is stored as both the full avatar and the thumbnail, and the image
                // view is reloaded from it at once instead of waiting for onResume.
                PreferencesUtils.putString(getApplicationContext(), "user_logo", key);
                PreferencesUtils.putString(getApplicationContext(), "user_logo_thumb", key);
                XImage.loadImage(imgPhoto, "http://www.album-server.example/" + key);
                ToastUtils.showShortToastSafe("头像已更换");
            }
        });
    }

    /**
     * Posts the login token with the name exactly as the editor returned it, which is null if that
     * extra is absent.
     */
    private void editNickName(final String nickName) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        params.put("user_nick_name", nickName);
        OkGoRequest.post(UrlUtils.editUserInfo, ctx, params, new JsonCallback<LazyResponse<Void>>(ctx, true) {
            @Override
            public void onSuccess(LazyResponse<Void> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                // The nickname in preferences and on screen changes only after success; a failed
                // request leaves the old name showing.
                PreferencesUtils.putString(getApplicationContext(), "user_nick_name", nickName);
                tvNickName.setText(nickName);
                ToastUtils.showShortToastSafe("修改成功");
            }
        });
    }
}
