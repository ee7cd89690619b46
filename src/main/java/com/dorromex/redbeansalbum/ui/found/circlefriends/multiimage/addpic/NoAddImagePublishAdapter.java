/*
 * Backs a grid of locally picked images with no add tile: getCount is exactly the list size, so
 * the list must be non-null. Every row draws its image from the local thumbnail or source path,
 * and its delete icon asks for confirmation before the item is removed and the remaining list is
 * saved as JSON under the same preferences key ImagePublishAdapter uses.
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
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.found.circlefriends.dialog.CenterActionDialog;

import java.util.ArrayList;
import java.util.List;

public class NoAddImagePublishAdapter extends BaseAdapter {

    private List<ImageItem> mDataList = new ArrayList<ImageItem>();
    private Activity mContext;
    SharedPreferences sp;
    public NoAddImagePublishAdapter(Activity context, List<ImageItem> dataList) {
        super();
        this.mContext = context;
        this.mDataList = dataList;
        sp = mContext.getSharedPreferences("myApp", 0);
    }

    /**
     * Swaps the reference only; call notifyDataSetChanged afterwards to redraw.
     */
    public void bindList(List<ImageItem> dataList){
        mDataList = dataList;
    }
    @Override
    public int getCount() {
        return mDataList.size();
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

        // Inflates a fresh row each time, ignoring convertView, so the click listener below always
        // holds this row's current position.
        View view = View.inflate(mContext, R.layout.item_publish, null);

        ImageView imageIv = (ImageView) view.findViewById(R.id.item_grid_image);
        ImageView imageDel = (ImageView) view.findViewById(R.id.item_grid_image_delete);
        ImageItem imageItem = mDataList.get(position);
        // Unlike ImagePublishAdapter there is no server-image branch; items are always drawn from
        // their local paths.
        ImageDisplayer.getInstance(mContext).displayBmp(imageIv, imageItem.thumbnailPath, imageItem.sourcePath);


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

    public void deleteDialogShow(final int position) {
        CenterActionDialog ca= new CenterActionDialog(mContext);
        ca.setActionString("您确认删除吗？", "确认", "取消");
        ca.setActionListener(new CenterActionDialog.ActionLisenter() {

            @Override
            public void sureAction() {
                // Deletion is always handled here; there is no listener hook to take it over.
                mDataList.remove(position);
                // commit is synchronous, so the preference holds the shortened list before the
                // grid redraws.
                sp.edit().putString("pref_temp_images", JSON.toJSONString(mDataList)).commit();
                notifyDataSetChanged();;
            }

            @Override
            public void cancelAction() {
            }
        });
        ca.show();
    }

}
