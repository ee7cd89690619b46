/*
 * Composes and publishes a moment made of text, a date, up to nine picked photos or videos and at
 * most one voice recording. Picked media fill an ImagePickerAdapter grid, and the recording is
 * listed by showVoice. Tapping OK first asks the server for the album's remaining space through
 * isHasSpace. If there is room, uploads run one after another through a chain of callbacks:
 * images, then videos, then voices, each success appending a URL to a comma-separated buffer. The
 * last step, upLoad2Service, posts those buffers with sizes, durations, content and date, and
 * closes the screen with RESULT_OK on success; any failure dismisses the progress dialog and
 * re-enables OK so the user can retry.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.dorromex.redbeansalbum.ui.mine.babytime.luyin.MainVideoActivity;
import com.dorromex.redbeansalbum.ui.mine.babytime.selectimg.ImageItem;
import com.dorromex.redbeansalbum.ui.mine.babytime.selectimg.ImagePickerAdapter;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.dorromex.redbeansalbum.widget.MonthDateView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBabyActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Position the adapter passes to onItemClick for the add cell; any other value is treated as
     * the index of a picked item to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Cap shared by the adapter and go(), which asks the picker only for the slots still free.
     */
    private int maxImgCount = 9;
    /**
     * Checked in onClick before the recorder opens; with 1, a second recording is refused until
     * the first is deleted.
     */
    private int maxVoiceCount = 1;
    private ImagePickerAdapter adapter;
    /**
     * Backing list of the grid; onActivityResult appends to it and isHasSpace reads it back
     * through adapter.getImages().
     */
    private ArrayList<ImageItem> selImageList;
    ArrayList<Media> select;
    /**
     * Every Media returned by the picker, handed whole to the preview screen.
     */
    ArrayList<Media> selects = new ArrayList<>();
    /**
     * Local voice files waiting to upload; upLoadVoice2Oss removes each entry as it succeeds, so
     * the list is empty after a full chain.
     */
    ArrayList<String> voices = new ArrayList<>();
    /**
     * Voice files shown in ll_voiceList; unlike voices, the upload chain never removes from it, so
     * the listed row stays while uploading.
     */
    ArrayList<String> selVoice = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_voiceList)
    LinearLayout ll_voiceList;
    private AlertDialog dialog;
    PopupWindow mPopWindow;
    Context context;
    View view;
    String id = "";
    /**
     * id and type come from the launching intent and are posted back unchanged as table_id and
     * type.
     */
    int type = 0, prePlayer = 0;
    /**
     * Step flag for the popup in pickDate: false while the date picker shows, true once it has
     * switched to the time picker.
     */
    Boolean isPickTime = false;
    /**
     * Shared player; showVoice reuses it to read durations, a tap on a row replaces it with a new
     * instance, and onDestroy releases whichever instance is current.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @BindView(R.id.ll_record)
    LinearLayout ll_record;

    @Override
    protected void loadViewLayout() {
        // Kept in view because pickDate anchors its popup to this root.
        view = LayoutInflater.from(this).inflate(R.layout.activity_pushbaby, null);
        setContentView(view);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void processLogic() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Default publish time is now, in the same text later posted as add_time unless pickDate
        // overwrites it.
        tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date()));
        id = getIntent().getStringExtra("id");
        Log.e("www", "id:" + id);
        // Missing extras leave id null and type 0.
        type = getIntent().getIntExtra("type", 0);
    }

    /**
     * Shows a popup that collects a date and then a time with one OK button. The first OK stores
     * year-month-day in date, using getMonth()+1 because DatePicker months start at 0, and swaps
     * to the time picker. The second OK appends hour:minute and writes the result to tv_date.
     * Example: 5 March 2021 followed by 9:07 gives "2021-3-5 9:7", because no part is zero-padded.
     */
    private void pickDate() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.item_datepick_pop, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow.setContentView(contentView);
        // 触摸popupwindow外部时消失
        mPopWindow.setOutsideTouchable(true);

        DatePicker datePicker = (DatePicker) contentView.findViewById(R.id.datePicker);
        TimePicker timePicker = (TimePicker) contentView.findViewById(R.id.timepicker);
        datePicker.setVisibility(View.VISIBLE);
        // Future dates cannot be chosen.
        datePicker.setMaxDate(new Date().getTime());
        timePicker.setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPickTime) {

                    date = date + " " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();
                    mPopWindow.dismiss();
                    tv_date.setText(date);
                    isPickTime = false;
                } else {
                    date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                    datePicker.setVisibility(View.GONE);
                    timePicker.setVisibility(View.VISIBLE);
                    isPickTime = true;
                }


            }
        });
        contentView.findViewById(R.id.tv_chanel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Anchored to the root view inflated in loadViewLayout.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Date part held between the two OK presses in pickDate.
     */
    String date;

    /**
     * Rebuilds ll_voiceList from selVoice, one row per file, and appends each file's length in
     * whole seconds to voiceTime. The duration is read by resetting the shared player and
     * preparing it synchronously; a file that fails to prepare is only logged. Example: a 12,800
     * ms recording shows 12' and adds 12 to voiceTime.
     */
    private void showVoice() {

        ll_voiceList.removeAllViews();


        for (int i = 0; i < selVoice.size(); i++) {
            final int index = i;
            final View view = LayoutInflater.from(this).inflate(R.layout.item_voice, null);
            final TextView tv = view.findViewById(R.id.tv_time);
            ImageView imgV_delete = view.findViewById(R.id.imgV_delete);
            imgV_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting clears every voice list and buffer at once, then re-enables
                    // recording and sets its label back to black.
                    ll_voiceList.removeAllViews();
                    ll_record.setClickable(true);
                    ((TextView) (findViewById(R.id.tv_addVoice))).setTextColor(Color.parseColor("#000000"));
                    voices.clear();

                    voiceTime = new StringBuffer();
                    voicePath = new StringBuffer();
                    voiceSize = new StringBuffer();
                    selVoice.clear();
                }
            });
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(selVoice.get(i));

                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }


            tv.setText(mediaPlayer.getDuration() / 1000 + "'");

            // The comma goes only between values, never at the start.
            if (voiceTime.length() > 0) {
                voiceTime.append(",");
            }
            voiceTime.append(mediaPlayer.getDuration() / 1000);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        // Each tap creates a fresh player for this row's own file.
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(selVoice.get(index));
                        mediaPlayer.prepare();

                        // Counts down the whole duration in one-second ticks; while it runs, the
                        // row ignores taps and shows the seconds left.
                        final CountDownTimer countDownTimer = new CountDownTimer(mediaPlayer.getDuration(), 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                view.setClickable(false);
                                tv.setText((mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000 + "'");
                            }

                            @Override
                            public void onFinish() {
                                view.setClickable(true);
                                tv.setText(mediaPlayer.getDuration() / 1000 + "'");
                            }
                        };
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {


                                mediaPlayer.start();
                                countDownTimer.start();

                            }
                        });
                        // On completion the timer's onFinish is called directly, which restores
                        // the row's clickability and full length.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                countDownTimer.onFinish();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            ll_voiceList.addView(view);
        }

    }

    /**
     * OK requires non-empty text and then disables itself. The back button closes the screen, and
     * the date row hides the keyboard before showing the popup. The record row opens the recorder
     * under request code 1002 unless a recording is already held.
     */
    @OnClick({R.id.tv_ok, R.id.btnLeft, R.id.ll_date, R.id.ll_record})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (edt_content.getText().toString().isEmpty() || edt_content.getText().toString() == "") {
                    ToastUtils.showShortToast("这一刻有什么想法呢~");
                } else {

                    // Blocks repeat submissions while requests run; every failure path re-enables
                    // tv_ok.
                    view.setClickable(false);
                    isHasSpace();
                }

                break;
            case R.id.btnLeft:
                finish();
                break;
            case R.id.ll_date:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                pickDate();
                break;
            case R.id.ll_record:
                if (selVoice.size() >= maxVoiceCount) {
                    ToastUtils.showLongToast("最多上传一条录音");
                    break;
                }

                startActivityForResult(
                        new Intent(this, MainVideoActivity.class)

                        , 1002);

                break;
        }
    }


    /**
     * Local files queued for the image and video chains; isHasSpace rebuilds both from the adapter
     * before uploading.
     */
    List<String> imgsPath = new ArrayList<>();
    List<String> videosPath = new ArrayList<>();
    /**
     * Comma-separated uploaded URLs, built by the chains and posted by upLoad2Service.
     */
    StringBuffer imgPath = new StringBuffer();
    StringBuffer videoPath = new StringBuffer();
    StringBuffer voicePath = new StringBuffer();

    /**
     * Comma-separated sizes in kilobytes (bytes / 1024, truncated), in the same order as the
     * files; voiceTime holds whole seconds.
     */
    StringBuffer imgsSize = new StringBuffer();
    StringBuffer videosSize = new StringBuffer();
    StringBuffer voiceSize = new StringBuffer();
    StringBuffer voiceTime = new StringBuffer();
    /**
     * Total bytes of picked media, checked against the remaining space in isHasSpace.
     */
    long totalSize = 0L;

    /**
     * Uploads the head of lists under photo/ with a UUID-plus-timestamp name. On success it
     * removes that entry, appends its URL and calls itself with the shorter list, so uploads run
     * one at a time and URL order matches file order. An empty list hands over to the video chain.
     * A failure stops the whole chain, and lists keeps the failed file and those after it.
     */
    private void upLoadImg2Oss(final List<String> lists) {
        if (lists.size() > 0) {
            final String photo = UUID.randomUUID().toString() + "_"
                    + System.currentTimeMillis() + ".jpg";
            OSSOperUtils.newInstance(PushBabyActivity.this).putObjectMethod2("photo/" + photo, lists.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    lists.remove(0);
                    if (imgPath.length() > 0) {
                        imgPath.append(",");
                    }
                    imgPath.append("http://oss-bucket.example/photo/" + photo);
                    upLoadImg2Oss(lists);

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    progressDialog.dismiss();
                    tv_ok.setClickable(true);
                    ToastUtils.showShortToastSafe("上传失败，请重试");
                }
            });
        } else {
            // Videos follow even when there are none, since the video chain falls through to
            // voices.
            upLoadVideo2Oss(videosPath);
        }
    }

    /**
     * Same pattern as upLoadImg2Oss for .mp4 files under video/; it ends by starting the voice
     * chain.
     */
    private void upLoadVideo2Oss(final List<String> lists) {
        if (lists.size() > 0) {
            final String photo = UUID.randomUUID().toString() + "_"
                    + System.currentTimeMillis() + ".mp4";
            OSSOperUtils.newInstance(PushBabyActivity.this).putObjectMethod2("video/" + photo, lists.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    if (videoPath.length() > 0) {
                        videoPath.append(",");
                    }
                    videoPath.append("http://oss-bucket.example/video/" + photo);
                    lists.remove(0);
                    upLoadVideo2Oss(lists);

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    progressDialog.dismiss();
                    tv_ok.setClickable(true);
                    ToastUtils.showShortToastSafe("上传失败，请重试");
                }
            });
        } else {
            upLoadVoice2Oss(voices);
        }
    }

    /**
     * Same pattern for .wav files under voice/; once voices is empty it calls upLoad2Service, the
     * final step.
     */
    private void upLoadVoice2Oss(final List<String> lists) {
        if (lists.size() > 0) {
            final String photo = UUID.randomUUID().toString() + "_"
                    + System.currentTimeMillis() + ".wav";
            OSSOperUtils.newInstance(PushBabyActivity.this).putObjectMethod2("voice/" + photo, lists.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    if (voicePath.length() > 0) {
                        voicePath.append(",");
                    }
                    voicePath.append("http://oss-bucket.example/voice/" + photo);
                    lists.remove(0);
                    upLoadVoice2Oss(lists);

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    progressDialog.dismiss();
                    tv_ok.setClickable(true);
                    ToastUtils.showShortToastSafe("上传失败，请重试");
                }
            });
        } else {
            upLoad2Service();
        }
    }

    /**
     * Posts content, type, table_id, add_time taken from the tv_date text, and the comma-separated
     * URL, size and duration strings; each string is empty when nothing of that kind was attached.
     * The token is read from preferences.
     */
    private void upLoad2Service() {
        Log.e("www", "imgPath:" + imgPath.toString() + "\tvideoPath:" + videoPath.toString() + "id:" + id + "type:" + type);
        Log.e("www", "voicePath:" + voicePath.toString() + "voiceSize:" + voiceSize.toString());
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(PushBabyActivity.this, "token"));
        params.put("content", edt_content.getText().toString());
        params.put("type", type);
        params.put("photoStr", imgPath.toString());
        params.put("photoSize", imgsSize.toString());
        params.put("videoStr", videoPath.toString());
        params.put("videoSize", videosSize.toString());
        params.put("voiceStr", voicePath.toString());
        params.put("voiceSize", voiceSize.toString());
        params.put("voiceTime", voiceTime.toString());
        params.put("table_id", id);
        params.put("add_time", tv_date.getText().toString());
        OkGoRequest.post("https://www.server.example//Api/Moments/add", PushBabyActivity.this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Success is status "1" compared as a string; setResult(RESULT_OK) reports the
                    // addition to the activity that started this one for a result.
                    if (jsonObject.optString("status").equals("1")) {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast("发布成功！");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showLongToast(jsonObject.optString("info"));
                        tv_ok.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tv_ok.setClickable(true);
                    ToastUtils.showShortToast("发布失败，请重试!");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShortToast("发布错误，请重试!");
                progressDialog.dismiss();
                tv_ok.setClickable(true);
            }
        });
    }

    /**
     * Asks the server for the album's remaining space, then decides whether the upload chain
     * starts and at which step. The progress dialog is shown only once a response arrives, which
     * is why onError re-enables OK without dismissing it.
     */
    private void isHasSpace() {


        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this, "token"));


        OkGoRequest.post("https://www.server.example//Album/Album/album_space_detail", PushBabyActivity.this, httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.show();
                long size = 0L;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {

                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        String remain_space = data.optString("remain_space");
                        Log.e("remain_space", remain_space);
                        // An empty value or "0" counts as no space; Integer.parseInt throws on
                        // non-numeric text or text beyond the int range, and the outer catch turns
                        // that into a failure toast.
                        long space = !TextUtils.isEmpty(remain_space) && !remain_space.equals("0") ?
                                Integer.parseInt(remain_space) : 0;
                        Log.e("space", remain_space);
                        Log.e("sizessss", size + "");
                        // The image and video buffers are cleared and rebuilt from the adapter
                        // here, so a retry after a failed attempt starts from the current grid
                        // rather than from half-consumed lists.
                        imgsSize = new StringBuffer();
                        videosSize = new StringBuffer();
                        imgPath = new StringBuffer();
                        videoPath = new StringBuffer();
                        totalSize = 0L;
                        imgsPath.clear();
                        videosPath.clear();
                        for (ImageItem i :
                                adapter.getImages()) {
                            totalSize += i.getSize();

                            // Mime type 1 is sorted as image and 3 as video; an item of any other
                            // type adds to totalSize but is never queued for upload.
                            if (i.getMimeType() == 1) {
                                if (imgsSize.length() > 0) {
                                    imgsSize.append(",");
                                }
                                imgsPath.add(i.getPath());
                                imgsSize.append(i.getSize() / 1024);
                            } else if (i.getMimeType() == 3) {
                                if (videosSize.length() > 0) {
                                    videosSize.append(",");
                                }
                                videosPath.add(i.getPath());

                                videosSize.append(i.getSize() / 1024);
                            }
                        }
                        size = totalSize / 1024;
                        Log.e("www", "imgPath:" + imgPath.toString() + "TotalSize:" + totalSize + "imgSize:" + imgsSize.toString() + "TotalItem" + adapter.getImages().size());
                        // size is the kilobyte total. Example: items of 2,048,000 and 1,024,000
                        // bytes give imgsSize "2000,1000" and size 3000; a remain_space of exactly
                        // 3000 is refused because the difference must be strictly positive.
                        if (space - size > 0) {

                            //如果相册容量足够，判断是否有媒体文件
                            if (imgsPath.size() > 0 || videosPath.size() > 0) {
                                // Images go first; the video and voice chains follow from it.
                                upLoadImg2Oss(imgsPath);

                            } else if (voices.size() > 0) {
                                // Only a recording is attached, so the image and video chains are
                                // skipped.
                                upLoadVoice2Oss(voices);
                            } else {
                                // Nothing is attached, so the text and date are posted straight
                                // away.
                                upLoad2Service();
                            }
                        } else {
                            progressDialog.dismiss();
                            tv_ok.setClickable(true);
                            ToastUtils.showShortToast("您的相册容量不足啦");
                        }

                    } else {
                        progressDialog.dismiss();
                        tv_ok.setClickable(true);
                        ToastUtils.showShortToast(jsonObject.optString("info"));
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    tv_ok.setClickable(true);
                    ToastUtils.showShortToast("发布失败，请重试!");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // There is no dialog to dismiss here, since it is only shown in onSuccess.
                tv_ok.setClickable(true);
                ToastUtils.showShortToast("发布错误，请重试!");
            }
        });
    }


    /**
     * Opens a calendar dialog in the Dialog_FS style, placed at the top of the screen. Its left
     * and right arrow taps are passed to the MonthDateView's onLeftClick and onRightClick, and
     * tapping outside does not close it.
     */
    @SuppressLint("NewApi")
    private void showDialog() {


        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar, null);
        dialog = new AlertDialog.Builder(context, R.style.Dialog_FS).create();
        dialog.show();
        final MonthDateView monthDateView = view.findViewById(R.id.monthDateView);
        ImageView iv_left = view.findViewById(R.id.iv_left);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onLeftClick();
            }
        });
        ImageView iv_right = view.findViewById(R.id.iv_right);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onRightClick();
            }
        });


        dialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view, params);
        dialog.getWindow().setGravity(Gravity.TOP);
    }

    /**
     * The add cell opens the picker. Any other cell opens PreviewActivity over selects at that
     * position, with max_select_count set to the current item count. Both use request code 200, so
     * their results arrive in the same branch of onActivityResult.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                go();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, PreviewActivity.class);
                intentPreview.putExtra("max_select_count", selImageList.size());
                intentPreview.putExtra("pre_raw_List", selects);
                intentPreview.putExtra("type", 1);
                intentPreview.putExtra("position", position);
                startActivityForResult(intentPreview, 200);
                break;
        }

    }

    /**
     * Opens the media picker for the slots still free: with 3 items already chosen,
     * max_select_count is 9 - 3 = 6. The size cap is 123 * 1024 * 1024 = 128,974,848 bytes; the
     * trailing L makes the final multiply long.
     */
    void go() {
        Intent intent = new Intent(PushBabyActivity.this, PickerActivity.class);
        intent.putExtra("select_mode", 101);
        long maxSize = 123 * 1024 * 1024L;
        intent.putExtra("max_select_size", maxSize);
        intent.putExtra("max_select_count", maxImgCount - selImageList.size());
        startActivityForResult(intent, 200);
    }

    /**
     * Handles the recorder (request 1002 with result code 23) and the picker or preview (request
     * 200 with result code 19901026); other combinations change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1002 && resultCode == 23) {
            String path = data.getStringExtra("voice");
            // A null or empty path means nothing was recorded and changes nothing.
            if (!(path == null || path.isEmpty())) {
                File temp = new File(path);
                if (voiceSize.length() > 0) {
                    voiceSize.append(",");
                }
                // Size in kilobytes; for example, a 51,200-byte file adds 50.
                voiceSize.append(temp.length() / 1024);
                voices.add(path);
                selVoice.add(path);
                showVoice();
                // Recording stays locked with a greyed label until the row's delete button
                // reverses both.
                ll_record.setClickable(false);
                ((TextView) (findViewById(R.id.tv_addVoice))).setTextColor(Color.parseColor("#C6C0B9"));
                Log.e("www", "voicePath:" + path);
            }
        }
        if (requestCode == 200 && resultCode == 19901026) {
            // Selected media are added to earlier picks rather than replacing them, both in
            // selects for preview and in the grid list.
            select = data.getParcelableArrayListExtra("select_result");
            if (select != null) {
                selects.addAll(select);
                Log.i("select", "select.size" + select.size());


                for (Media pick : select) {
                    Log.i("media", pick.path + "type" + pick.mediaType);
                    Log.e("media", "s:" + pick.size);
                    if (data != null && requestCode == 200) {
                        ImageItem e = new ImageItem("", pick.path, pick.mediaType);
                        e.setSize(pick.size);
                        selImageList.add(e);
                    }
                    // These running lists and totals are cleared and rebuilt by isHasSpace before
                    // any upload.
                    if (pick.mediaType == 1) {
                        imgsPath.add(pick.path);
                        if (imgsSize.length() > 0) {
                            imgsSize.append(",");
                        }
                        imgsSize.append(pick.size / 1024);
                        totalSize += pick.size;
                    } else if (pick.mediaType == 3) {
                        videosPath.add(pick.path);
                        if (videosSize.length() > 0) {
                            videosSize.append(",");
                        }

                        videosSize.append(pick.size / 1024);
                        totalSize += pick.size;
                    }
                    Log.e("www", "videoSize:" + videosSize);
                    Log.e("www", "imgsSize:" + imgsSize);
                }
                // Passes the grown list to the adapter so the grid shows the new items.
                adapter.setImages(selImageList);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player currently held in mediaPlayer.
        mediaPlayer.release();
    }
}
