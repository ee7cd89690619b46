/*
 * Binds timeline entries into list rows: each row shows the date and text, an optional poster
 * avatar and name, a three-column grid of the entry's photo and video addresses, and a voice
 * duration badge. For each row, the outer adapter builds a fresh inner MyAdapter from the photo
 * list followed by the video list. The inner adapter loads each address as an image. For addresses
 * containing "mp4" it also starts a LoadTask, which pulls a frame from the video in the background
 * and puts it into the cell. Tapping any cell opens FileDetailActivity for the whole entry.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<FileAdapterBean,BaseViewHolder> {

    /**
     * Year of the last row bound, compared with each newly bound row and replaced when it differs.
     */
    String preYear="";
    Boolean showYear=true;
    MyAdapter adapter;
    TextView tvTime;
    Context context;

    public FileAdapter(List<FileAdapterBean> data, Context context) {
        super(R.layout.item_babytime,data);
        this.context=context;
    }

    /**
     * Turns off the year branch in convert, so preYear stops being updated from then on.
     */
    public void hideYear(){
        showYear=false;
    }
    @Override
    protected void convert(BaseViewHolder helper, final FileAdapterBean item) {

        TextView tv_date=(TextView)helper.getView(R.id.tv_date);
        TextView tv_content=(TextView)helper.getView(R.id.tv_content);
        TextView tv_name=(TextView)helper.getView(R.id.tv_name);
        RecyclerView recyclerView =helper.getView(R.id.recycler_view);
        CircleImageView imgV_avatar=helper.getView(R.id.imgV_avatar);
        final TextView tv_year=helper.getView(R.id.tv_year);
        LinearLayout ll_voice=(LinearLayout)helper.getView(R.id.ll_voice);
        tvTime =helper.getView(R.id.tv_time);


        if (showYear==true){
            if (!preYear.equals(item.getYear())){//年份不相同
                tv_year.setVisibility(View.GONE);
                tv_year.setText(item.getYear());
                preYear=item.getYear();
            }else{
                tv_year.setVisibility(View.GONE);
            }
        }

        tv_date.setText(item.getDate());
        tv_content.setText(item.getContent());
        // Only type "2" touches the avatar and name views; the comparison throws
        // NullPointerException if getType() returns null.
        if (item.getType().equals("2")){//代表人名
            imgV_avatar.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(item.getUser_nick_name());
            XImage.loadImage(imgV_avatar,item.getUser_logo_thumb());
        }
        // Photos come first, then videos, so a grid with p photos has them at positions 0..p-1;
        // e.g. 2 photos and 1 video give three cells with the video last.
        List<String> url=new ArrayList<>();
        final List<String> voice=item.getMoments_voice();

        if (item.getMoments_photo()!=null){
            url.addAll(item.getMoments_photo());
        }
        if (item.getMoments_video()!=null){
            url.addAll(item.getMoments_video());
        }
        if (url.size()<0){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(context,3));
            // Cell width is a third of ll_1 after taking 15 px per column off; a 1080 px ll_1
            // gives (1080-45)/3 = 345. Before ll_1 is laid out getWidth() is 0, which gives -15.
            int width = (helper.getView(R.id.ll_1).getWidth()-(3*15))/3;
            adapter=new MyAdapter(url,width);
            adapter.bindToRecyclerView(recyclerView);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
            // Every cell opens the same detail screen for the whole entry, whatever the position;
            // the cast requires context to be an Activity, and the result returns under request
            // code 1002.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, FileDetailActivity.class);
                    intent.putExtra("bean", item);
                    ((Activity) context).startActivityForResult(intent, 1002);
                }
            });
        }
//处理语音
        if (voice!=null&&voice.size()>0){
            // The badge needs both the voice list and its duration list to be non-empty; the first
            // duration is shown with a trailing apostrophe, e.g. 12 becomes 12'.
            if (item.getMoments_voice_time()!=null&&item.getMoments_voice_time().size()>0){//非空
                ll_voice.setVisibility(View.VISIBLE);
                tvTime.setText(String.valueOf(item.getMoments_voice_time().get(0))+"'");
            }else{
                ll_voice.setVisibility(View.GONE);
            }
        }else{
            ll_voice.setVisibility(View.GONE);

        }

    }


    /**
     * Grid adapter for one entry's media addresses, one cell per string.
     */
    static class MyAdapter extends  BaseQuickAdapter<String,BaseViewHolder>{

        int width;
        ImageView imgV_img;
        public MyAdapter(List<String> data,int width) {
            super(R.layout.item_file_thumbnail,data);
            this.width=width;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // A new task is made on every bind because an AsyncTask instance can be executed only
            // once.
            LoadTask loadTask=new LoadTask();
            imgV_img=helper.getView(R.id.imgV_img);
            ImageView imgV_video=helper.getView(R.id.imgV_video);
            imgV_img.getLayoutParams();
            VideoView view  = (VideoView)helper.getView(R.id.videoView);
            // Video is detected by the substring "mp4" anywhere in the address, not just as an
            // extension.
            if (item.contains("mp4")){
                imgV_video.setVisibility(View.VISIBLE);
                Log.e("www","have video");
                loadTask.target=imgV_img;
                loadTask.execute(item);
            }else{
                imgV_video.setVisibility(View.INVISIBLE);
            }
            // An empty address hides both the image and the play icon instead of loading anything.
            if (item.length()>0){
                XImage.loadImage(imgV_img, item);
            }else{
                imgV_video.setVisibility(View.GONE);
                imgV_img.setVisibility(View.GONE);

            }


        }

        /**
         * Grabs a frame from a video off the main thread; target must be set before execute,
         * because onPostExecute writes into it.
         */
        private class LoadTask extends AsyncTask<String, Void, Bitmap> {
            MediaMetadataRetriever mmr=new MediaMetadataRetriever();
            ImageView target;
            @Override
            protected Bitmap doInBackground(String... strings) {
                try {
                    // The header-map overload of setDataSource accepts network addresses; a source
                    // that cannot be opened throws a RuntimeException, which turns into a null
                    // result.
                    mmr.setDataSource(strings[0],new HashMap<String, String>());
                    Bitmap b = mmr.getFrameAtTime();
                    System.out.println("" + mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE));
                    System.out.println("" + mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE));
                    return b;
                } catch (RuntimeException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // Runs on the main thread, so the views can be touched here; a null bitmap clears
                // the image. The retriever is released only after the frame has been handed over.
                target.setVisibility(View.VISIBLE);
                target.setImageBitmap(bitmap);
                try {
                    mmr.release(); // declares IOException from API 33 on
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
