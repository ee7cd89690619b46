// Stand-in for PictureSelector 2.x (not served): a plain picker that lists the image files in the device's
// Pictures and DCIM folders (newest first); tapping rows selects them (up to max), the button hands them back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    public static final int ID_LIST = 0x7f7e0001, ID_OK = 0x7f7e0002;
    final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra("max", 9), min = getIntent().getIntExtra("min", 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        final ListView list = new ListView(this);
        list.setId(ID_LIST);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Rows show file names only, with no thumbnails or preview, unlike the library's picture
        // grid.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
        Button ok = new Button(this);
        ok.setId(ID_OK);
        ok.setText("完成");
        ok.setOnClickListener(v -> {
            ArrayList<LocalMedia> chosen = new ArrayList<>();
            for (int i = 0; i < files.size(); i++)
                if (list.isItemChecked(i)) chosen.add(new LocalMedia(files.get(i).getPath()));
            if (chosen.size() < Math.max(1, min)) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, chosen));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ok);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    private void collect(File dir) {
        File[] in = dir == null ? null : dir.listFiles();
        if (in == null) return;
        for (File f : in) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif")
                    || n.endsWith(".webp")) files.add(f);
        }
    }
}
