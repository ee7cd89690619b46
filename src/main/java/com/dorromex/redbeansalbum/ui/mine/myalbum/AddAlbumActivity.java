/*
 * Creates a new album and then uploads its first photos in one chained flow. The confirm button
 * posts the name and description to create the album. Its success response stores the returned
 * album id and opens the image picker. The picker result then triggers a check of the user's
 * remaining space, after which the files are pushed to object storage and their URLs are
 * registered with the server. The static Constant.album flag, together with onResume and onStop,
 * decides whether the screen closes itself when it returns to the foreground. Each network
 * callback dismisses the inherited progressDialog.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.Constant;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAlbumActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_about)
    EditText edtAbout;
    /**
     * Holds the picker's last result. It is replaced as a whole in onActivityResult and is read by
     * both the space check and the upload loop.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Album id returned by the create request. It stays null until that request succeeds and is
     * sent with the upload only when it is non-empty.
     */
    String photo_album_id;
    /**
     * Read once from preferences. It forms part of every storage key and photo URL built for the
     * upload.
     */
    String userId;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_album);
        ButterKnife.bind(this);
        tvTitle.setText("新建相册");
        userId = PreferencesUtils.getString(getApplicationContext(), "user_id");
        // Asks for storage write permission on entry. When it is granted, the picker library's
        // cache directory is cleared. A denial only shows a toast; it neither closes the screen
        // nor blocks the later steps.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                //申请成功
                if (granted) {
                    PictureFileUtils.deleteCacheDirFile(AddAlbumActivity.this);
                } else {
                    Toast.makeText(AddAlbumActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen finishes on return to the foreground only while the flag is still 1. Because
        // onStop resets it to 0, this happens only when the screen resumes without having been
        // stopped after the flag was set.
        if (Constant.album == 1) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the flag whenever the screen leaves the foreground, so a 1 set after launching
        // the picker does not reach a later onResume once onStop has run.
        Constant.album = 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, does nothing here, so the
        // album already created gets no photos.
        if (resultCode == RESULT_OK) {
            // Reset before the result is handled. onActivityResult runs before the following
            // onResume, so the screen is not finished while the upload is still in progress.
            Constant.album = 0;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // First asks the server for the account's remaining space. Only the status
                    // field and data.remain_space are used from the reply.
                    HttpParams httpParams2 = new HttpParams();
                    httpParams2.put("token", PreferencesUtils.getString(this, "token"));
                    OkGoRequest.post("https://www.album-api.example//Album/Album/album_space_detail", this, httpParams2, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, okhttp3.Response response) {
                            progressDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.optInt("status") == 1) {
                                    JSONObject json = new JSONObject(jsonObject.optString("data"));
                                    String remain_space = json.optString("remain_space");
                                    Log.e("remain_space", remain_space);
                                    long space = 0;
                                    // An empty or "0" remain_space leaves space at 0. That makes
                                    // the check below fail for any selection, which sends the user
                                    // to PrivateSpaceActivity.
                                    if (!TextUtils.isEmpty(remain_space) && !remain_space.equals("0")) {
                                        space = Integer.parseInt(remain_space);
                                    }
                                    Log.e("space", remain_space);
                                    long imgsize = 0;
                                    if (selectList != null && selectList.size() > 0) {
                                        for (int i = 0; i < selectList.size(); i++) {
                                            File srcfile = new File(selectList.get(i).getPath());
                                            // Sizes are summed in whole kilobytes using integer
                                            // division, so any file under 1024 bytes counts as 0.
                                            // For example, files of 1500 and 300000 bytes add 1 +
                                            // 292 = 293.
                                            imgsize += srcfile.length() / 1024;
                                        }
                                        Log.e("sizessss", imgsize + "");
                                        // The strict comparison requires some space to be left
                                        // over. With remain_space "500" and a 500 KB selection the
                                        // difference is 0, so the upload is refused; remain_space
                                        // is therefore treated as kilobytes.
                                        if (space - imgsize > 0) {
                                            progressDialog.show();
                                            StringBuffer sb = new StringBuffer();
                                            StringBuffer size = new StringBuffer();
                                            // A timestamp in seconds, shared by every file in this
                                            // batch. Combined with userId and the file's index, it
                                            // names each stored object.
                                            String t = String.valueOf(System.currentTimeMillis() / 1000);

                                            if (selectList != null && selectList.size() > 0) {
                                                for (int i = 0; i < selectList.size(); i++) {
                                                    File srcfile = new File(selectList.get(i).getPath());
                                                    // The storage key and the URL appended below are
                                                    // built from the same pieces. For example, userId
                                                    // "42", t "5000" and index 3 give the key
                                                    // "photo/42_50003.jpg", with the timestamp and index
                                                    // joined with no separator.
                                                    OSSOperUtils.newInstance(AddAlbumActivity.this).putObjectMethod("photo/" + userId + "_" + t + "" + i + ".jpg", selectList.get(i).getPath());
                                                    // Commas separate the entries, so sb and size stay
                                                    // parallel lists of equal length, with one entry per
                                                    // selected file in picker order.
                                                    if (i != 0) {
                                                        sb.append(",");
                                                        size.append(",");
                                                    }
                                                    try {
                                                        size.append(srcfile.length() / 1024);
                                                    } catch (Exception e) {
                                                        size.append(0);
                                                    }
                                                    sb.append("http://photos.example/photo/" + userId + "_" + t + "" + i + ".jpg");
                                                }
                                            }
                                            Log.e("size", "(KB):" + size.toString());
                                            Log.e("sbbbbbbbb", sb.toString());
                                            HttpParams httpParams = new HttpParams();
                                            // Left out when the create request gave no id. In that
                                            // case the server receives only the photo list, the
                                            // sizes and the token.
                                            if (!TextUtils.isEmpty(photo_album_id)) {
                                                httpParams.put("photo_album_id", photo_album_id);
                                            }
                                            httpParams.put("size", size.toString());
                                            httpParams.put("photo", sb.toString());
                                            httpParams.put("token", PreferencesUtils.getString(AddAlbumActivity.this, "token"));
                                            OkGoRequest.post("https://www.album-api.example//Album/Album/upload_photo", AddAlbumActivity.this, httpParams, new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, okhttp3.Response response) {
                                                    progressDialog.dismiss();
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(s);
                                                        // On status 1 the server's info message is shown and
                                                        // the screen closes. Otherwise the same message is
                                                        // shown and the user stays on this screen.
                                                        if (jsonObject.optInt("status") == 1) {
                                                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                            finish();
                                                        } else {
                                                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, okhttp3.Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    progressDialog.dismiss();
                                                }
                                            });
                                        } else {
                                            // When space is short, this screen closes and
                                            // PrivateSpaceActivity opens instead. Nothing is
                                            // uploaded, so the newly created album stays empty.
                                            ToastUtils.showLongToastSafe("您的相册容量不足啦");
                                            Intent intent = new Intent(getApplicationContext(), PrivateSpaceActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                } else {
                                    ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, okhttp3.Response response, Exception e) {
                            super.onError(call, response, e);
                            progressDialog.dismiss();
                        }
                    });
                    break;
            }
        }
    }

    @OnClick({R.id.btnLeft, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_ok:
                // Both fields must be non-empty before any request is sent. The name is checked
                // first, so only one message shows at a time.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入相册名称");
                } else if (TextUtils.isEmpty(edtAbout.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入相册简介");
                } else {
                    progressDialog.show();
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("name", edtName.getText().toString());
                    httpParams.put("about",edtAbout.getText().toString());
                    // Type 0 is sent with every create request made from this screen.
                    httpParams.put("type", 0);
                    httpParams.put("token", PreferencesUtils.getString(AddAlbumActivity.this, "token"));
                    OkGoRequest.post("https://www.album-api.example//Album/Album/create_album", AddAlbumActivity.this, httpParams, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, okhttp3.Response response) {
                            progressDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String data = jsonObject.optString("data");
                                if (jsonObject.optInt("status") == 1) {
                                    JSONObject json = new JSONObject(data);
                                    // Stored for the later upload request. The picker opens only
                                    // after this success branch, so photos are picked only for an
                                    // album the server has accepted.
                                    photo_album_id = json.optString("id");
                                    Log.e("photo_album_id", photo_album_id);
                                    // Opens the gallery for 1 to 10 images, with no camera,
                                    // cropping or compression, so the original files are the ones
                                    // sized and uploaded later. The selection comes back in
                                    // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                                    PictureSelector.create(AddAlbumActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_default_style)// 主题样式
                                            .maxSelectNum(
                                                    10)// 最大图片选择数量
                                            .minSelectNum(1)// 最小选择数量 int
                                            .imageSpanCount(4)// 每行显示个数 int
                                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                            .previewImage(true)// 是否可预览图片 true or false
                                            .previewVideo(false)// 是否可预览视频 true or false
                                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                                            .isCamera(false)// 是否显示拍照按钮 true or false
                                            .imageFormat(".png")// 拍照保存图片格式后缀
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                                            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                            .enableCrop(false)// 是否裁剪 true or false
                                            .compress(false)// 是否压缩 true or false
                                            .glideOverride(160, 160)// int glide 加载宽高
                                            .withAspectRatio(1, 1)// int 裁剪比例
                                            .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                                            .isGif(false)// 是否显示gif图片 true or false
                                            .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                                            .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                                            .openClickSound(false)// 是否开启点击声音 true or false
                                            .selectionMedia(null)// 已选图片 List<LocalMedia> list
                                            .minimumCompressSize(100)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                    // Set right after the picker is launched. onResume finishes
                                    // the screen if it still sees 1, while onStop and a RESULT_OK
                                    // result both reset the flag to 0.
                                    Constant.album = 1;
                                } else {
                                    ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, okhttp3.Response response, Exception e) {
                            super.onError(call, response, e);
                            progressDialog.dismiss();
                        }
                    });
                }

                break;
        }
    }
}
