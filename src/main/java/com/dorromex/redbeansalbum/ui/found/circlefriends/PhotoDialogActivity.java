/*
 * Shows a picker dialog for a camera shot, several gallery images or a video, and returns the
 * choice through the activity result. Capture and picking run through the TakePhotoActivity base,
 * configured in onCreate with compression and rotation correction. Images come back as RESULT_OK
 * with an images extra, and a video comes back as result code 100 with a videoPath extra. Each
 * outcome also sets the static Constant.pic_or_viedo: 0 for images, 1 for video.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.dorromex.redbeansalbum.Constant;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic.CustomConstants;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.ImageGrid2Activity;
import com.dorromex.redbeansalbum.util.Constants;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class PhotoDialogActivity extends TakePhotoActivity {
    /**
     * The destination for a camera capture, fixed once per activity instance in onCreate.
     */
    Uri imageUri;
    /**
     * Read from the launching intent with a default of 1. Only the value 1 shows the video button.
     */
    int flag;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_popupwindow);
        Button bt4 = (Button) findViewById(R.id.item_popupwindows_video);

        Button bt1 = (Button) findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) findViewById(R.id.item_popupwindows_cancel);

        View backview = (View) findViewById(R.id.back_view);
        if (getIntent() != null) {
            flag = getIntent().getIntExtra("flag", 1);
        }
        if (flag == 1) {
            bt4.setVisibility(View.VISIBLE);
        } else {
            bt4.setVisibility(View.GONE);
        }



        // The capture target sits under a temp folder on external storage and is named by the
        // current time in milliseconds, so each dialog gets a fresh file.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");

        // 确保文件夹路径是存在的
        if (!file.getParentFile().exists()) {

            file.getParentFile().mkdirs();
        }

        imageUri = Uri.fromFile(file);

        int maxSize = Integer.parseInt("102400");
        int width = Integer.parseInt("800");
        int height = Integer.parseInt("800");
        boolean showProgressBar = false;
        boolean enableRawFile = false;
        CompressConfig config;


        // The max pixel bound takes the larger of width and height; both are 800 here, so it is
        // 800. The raw uncompressed file is not kept, and no progress bar shows while compressing.
        config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();



        getTakePhoto().onEnableCompress(config, showProgressBar);


        // 配置纠正图片的旋转角度
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Picking uses the library's own gallery rather than the system one.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        getTakePhoto().setTakePhotoOptions(builder.create());


        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                requestCemera();

            }

            ;
        });
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The number of images allowed comes from the launching intent. When the caller
                // gives none, it falls back to CustomConstants.MAX_IMAGE_SIZE.
                getTakePhoto().onPickMultiple(getIntent().getIntExtra(Constants.INTENT_COUNT, CustomConstants.MAX_IMAGE_SIZE));

            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), ImageGrid2Activity.class);
                // Request code 100 ties this launch to the matching branch in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

    }

    private void requestCemera() {
        // If the permission is already held, capture starts at once. Otherwise a toast asks for it
        // and a request is made, but a grant only shows another toast, so the user must tap the
        // camera button again.
        if (PermissionsUtil.hasPermission(PhotoDialogActivity.this,  Manifest.permission.CAMERA)) {
            try {
                getTakePhoto().onPickFromCapture(imageUri);

            } catch (Exception e) {

            }

        } else {
            ToastUtils.showShortToastSafe("请打开相机权限");
            PermissionsUtil.requestPermission(PhotoDialogActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    Toast.makeText(PhotoDialogActivity.this, "用户授权了访问摄像头", Toast.LENGTH_LONG).show();

                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    Toast.makeText(PhotoDialogActivity.this, "用户拒绝了访问摄像头", Toast.LENGTH_LONG).show();
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // showImg2 sets the result and finishes the activity. This method still runs to its end,
        // so the shared flag becomes 0 afterwards.
        showImg2(result.getImages());
        Constant.pic_or_viedo = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the base class route its own capture and pick results to takeSuccess
        // and takeFail. Only request code 100 with data present is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {


            if (requestCode == 100) {
                videoPath = data.getStringExtra("path");
                Intent intent = new Intent();
                intent.putExtra("videoPath", videoPath);
                // Result code 100, rather than RESULT_OK, tells the caller that a video path came
                // back instead of images.
                setResult(100, intent);
                Constant.pic_or_viedo = 1;
                finish();
            }
        }

    }


    private void showImg2(ArrayList<TImage> images) {
        Intent intent = new Intent();
        // The TImage list goes out as the images extra with RESULT_OK, and then the dialog closes.
        intent.putExtra("images", images);
        setResult(RESULT_OK, intent);
        finish();
    }


}
