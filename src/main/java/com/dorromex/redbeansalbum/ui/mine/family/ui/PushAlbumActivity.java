/*
 * Lets the user pick up to nine photos and videos, shows them in a four-column grid, and posts
 * them with a text and an id as a family album moment. Picker results arrive in onActivityResult
 * and are kept both as ImageItem entries for the adapter and as Media objects for the preview
 * screen. Pressing confirm starts a chain: isHasSpace asks the server for remaining space and
 * rebuilds the path and size buffers from the adapter. upLoadImg2Oss and upLoadVideo2Oss then
 * upload one file per callback. Finally upLoad2Service posts the joined URLs and sizes.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.babytime.selectimg.ImageItem;
import com.dorromex.redbeansalbum.ui.mine.babytime.selectimg.ImagePickerAdapter;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.dorromex.redbeansalbum.widget.MonthDateView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAlbumActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Position the adapter's click callback reports for the add tile; onItemClick opens the picker
     * for it and the preview for any other position.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Shared by the adapter and go(), which subtracts the current selection so the total never
     * passes this cap through the picker.
     */
    private int maxImgCount = 9;//允许选择图片最大数
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.edt_content)
    EditText edt_content;
    private ArrayList<ImageItem> selImageList;
    /**
     * Kept so showDialog can inflate its layout and build its dialog from it.
     */
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    private AlertDialog dialog;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_push_family_album);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void processLogic() {
        selImageList = new ArrayList<>();
        // The adapter receives the same list that onActivityResult appends to, so new picks appear
        // once setImages is called.
        adapter = new ImagePickerAdapter(PushAlbumActivity.this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        // The id is later sent as table_id and the type as type; a missing type extra falls back
        // to 0.
        id = getIntent().getStringExtra("id");
        Log.e("www", "id:" + id);
        type = getIntent().getIntExtra("type", 0);
    }

    @OnClick({R.id.tv_ok, R.id.btnLeft, R.id.tv_date})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_ok:
                // imgsSize only gains entries for media with type 0 or 1, so a selection made only
                // of videos is refused with the at-least-one-photo toast.
                if (imgsSize.length() > 0) {
                    isHasSpace();
                } else {
                    ToastUtils.showLongToast("最少上传一张照片");
                }
                break;
            case R.id.tv_date:
                break;

        }
    }

    /**
     * Last batch returned by the picker; selects accumulates every batch and is handed to the
     * preview screen.
     */
    ArrayList<Media> select;

    ArrayList<Media> selects = new ArrayList<>();

    String id = "";
    int type = 0;

    /**
     * Comma-joined remote URLs of uploaded photos and videos, filled by the OSS callbacks and read
     * by upLoad2Service.
     */
    StringBuffer imgPath = new StringBuffer();
    StringBuffer videoPath = new StringBuffer();
    /**
     * Comma-joined sizes divided by 1024, one per file in selection order, sent as photoSize and
     * videoSize.
     */
    StringBuffer imgsSize = new StringBuffer();
    StringBuffer videosSize = new StringBuffer();

    /**
     * Local paths waiting for upload; the upload methods remove the head entry after each success,
     * so these act as queues.
     */
    List<String> imgsPath = new ArrayList<>();
    List<String> videosPath = new ArrayList<>();

    /**
     * Uploads the photos one at a time: each success removes the head path, records its URL and
     * calls itself again, and an empty queue hands over to the video upload.
     */
    private void upLoadImg2Oss(final List<String> lists) {

        // The test reads the field while uploads use the argument; isHasSpace passes imgsPath
        // itself, so each removal shrinks what is tested here.
        if (imgsPath.size() > 0) {
            // Each object gets a fresh key, a random UUID, an underscore and the current
            // milliseconds, stored under photo/ and appended to the fixed photo URL prefix.
            final String ossPath = UUID.randomUUID().toString()
                    + "_" + System.currentTimeMillis() + ".jpg";
            OSSOperUtils.newInstance(PushAlbumActivity.this)
                    .putObjectMethod2("photo/" + ossPath, lists.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            lists.remove(0);

                            // A comma goes before every URL except the first, so two uploads give
                            // "url1,url2".
                            if (imgPath.length() > 0) {
                                imgPath.append(",");
                            }
                            imgPath.append("http://media.example/photo/" + ossPath);
                            upLoadImg2Oss(lists);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // A failed upload stops the chain; paths already uploaded keep their
                            // URLs until isHasSpace rebuilds the buffers on the next attempt.
                            progressDialog.dismiss();
                            ToastUtils.showShortToastSafe("上传失败，请重试");
                        }
                    });
        } else {
            upLoadVideo2Oss(videosPath);
        }
    }


    /**
     * Same step for videos under video/ with an .mp4 key; when no videos are queued it goes
     * straight to the server post.
     */
    private void upLoadVideo2Oss(final List<String> lists) {

        if (lists.size() > 0) {
            final String ossPath = UUID.randomUUID().toString()
                    + "_" + System.currentTimeMillis() + ".mp4";
            OSSOperUtils.newInstance(PushAlbumActivity.this)
                    .putObjectMethod2("video/" + ossPath, lists.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if (videoPath.length() > 0) {
                                videoPath.append(",");
                            }
                            videoPath.append("http://media.example/video/" + ossPath);
                            lists.remove(0);

                            // videosPath is the list passed in, so an empty field means the last
                            // video just finished and the post can be sent.
                            if (videosPath.size() == 0) {
                                upLoad2Service();
                                Log.e("www", videoPath.toString());
                            } else {
                                upLoadVideo2Oss(lists);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            progressDialog.dismiss();
                            ToastUtils.showShortToastSafe("上传失败，请重试");
                        }
                    });
        } else {
            upLoad2Service();
        }
    }

    /**
     * Sends the moment only when at least one photo URL was collected; otherwise it closes the
     * dialog and asks for a photo.
     */
    private void upLoad2Service() {
        if (imgPath.length() < 1) {
            progressDialog.dismiss();
            ToastUtils.showLongToast("请选择照片!");
        } else {
            Log.e("www", "imgPath:" + imgPath.toString()
                    + "\tvideoPath:" + videoPath.toString()
                    + "id:" + id
                    + "type:" + type);

            HttpParams params = new HttpParams();
            params.put("token", PreferencesUtils.getString(this, "token"));
            params.put("content", edt_content.getText().toString());
            params.put("type", type);

            params.put("photoStr", imgPath.toString());
            params.put("photoSize", imgsSize.toString());

            params.put("videoStr", videoPath.toString());
            params.put("videoSize", videosSize.toString());

            // Voice fields are always sent empty, with a size of 0.
            params.put("voiceStr", "");
            params.put("voiceSize", 0);

            params.put("table_id", id);
            OkGoRequest.post("https://app.example//Api/Moments/add", this, params, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The screen closes whether the server reports status 1 or not; any other
                        // status shows the server's info text first.
                        if (jsonObject.optString("status").equals("1")) {
                            progressDialog.dismiss();
                            ToastUtils.showShortToast("发布成功！");
                            finish();
                        } else {
                            progressDialog.dismiss();
                            ToastUtils.showLongToast(jsonObject.optString("info"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("发布失败，请重试!");
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showShortToast("发布错误，请重试!");
                    progressDialog.dismiss();
                }

            });
        }
    }

    /**
     * Fetches remaining album space, then rebuilds every buffer from the adapter's current items
     * so a retry starts from a clean state, and begins the uploads only if the selection fits.
     */
    private void isHasSpace() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this, "token"));
        OkGoRequest.post("https://app.example//Album/Album/album_space_detail", this, httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The progress dialog opens only once the space reply arrives, and the later
                // upload and post steps dismiss it.
                progressDialog.show();
                long size = 0;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        JSONObject jsonObject1 = new JSONObject(jsonObject.optString("data"));
                        String remain_space = jsonObject1.optString("remain_space"); //剩余空间
                        Log.e("remain_space", remain_space);
                        long space = 0; //适配部分首次还没有空间
                        // An empty or "0" remain_space leaves space at 0; a non-numeric value
                        // throws and falls into the generic failure toast below.
                        if (!TextUtils.isEmpty(remain_space) && !remain_space.equals("0")) {
                            space = Integer.parseInt(remain_space);
                        }
                        Log.e("space", remain_space);
                        Log.e("sizessss", size + "");

                        // Fresh buffers and cleared queues drop whatever onActivityResult or an
                        // earlier failed attempt left behind.
                        imgsSize = new StringBuffer();
                        videosSize = new StringBuffer();
                        imgPath = new StringBuffer();
                        videoPath = new StringBuffer();
                        totalSize = 0;
                        imgsPath.clear();
                        videosPath.clear();
                        for (ImageItem media : adapter.getImages()) {
                            totalSize += media.getSize();

                            // Types 0 and 1 are queued as photos and type 3 as video; any other
                            // type still adds to totalSize but is not uploaded.
                            if (media.getMimeType() == 0 || media.getMimeType() == 1) {
                                if (imgsSize.length() > 0)
                                    imgsSize.append(",");
                                imgsPath.add(media.getPath());
                                imgsSize.append(media.getSize() / 1024);
                            } else if (media.getMimeType() == 3) {
                                if (videosSize.length() > 0)
                                    videosSize.append(",");
                                videosPath.add(media.getPath());
                                videosSize.append(media.getSize() / 1024);
                            }
                        }
                        // For items of 2048 and 3072 bytes, totalSize is 5120 and size is 5; a
                        // remain_space of "5" gives 5 - 5 = 0, which is refused.
                        size = totalSize / 1024;
                        if (space - size > 0) {
                            if (imgsPath.size() > 0 || videosPath.size() > 0)
                                upLoadImg2Oss(imgsPath);
                        } else {
                            progressDialog.dismiss();
                            ToastUtils.showShortToast("您的相册容量不足啦");
                        }
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast(jsonObject.optString("info"));
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    ToastUtils.showShortToast("发布失败，请重试!");
                }
            }
        });
    }

    /**
     * Builds a calendar dialog from layout_calendar whose arrow images step MonthDateView back or
     * forward a month, pinned to the top and not closed by an outside touch.
     */
    @SuppressLint("NewApi")
    private void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar, null);
        dialog = new AlertDialog.Builder(context, R.style.Dialog_FS).create();
        // The window content is set after show(), so the inflated calendar replaces the default
        // content that show() has already built.
        dialog.show();
        final MonthDateView monthDateView = (MonthDateView) view.findViewById(R.id.monthDateView);
        ImageView iv_left = (ImageView) view.findViewById(R.id.iv_left);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onLeftClick();
            }
        });
        ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onRightClick();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view, params);
        //把窗口移动到顶部
        dialog.getWindow().setGravity(Gravity.TOP);

    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens the picker; any other position opens the preview at that index.
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量

                go();

                break;
            default:
                //打开预览
                Intent intent = new Intent(this, PreviewActivity.class);
                // The preview gets the current count as its limit and every Media returned so far,
                // using the same request code as the picker.
                intent.putExtra("max_select_count", selImageList.size());  //最大可选择图片数量
                intent.putExtra("pre_raw_List", selects);
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * Opens the picker with mode 100, a size limit and a count limit equal to the remaining slots.
     */
    void go() {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // 1024 * 123 * 1024 is 128,974,848, which still fits in an int before widening to long.
        long x = 1024 * 123 * 1024;
        intent.putExtra("max_select_size",
                x);
        // With 4 items already chosen, the picker allows 9 - 4 = 5 more.
        intent.putExtra("max_select_count", maxImgCount - selImageList.size());  //减去已选择的
        startActivityForResult(intent, 200);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both picker and preview use request code 200, so results from either screen are handled
        // here.
        if (requestCode == 200 && resultCode == 19901026) {
            Log.e("www", "有返回值");
            select = data.getParcelableArrayListExtra("select_result");

            if (select != null) {
                Log.e("www", "返回值不为空");
                // Every batch is appended, so repeated returns grow selects and selImageList
                // rather than replacing them.
                selects.addAll(select);
                Log.i("select", "select.size" + select.size());
                for (Media media : select) {
                    Log.i("media", media.path + "type" + media.mediaType);
                    Log.e("media", "s:" + media.size);
                    if (data != null && requestCode == 200) {

                        // The ImageItem copies path, media type and size so isHasSpace can later
                        // rebuild the upload lists from the adapter alone.
                        ImageItem imageItem = new ImageItem("", media.path, media.mediaType);
                        imageItem.setSize(media.size);
                        selImageList.add(imageItem);
                    }
                    // These buffers only decide whether confirm is allowed; isHasSpace rebuilds
                    // them before any upload.
                    if (media.mediaType == 1 || media.mediaType == 0) {
                        imgsPath.add(media.path);
                        if (imgsSize.length() > 0)
                            imgsSize.append(",");
                        imgsSize.append(media.size / 1024);
                        totalSize += media.size;
                    } else if (media.mediaType == 3) {
                        videosPath.add(media.path);
                        if (videosSize.length() > 0)
                            videosSize.append(",");
                        videosSize.append(media.size / 1024);
                        totalSize += media.size;
                    }
                    Log.e("www", "videoSize:" + videosSize);
                    Log.e("www", "imgsSize:" + imgsSize);
                }
                // Re-sending the whole list makes the adapter show the newly appended items.
                adapter.setImages(selImageList);
            }
        }
    }

    /**
     * Running total of raw media sizes; onActivityResult adds to it and isHasSpace resets and
     * recounts it before comparing against space.
     */
    long totalSize = 0;
}
