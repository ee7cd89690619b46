/*
 * Backs a grid of images chosen for a post, adding a trailing add tile until the list holds
 * CustomConstants.MAX_IMAGE_SIZE items. getCount and isShowAddItem agree that this tile sits at
 * position size. Each delete icon opens a confirmation dialog whose result goes to the
 * OnDeleteListener if one is set, or is otherwise applied and saved by the adapter itself.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.dialog.CenterActionDialog;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends BaseAdapter {

    /**
     * dataList可能为null，或者size为0，根据{@link #getCount()}来处理
     */
    private List<ImageItem> mDataList = new ArrayList<ImageItem>();
    private Activity mContext;
    /**
     * Optional; when null, deletes are handled inside the adapter.
     */
    OnDeleteListener onDeleteListener;
    SharedPreferences sp;
    public ImagePublishAdapter(Activity context, List<ImageItem> dataList) {
        super();
        this.mContext = context;
        this.mDataList = dataList;
        // Mode 0 is private mode; NoAddImagePublishAdapter saves to the same file and key.
        sp = mContext.getSharedPreferences("myApp", 0);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged to redraw.
     */
    public void bindList(List<ImageItem> dataList){
        mDataList = dataList;
    }
    @Override
    public int getCount() {
        // Example: with 3 images and a cap above 3 this returns 4, the fourth cell being the add
        // tile; a full list returns exactly the cap, so no add tile appears.
        return (mDataList == null) ? 1 : (mDataList.size() == CustomConstants.MAX_IMAGE_SIZE ? CustomConstants.MAX_IMAGE_SIZE : mDataList.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return (mDataList != null && mDataList.size() == CustomConstants.MAX_IMAGE_SIZE) ? mDataList.get(position)
                : ((mDataList != null && position - 1 >= 0 && position <= mDataList.size()) ? mDataList
                .get(position - 1) : null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so each delete listener
        // holds the position of its freshly built row.
        View view = View.inflate(mContext, R.layout.item_publish, null);

        ImageView imageIv = (ImageView) view.findViewById(R.id.item_grid_image);
        ImageView imageDel = (ImageView) view.findViewById(R.id.item_grid_image_delete);
        if (isShowAddItem(position)) {
            imageIv.setImageResource(R.drawable.tj2x);
            imageDel.setVisibility(View.GONE);
        }else{
            ImageItem imageItem = mDataList.get(position);
            // A missing or empty server path means the image is local and is drawn from its
            // thumbnail or source path; otherwise it is loaded through Glide.
            if (imageItem.getCommunity_image_url() == null || "".equals(imageItem.getCommunity_image_url())) {
                ImageDisplayer.getInstance(mContext).displayBmp(imageIv, imageItem.thumbnailPath, imageItem.sourcePath);
            }else{
                Glide.with(mContext).load("http://www.app-server.example/"+imageItem.getCommunity_image_url()).into(imageIv);
            }
        }

        imageDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteDialogShow(position);
            }
        });

        return view;
    }

    /**
     * 根据position判断是不是最后一个
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = (mDataList == null) ? 0 : mDataList.size();
        return position == size;
    }

    public interface OnDeleteListener{
        void doDelete(int position, ImageItem item);
    }

    public void deleteDialogShow(final int position) {
        CenterActionDialog ca= new CenterActionDialog(mContext);
        ca.setActionString("您确认删除吗？", "确认", "取消");
        ca.setActionListener(new CenterActionDialog.ActionLisenter() {

            @Override
            public void sureAction() {
                // Without a listener the adapter deletes and saves the list itself; with one it
                // only reports the position and item and leaves the list unchanged.
                if(onDeleteListener == null){
                    mDataList.remove(position);
                    sp.edit().putString("pref_temp_images", JSON.toJSONString(mDataList)).commit();
                    notifyDataSetChanged();
                }else{
                    onDeleteListener.doDelete(position, mDataList.get(position));
                }
            }

            @Override
            public void cancelAction() {
            }
        });
        ca.show();
    }

    /**
     * Returns the live list, not a copy; changes made to it show after the next
     * notifyDataSetChanged.
     */
    public List<ImageItem> getmDataList() {
        return mDataList;
    }
}
