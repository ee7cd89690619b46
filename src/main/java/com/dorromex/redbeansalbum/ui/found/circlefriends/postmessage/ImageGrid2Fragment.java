/*
 * Each time its view is created, it rebuilds the video list by walking three public
 * external-storage folders and all their subfolders, keeping files ending in .mp4, .3gp or .mov in
 * any letter case. The list is sorted newest modification first and the names are shown in a grid.
 * Grid positions index that same sorted list, so a tap returns the file's absolute path as the
 * result and finishes the host activity. When nothing is found, tv_empty is shown.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The videos on the device (shared Movies, DCIM and Download folders), newest first; tapping one hands its
 * path back to the hosting activity as result extra "path".
 */
public class ImageGrid2Fragment extends Fragment {
    /**
     * Whole files in display order; the grid shows only names, so a tapped position maps back to a
     * file here.
     */
    private final List<File> videos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_grid2, container, false);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        // Cleared so a recreated view does not list every video twice.
        videos.clear();
        for (String dir : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS}) {
            collect(Environment.getExternalStoragePublicDirectory(dir));
        }
        // Comparing b to a sorts newest first: files modified at 100 and 200 come out as 200, then
        // 100. A file whose time cannot be read reports 0 and sinks to the end.
        Collections.sort(videos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File f : videos) {
            names.add(f.getName());
        }
        // Each cell is item_video_grid with the name in its tv_name text view.
        gridView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_video_grid, R.id.tv_name, names));
        gridView.setEmptyView(tvEmpty);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("path", videos.get(position).getAbsolutePath());
                // The path goes back as the host activity's RESULT_OK data, and the activity
                // closes.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        return view;
    }

    private void collect(File dir) {
        // A null folder, or a listFiles result of null (not a directory, or unreadable), returns
        // quietly, so missing folders are simply skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Lower-cased first, so ".MP4" and ".Mov" match as well.
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                // Subfolders are walked recursively, to any depth.
                collect(f);
            } else if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov")) {
                videos.add(f);
            }
        }
    }
}
