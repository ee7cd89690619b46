// Stand-in for dmcbig MediaPicker's PreviewActivity (not served): shows the picked files (pre_raw_List) one at a
// time from "position"; tapping the picture shows the next one. It changes nothing and returns no result.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;

public class PreviewActivity extends Activity {
    ArrayList<Media> media;
    int position;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        media = getIntent().getParcelableArrayListExtra("pre_raw_List");
        if (media == null) media = new ArrayList<>();
        position = getIntent().getIntExtra("position", 0);
        image = new ImageView(this);
        setContentView(image);
        show();
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media.isEmpty()) return;
                position = (position + 1) % media.size();
                show();
            }
        });
    }

    private void show() {
        if (position < 0 || position >= media.size()) return;
        Media m = media.get(position);
        setTitle((position + 1) + "/" + media.size() + " " + m.name);
        image.setImageBitmap(m.mediaType == 1 ? BitmapFactory.decodeFile(m.path) : null);
    }
}
