// Stand-in for dmcbig MediaPicker's PickerActivity (not served): lists the photos (and, unless select_mode is
// 100, the videos) found in the device's shared folders (DCIM, Pictures, Movies); the user ticks up to
// max_select_count files within max_select_size bytes each and "完成" returns them as select_result with
// result code 19901026.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class PickerActivity extends Activity {
    public static final int RESULT_CODE = 19901026;
    final ArrayList<Media> all = new ArrayList<>();
    final ArrayList<Media> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int mode = getIntent().getIntExtra("select_mode", 101);
        final long maxSize = getIntent().getLongExtra("max_select_size", Long.MAX_VALUE);
        final int maxCount = getIntent().getIntExtra("max_select_count", 9);
        // Only select_mode 100 leaves videos out. MediaPicker's video-only mode, 102, still lists
        // images here.
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES})
            scan(Environment.getExternalStoragePublicDirectory(dir), mode != 100);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        root.addView(done);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        ArrayList<String> names = new ArrayList<>();
        for (Media m : all) names.add((m.mediaType == 3 ? "[视频] " : "") + m.name);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Media m = all.get(position);
                if (picked.remove(m)) return;
                if (picked.size() >= maxCount || m.size > maxSize) {
                    list.setItemChecked(position, false);
                    Toast.makeText(PickerActivity.this, m.size > maxSize ? "文件太大" : "最多选择" + maxCount + "个",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(m);
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", picked));
                finish();
            }
        });
    }

    private void scan(File dir, boolean videos) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, videos);
                continue;
            }
            String n = f.getName().toLowerCase(Locale.ROOT);
            int type = n.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)") ? 1 : n.matches(".*\\.(mp4|3gp|mkv|webm|mov)") ? 3 : 0;
            if (type == 1 || (type == 3 && videos)) all.add(new Media(f.getAbsolutePath(), f.getName(), type, f.length()));
        }
    }
}
