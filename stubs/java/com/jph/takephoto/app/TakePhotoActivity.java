// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by Maven Central). Picking from the gallery hands back the
// newest picture files on the device (the shared Pictures, DCIM and Download folders); the camera is asked through
// MediaStore.ACTION_IMAGE_CAPTURE. Pictures over the size/pixel limits get a compressed JPEG copy in the cache folder.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener {
    private static final int REQUEST_CAPTURE = 1009;
    private TakePhoto takePhoto;
    private CompressConfig compressConfig;
    private Uri captureUri;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) takePhoto = new TakePhoto() {
            // The compress dialog flag is ignored in this stub; no progress dialog is shown while
            // compressing.
            @Override
            public void onEnableCompress(CompressConfig config, boolean showCompressDialog) { compressConfig = config; }

            // Options are dropped in this stub, so neither the own gallery nor the rotation fix
            // that TakePhoto offers ever applies.
            @Override
            public void setTakePhotoOptions(TakePhotoOptions options) { }

            @Override
            public void onPickMultiple(int limit) { pick(limit); }

            @Override
            public void onPickFromCapture(Uri outPutUri) {
                captureUri = outPutUri;
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), REQUEST_CAPTURE);
            }
        };
        return takePhoto;
    }

    private void pick(int limit) {
        List<File> found = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS})
            collect(Environment.getExternalStoragePublicDirectory(dir), found);
        if (found.isEmpty()) {
            takeFail(null, "没有找到图片");
            return;
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) { return Long.compare(b.lastModified(), a.lastModified()); }
        });
        ArrayList<TImage> images = new ArrayList<>();
        for (File f : found.subList(0, Math.min(Math.max(limit, 1), found.size()))) images.add(compress(f));
        takeSuccess(new TResult(images));
    }

    private static void collect(File dir, List<File> into) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f, into);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp")) into.add(f);
        }
    }

    /** A copy within the limits when the picture exceeds them; the original path is kept either way. */
    private TImage compress(File f) {
        TImage image = new TImage(f.getAbsolutePath());
        image.setCompressPath(f.getAbsolutePath());
        if (compressConfig == null) return image;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), o);
        int longest = Math.max(o.outWidth, o.outHeight);
        if (f.length() <= compressConfig.maxSize && longest <= compressConfig.maxPixel) return image;
        o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        while (longest / o.inSampleSize > compressConfig.maxPixel) o.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), o);
        if (bitmap == null) return image;
        File out = new File(getCacheDir(), "takephoto_" + f.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        for (int quality = 90; quality >= 10; quality -= 20) {
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            } catch (Exception e) {
                return image;
            }
            if (out.length() <= compressConfig.maxSize) break;
        }
        image.setCompressPath(out.getAbsolutePath());
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        File file = captureUri == null || captureUri.getPath() == null ? null : new File(captureUri.getPath());
        if (resultCode != RESULT_OK) takeCancel();
        else if (file == null || !file.exists()) takeFail(null, "拍照失败");
        else takeSuccess(new TResult(new ArrayList<>(Collections.singletonList(compress(file)))));
    }

    @Override
    public void takeSuccess(TResult result) { }

    @Override
    public void takeFail(TResult result, String msg) { }

    @Override
    public void takeCancel() { }
}
