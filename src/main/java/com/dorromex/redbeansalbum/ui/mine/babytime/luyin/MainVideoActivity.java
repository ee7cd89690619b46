/*
 * Records a voice clip while the user holds down the ripple button and returns the saved file path
 * to the caller. A press sets the output file, prepares and starts the ExtAudioRecorder, resets
 * Count, and starts a once-per-second ticker on mhandler that writes mm:ss into tvTime. Sliding up
 * further than the touch slop switches the hint dialog to release-to-cancel, and lifting without
 * that slide stops the recorder. A clip longer than zero, or one cut off when the ticker reaches
 * 794 seconds, ends the activity with result code 23 and the path under the "voice" extra. The
 * recorder gets listener and handler through its configuration.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

import java.io.File;

public class MainVideoActivity extends AppCompatActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    String filePath = "";
    Handler mhandler;
    Runnable mrunnable;
    private RippleDiffuse rippleDiffuse;
    private Drawable[] micImages;
    private RecordHintDialog recordHintDialog;
    File file;
    ExtAudioRecorder recorder;
    long maxTime = 47640;
    Thread thread;
    /**
     * Handed to the recorder through its configuration; it shows micImages[msg.what] in the hint
     * dialog, so msg.what must lie between 0 and 13.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            recordHintDialog.setImage(micImages[msg.what]);

        }
    };
    /**
     * Minimum upward finger travel in pixels, taken from the system's scaled touch slop, beyond
     * which a release counts as cancel.
     */
    private int touchSlop;

    /**
     * Maps a failure to a toast: a permission-specific message for NO_PERMISSION and a generic
     * error message for every other type.
     */
    ExtAudioRecorder.RecorderListener listener = new ExtAudioRecorder.RecorderListener() {
        @Override
        public void recordFailed(FailRecorder failRecorder) {
            if (failRecorder.getType() == FailRecorder.FailType.NO_PERMISSION) {
                Toast.makeText(MainVideoActivity.this, "录音失败，可能是没有给权限", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainVideoActivity.this, "发生了未知错误", Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video);
        ButterKnife.bind(this);
        tvTitle.setText("录音");
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        micImages = getRecordAnimPic(this.getResources());
        recordHintDialog = new RecordHintDialog(this, R.style.DialogStyle);
        // Built before the recorder is created below, since the recorder takes its listener,
        // handler and uncompressed mode from it.
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                .recorderListener(listener)
                .handler(handler)
                .uncompressed(true).builder();
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recorder = new ExtAudioRecorder(configuration);
        initViews();

        // Computed once in onCreate, so every press in this activity instance records to the same
        // path; it joins the folder path, "media", the current milliseconds and ".wav".
        filePath = createFolders().getAbsolutePath() +"media"+System.currentTimeMillis() +".wav";
    }

    /**
     * Picks the storage folder: the external storage root before Froyo, otherwise the public
     * Pictures directory with a "redbean" subfolder created when missing. It falls back to the
     * external storage root when the public directory is null or mkdirs fails.
     */
    public static File createFolders() {
        File baseDir;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            baseDir = Environment.getExternalStorageDirectory();
        } else {
            baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        File aviaryFolder;
        if (baseDir == null) {
            aviaryFolder = Environment.getExternalStorageDirectory();
        } else {
            aviaryFolder = new File(baseDir, "redbean");
            if (!aviaryFolder.exists()) {
                if (aviaryFolder.isFile()) {
                    aviaryFolder.delete();
                }
                if (!aviaryFolder.mkdirs()) {
                    aviaryFolder = Environment.getExternalStorageDirectory();
                }
            }
        }
        return aviaryFolder;
    }


    private void initViews() {

            // Created during onCreate on the UI thread, so ticks posted to it run there; it only
            // schedules mrunnable and handles no messages of its own.
            mhandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        rippleDiffuse = (RippleDiffuse) findViewById(R.id.rd);
         // Ticker that shows Count as mm:ss, increments it and reposts itself one second later.
         // Example: Count 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as "02:05".
         mrunnable = new Runnable() {
            @Override
            public void run() {
                // 794 seconds is 13 min 14 s, the cap named in the toast; on reaching it the
                // recorder is stopped, the ticker unscheduled and the path returned with result
                // 23, as a normal release does.
                if(Count==794){
                    recorder.stop();

                    mhandler.removeCallbacks(mrunnable);
                    ToastUtils.showShortToast("语音最长时间为13分14秒,以为您自动保存");
                    Intent intent = new Intent();
                    intent.putExtra("voice", filePath);
                    MainVideoActivity.this.setResult(23, intent);
                    MainVideoActivity.this.finish();
                    return;
                }
                final StringBuilder timeText = new StringBuilder();
                if (Count / 60 < 10) {
                    timeText.append("0" + Count / 60 + ":");
                } else
                    timeText.append(Count / 60 + ":");
                if (Count % 60 < 10) {
                    timeText.append("0" + Count % 60);
                } else
                    timeText.append(Count % 60 );

               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       tvTime.setText(timeText);
                   }
               });


                // Incremented after display, so the first tick shows 00:00.
                Count++;
                mhandler.postDelayed(this,1000);
            }
        };
        // Wraps mrunnable; the touch handler calls its run(), which executes the tick directly on
        // the calling UI thread rather than on a new thread.
        thread = new Thread(mrunnable);

        rippleDiffuse.setBtnOnTouchListener(new View.OnTouchListener() {

            // Y of the initial press; a positive value of downY minus the current Y means the
            // finger moved up.
            float downY ;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        // Without mounted external storage nothing is recorded; a toast is shown
                        // and false is returned.
                        if (isExitsSdcard()) {
                            recorder.setOutputFile(filePath);
                            recorder.prepare();
                            recorder.start();
                            // Count is reset before the ticker runs, so each press starts at
                            // 00:00.
                            Count = 0;
                            thread.run();
                        } else {
                            String st4 = getResources().getString(R.string.Send_voice_need_sdcard_support);
                            Toast.makeText(MainVideoActivity.this, st4, Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        // Checked after start(). An ERROR state cancels the ticker just started,
                        // clears the time and returns false. Otherwise the dialog opens with the
                        // slide-up-to-cancel hint and true keeps the gesture.
                        if (recorder.getState() != ExtAudioRecorder.State.ERROR) {

                            recordHintDialog.show();
                            recordHintDialog.moveUpToCancel();

                            return true;
                        } else {
                            mhandler.removeCallbacks(mrunnable);
                            tvTime.setText("");
                            return false;
                        }

                    case MotionEvent.ACTION_MOVE:
                        // Only while recording: upward travel beyond touchSlop shows the
                        // release-to-cancel hint, and anything less restores the slide-up hint.
                        if (recorder.getState() == ExtAudioRecorder.State.RECORDING) {
                            float moveY = event.getY();
                            float offsetY = downY - moveY;
                            if (offsetY > touchSlop) {
                                recordHintDialog.releaseToCancel();
                            } else {
                                recordHintDialog.moveUpToCancel();
                            }
                            return true;
                        } else {
                            return false;
                        }

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The dialog is dismissed on every release or cancel, whether or not
                        // recording is active.
                        recordHintDialog.dismiss();
                        if (recorder.getState() == ExtAudioRecorder.State.RECORDING) {
                            float moveY2 = event.getY();
                            float offsetY2 = downY - moveY2;
                            // 上滑超过阈值视为取消，不保存录音
                            if (!(offsetY2 > touchSlop)) {
                                mhandler.removeCallbacks(mrunnable);
                                // stop() returns the recorded length. A value above zero finishes
                                // with result 23 and the path; zero or less shows the too-short
                                // toast and stays on screen.
                                int time = recorder.stop();
                                if (time > 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("voice", filePath);
                                    MainVideoActivity.this.setResult(23, intent);
                                    MainVideoActivity.this.finish();

                                } else {
                                    String st2 = getResources().getString(R.string.The_recording_time_is_too_short);
                                    Toast.makeText(MainVideoActivity.this, st2, Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Runs for both kept and cancelled recordings: the ticker stops, the
                            // time label clears and the recorder is reset for the next press.
                            mhandler.removeCallbacks(mrunnable);
                            tvTime.setText("");
                            recorder.reset();
                            return true;
                        }
                        return false;
                    default:
                        return false;

                }
            }
        });
    }//end init view


    /**
     * True only for MEDIA_MOUNTED; any other state, read-only mounts included, counts as no card.
     */
    public static boolean isExitsSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    /**
     * Loads the 14 level frames in order, so indexes 0 to 13 match the msg.what values handler
     * looks up.
     */
    public static Drawable[] getRecordAnimPic(Resources res) {
        Drawable[] micImages = new Drawable[14];
        micImages[0] = res.getDrawable(R.drawable.record_animate_01);
        micImages[1] = res.getDrawable(R.drawable.record_animate_02);
        micImages[2] = res.getDrawable(R.drawable.record_animate_03);
        micImages[3] = res.getDrawable(R.drawable.record_animate_04);
        micImages[4] = res.getDrawable(R.drawable.record_animate_05);
        micImages[5] = res.getDrawable(R.drawable.record_animate_06);
        micImages[6] = res.getDrawable(R.drawable.record_animate_07);
        micImages[7] = res.getDrawable(R.drawable.record_animate_08);
        micImages[8] = res.getDrawable(R.drawable.record_animate_09);
        micImages[9] = res.getDrawable(R.drawable.record_animate_10);
        micImages[10] = res.getDrawable(R.drawable.record_animate_11);
        micImages[11] = res.getDrawable(R.drawable.record_animate_12);
        micImages[12] = res.getDrawable(R.drawable.record_animate_13);
        micImages[13] = res.getDrawable(R.drawable.record_animate_14);
        return micImages;
    }



    /**
     * Shared by the touch handler, which zeroes it, and mrunnable, which reads and increments it
     * each second.
     */
    long Count=0; // 已录音的秒数
}
