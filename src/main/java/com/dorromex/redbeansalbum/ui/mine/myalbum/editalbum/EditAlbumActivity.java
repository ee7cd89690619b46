/*
 * Lets the user edit an album's name, description, top cover and cover, or delete the album.
 * Intent extras fill the fields and the two images when the screen opens. Tapping an image opens
 * EditPhotos2Activity for a result. onActivityResult then swaps the shown image and the photo id
 * that will be saved. Save posts the edited text together with both photo ids; delete asks for
 * confirmation and then posts only the album id. Either request, when it succeeds, finishes the
 * screen with RESULT_OK.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editalbum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2.EditPhotos2Activity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import okhttp3.Call;
import okhttp3.Response;

public class EditAlbumActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img)
    PhotoView img;
    @BindView(R.id.img2)
    PhotoView img2;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Values read from the launching Intent; any extra that is missing stays null.
     */
    private String name;
    private String cover;
    private String id;
    private String top_cover;
    private String about;
    private String top_cover_id;
    private String cover_id;
    String photo;
    /**
     * photo_id and photo_id2 are the top cover and cover photo ids sent on save. They start as the
     * Intent's ids and are replaced by picker results.
     */
    String photo_id;
    String photo2;
    String photo_id2;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_album);
        ButterKnife.bind(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(Color.parseColor("#ff7d2e"));
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            cover = getIntent().getStringExtra("cover");
            id = getIntent().getStringExtra("id");

            top_cover = getIntent().getStringExtra("top_cover");
            about = getIntent().getStringExtra("about");

            top_cover_id = getIntent().getStringExtra("top_cover_id");
            cover_id = getIntent().getStringExtra("cover_id");
        }
        tvTitle.setText("编辑相册");
        edtName.setText(name);
        edtContent.setText(about);
        // img shows the top cover and img2 the cover, matching request codes 100 and 101 below.
        XImage.loadGoods(img, top_cover);
        XImage.loadGoods(img2, cover);

        // Seeding the ids here means a save without picking new images resends the existing cover
        // ids.
        photo_id = top_cover_id;
        photo_id2 = cover_id;
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only data is checked, not resultCode, so a picker that returns no Intent leaves both
        // images and ids unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 100: 顶部封面, 101: 封面
        if (data != null) {
            if (requestCode == 100) {
                photo = data.getStringExtra("photo");
                photo_id = data.getStringExtra("photo_id");
                // The image is reloaded only when a URL came back, but photo_id is taken as
                // returned either way.
                if (photo != null) {
                    XImage.loadGoods(img, photo);
                }
            } else if (requestCode == 101) {
                photo2 = data.getStringExtra("photo");
                photo_id2 = data.getStringExtra("photo_id");
                if (photo2 != null) {
                    XImage.loadGoods(img2, photo2);
                }
            }
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_right, R.id.img, R.id.btnLeft, R.id.img2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The dialog cannot be dismissed by touching outside or by back, so the delete
                // request runs only from the positive button.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定删除本相册,同时从对应的相册集中删除?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(EditAlbumActivity.this, "token"));
                                // Deleting sends just the token and the album id; the cover ids
                                // and edited text are not used.
                                httpParams.put("id", id);
                                OkGoRequest.post("https://album-api.example//Album/Album/delete_photo_album", EditAlbumActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(EditAlbumActivity.this, true) {
                                    @Override
                                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                        super.onSuccess(voidLazyResponse, call, response);
                                        ToastUtils.showShortToastSafe("删除成功");
                                        Intent intent = new Intent();
                                        // An empty RESULT_OK Intent only signals the caller that
                                        // the album changed; no data is passed back.
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // On failure the activity stays open, so the user can
                                        // retry.
                                        super.onError(call, response, e);

                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // Save sends the text exactly as typed. The album id goes as photo_album_id, the
                // top cover photo id as id, and the cover photo id as cover_id.
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(EditAlbumActivity.this, "token"));
                httpParams.put("name", edtName.getText().toString());
                httpParams.put("about", edtContent.getText().toString());
                httpParams.put("photo_album_id", id);
                httpParams.put("id", photo_id);
                httpParams.put("cover_id", photo_id2);
                // On success it shows a toast and finishes with RESULT_OK, like delete.
                OkGoRequest.post("https://album-api.example//Album/Album/edit_album", this, httpParams, new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                        super.onSuccess(voidLazyResponse, call, response);
                        ToastUtils.showShortToastSafe("修改成功");
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });
                break;

            case R.id.img:
                // Both images open the same picker with the album id; only the request code tells
                // onActivityResult which cover to replace.
                Intent intent = new Intent(getApplicationContext(), EditPhotos2Activity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 100);
                break;
            case R.id.img2:
                Intent intent2 = new Intent(getApplicationContext(), EditPhotos2Activity.class);
                intent2.putExtra("id", id);
                startActivityForResult(intent2, 101);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
