/*
 * Gathers text, an address, and either up to MAX_IMAGE_SIZE pictures or one video from
 * PhotoDialogActivity (request code 200). Publishing uploads in a fixed chain, each step started
 * by the previous one's success: the pictures one after another, then the video and its thumbnail,
 * then post_update. Uploaded's shared onFailure closes the progress dialog and so ends the chain.
 * The keys gathered on the way (imgPath, videoKey, thumbKey) are what post_update reads, so it
 * must run last; a status 1 reply returns RESULT_OK.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.PhotoDialogActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic.CustomConstants;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic.ImageItem;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic.ImagePublishAdapter;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay.VideoPlayActivity;
import com.dorromex.redbeansalbum.util.Constants;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.dorromex.redbeansalbum.widget.MyGridView;
import com.jph.takephoto.model.TImage;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布动态：文字加最多九张图片，或文字加一段视频（PhotoDialogActivity 选取）。文件先传到对象存储，
 * 再以相对地址调 post_update；成功后带数据返回（MyNoteActivity 据此刷新）。
 */
public class PostMessageActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    /**
     * Built on mDataList itself, so changes to the list need notifyDataSetChanged to show.
     */
    ImagePublishAdapter adapter;
    List<ImageItem> mDataList = new ArrayList<>();
    /**
     * A non-null value means video mode: the grid is hidden and the post type is "2".
     */
    String videoPath;
    /**
     * May stay null if no thumbnail could be made from the video.
     */
    Bitmap videoThumb;
    /**
     * Comma-separated keys of the uploaded pictures, rebuilt on each publish.
     */
    StringBuffer imgPath = new StringBuffer();
    /**
     * Keys of the uploaded video and its thumbnail, empty until their uploads succeed.
     */
    String videoKey = "", thumbKey = "";

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_post_message);
        ButterKnife.bind(this);
        tvTitle.setText("发布动态");
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        adapter = new ImagePublishAdapter(this, mDataList);
        gridview.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap at an index equal to the picture count opens the picker; taps on
                // picture cells do nothing here.
                if (position == mDataList.size()) {
                    Intent intent = new Intent(getApplicationContext(), PhotoDialogActivity.class);
                    // Sends flag 1 when no pictures are chosen yet, and 2 once some are.
                    intent.putExtra("flag", mDataList.size() == 0 ? 1 : 2);
                    // Only the remaining slots are offered: with 3 pictures already chosen, 6 more
                    // are allowed.
                    intent.putExtra(Constants.INTENT_COUNT, CustomConstants.MAX_IMAGE_SIZE - mDataList.size());
                    startActivityForResult(intent, 200);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results without data, are ignored.
        if (requestCode != 200 || data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            ArrayList<TImage> images = (ArrayList<TImage>) data.getSerializableExtra("images");
            if (images != null) {
                for (TImage image : images) {
                    // Pictures beyond the cap are dropped silently: with 8 already chosen and 3
                    // returned, only the first is added.
                    if (mDataList.size() < CustomConstants.MAX_IMAGE_SIZE) {
                        ImageItem item = new ImageItem();
                        // The original file is the source and the compressed one the thumbnail;
                        // the upload prefers the compressed file when it exists.
                        item.sourcePath = image.getOriginalPath();
                        item.thumbnailPath = image.getCompressPath();
                        mDataList.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (resultCode == 100 && data.getStringExtra("videoPath") != null) {
            videoPath = data.getStringExtra("videoPath");
            // MINI_KIND is a small thumbnail; the call can return null for a file it cannot read.
            videoThumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            imgVideo.setImageBitmap(videoThumb);
            relVideo.setVisibility(View.VISIBLE);
            // Switches the screen from the picture grid to the video preview.
            gridview.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnLeft, R.id.tv_right, R.id.img_video, R.id.img_delete_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.img_video:
                Intent play = new Intent(getApplicationContext(), VideoPlayActivity.class);
                play.putExtra("path", videoPath);
                startActivity(play);
                break;
            case R.id.img_delete_video:
                // Clearing the path restores the grid and makes the post type "1" again.
                videoPath = null;
                videoThumb = null;
                relVideo.setVisibility(View.GONE);
                gridview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right:
                // Publishing needs non-blank text, a picture or a video; text of only spaces with
                // nothing else is refused.
                if (TextUtils.isEmpty(edtContent.getText().toString().trim()) && mDataList.size() == 0 && videoPath == null) {
                    ToastUtils.showShortToastSafe("请输入内容或选择图片");
                    return;
                }
                progressDialog.show();
                // Reset so that a retry after a failed upload does not append keys twice.
                imgPath = new StringBuffer();
                List<String> files = new ArrayList<>();
                for (ImageItem item : mDataList) {
                    // Uses the compressed file when it exists, otherwise the original; this fresh
                    // list is what the chain consumes, so mDataList is untouched.
                    files.add(item.thumbnailPath != null && new File(item.thumbnailPath).exists() ? item.thumbnailPath : item.sourcePath);
                }
                upLoadImg2Oss(files);
                break;
        }
    }

    private String name(String ext) {
        // A random UUID plus the current millis keeps keys unique, giving names like
        // <uuid>_<millis>.jpg.
        return UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + ext;
    }

    private void upLoadImg2Oss(final List<String> lists) {
        // Uploads the head of the list and recurses on success. For two files a and b: upload a,
        // imgPath "k1"; upload b, imgPath "k1,k2"; then the list is empty and the video upload or
        // post_update follows.
        if (lists.size() > 0) {
            // Every picture gets a .jpg key whatever the source file's type.
            final String key = "community/" + name(".jpg");
            OSSOperUtils.newInstance(this).putObjectMethod2(key, lists.get(0), new Uploaded() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The head is removed only after its upload succeeds.
                    lists.remove(0);
                    // Commas go only between keys, never before the first one.
                    if (imgPath.length() > 0) {
                        imgPath.append(",");
                    }
                    imgPath.append(key);
                    upLoadImg2Oss(lists);
                }
            });
        } else if (videoPath != null) {
            upLoadVideo2Oss();
        } else {
            post_update();
        }
    }

    private void upLoadVideo2Oss() {
        String thumb = null;
        if (videoThumb != null) {
            File file = new File(getCacheDir(), name(".jpg"));
            // Writes the thumbnail as JPEG at quality 80 into the cache dir; try-with-resources
            // closes the stream, and any failure leaves thumb null so the post goes out without a
            // thumbnail.
            try (FileOutputStream os = new FileOutputStream(file)) {
                videoThumb.compress(Bitmap.CompressFormat.JPEG, 80, os);
                thumb = file.getAbsolutePath();
            } catch (Exception e) {
                thumb = null;
            }
        }
        videoKey = "video/" + name(".mp4");
        // An effectively final copy, so the callback can read it.
        final String thumbPath = thumb;
        OSSOperUtils.newInstance(this).putObjectMethod2(videoKey, videoPath, new Uploaded() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // With no thumbnail file, thumbKey is emptied and the post is sent right away.
                if (thumbPath == null) {
                    thumbKey = "";
                    post_update();
                    return;
                }
                // The thumbnail is uploaded only after the video has succeeded.
                thumbKey = "community/" + name(".jpg");
                OSSOperUtils.newInstance(PostMessageActivity.this).putObjectMethod2(thumbKey, thumbPath, new Uploaded() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        post_update();
                    }
                });
            }
        });
    }

    /** An upload step; a failed upload stops the post. */
    private abstract class Uploaded implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // Closes the progress dialog so the user can tap publish again, which restarts the
            // whole chain.
            progressDialog.dismiss();
            ToastUtils.showShortToastSafe("上传失败，请重试");
        }
    }

    private void post_update() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this, "token"));
        httpParams.put("community_content", edtContent.getText().toString());
        httpParams.put("community_address", edtAddress.getText().toString());
        httpParams.put("community_type", videoPath != null ? "2" : "1");
        // An empty string when the post has no pictures.
        httpParams.put("community_image_url", imgPath.toString());
        // Video and thumbnail keys are sent only in video mode, and empty otherwise.
        httpParams.put("community_video_url", videoPath != null ? videoKey : "");
        httpParams.put("community_video_thumb", videoPath != null ? thumbKey : "");
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Community/post_update", this, httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server's info text is shown whatever the status.
                    ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                    // Only status 1 closes the screen; any other status keeps the form for another
                    // try.
                    if (jsonObject.optInt("status") == 1) {
                        // commit writes the removal at once, before the screen closes.
                        getSharedPreferences("myApp", 0).edit().remove("pref_temp_images").commit();
                        // An empty RESULT_OK intent tells the caller to refresh.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } catch (JSONException e) {
                    // An unparseable reply leaves the screen open; the dialog was already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error the dialog closes and the form stays for a retry.
                progressDialog.dismiss();
            }
        });
    }
}
