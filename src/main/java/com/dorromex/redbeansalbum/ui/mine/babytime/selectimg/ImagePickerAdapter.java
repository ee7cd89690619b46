/*
 * Backs a RecyclerView grid of chosen images and videos that ends with an add tile while fewer
 * than maxImgCount items are held. setImages copies the caller's list and appends a blank
 * ImageItem as the add tile, recording in isAdded whether the last entry is that placeholder;
 * getImages strips it again. Each bound view holder stores either its position or IMAGE_ITEM_ADD
 * and forwards clicks to the registered listener. The delete icon removes the entry directly from
 * mData and rebinds everything.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.selectimg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorromex.redbeansalbum.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:选择图片的Adapter
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Position reported to the listener when the add tile is clicked, distinct from any real
     * index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    //图片被点击的监听
    private OnRecyclerViewItemClickListener listener;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<ImageItem> mData;
    /**
     * True when the last element of mData is the placeholder add tile rather than a real item.
     */
    private boolean isAdded;
    private int maxImgCount;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Example: maxImgCount 9 with 3 images gives 4 items, the last being the add tile; 9 images
     * give 9 items and no tile. Because of the copy, later removals here leave the caller's list
     * unchanged.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem("","",0));
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    //返还选择的图片列表
    public List<ImageItem> getImages() {
        // With the placeholder present, a new list without the last element is returned; otherwise
        // mData itself is returned, so changes to that result reach the adapter.
        if (isAdded)
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else
            return mData;
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        // maxImgCount is assigned before setImages, which compares against it; in the other order
        // it would compare with 0 and never add the tile.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }
    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }
    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img,iv_video,imgV_delete;
        private int clickPosition;
        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            imgV_delete = (ImageView) itemView.findViewById(R.id.imgV_delete);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);
            imgV_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the index captured at bind time; notifyDataSetChanged rebinds every
                    // holder, so captured positions are refreshed. If no add tile existed, one is
                    // appended now.
                    mData.remove(position);
                    if (!isAdded) {
                        mData.add(new ImageItem("","",0));
                        isAdded = true;
                    }
                    notifyDataSetChanged();
                }
            });
            imgV_delete.setVisibility(View.VISIBLE);
            ImageItem item = mData.get(position);
            // The last position is the add tile only when isAdded; it shows the add drawable,
            // reports IMAGE_ITEM_ADD and hides the delete icon.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                clickPosition = IMAGE_ITEM_ADD;
                imgV_delete.setVisibility(View.GONE);//添加按钮不显示删除图标
            } else {
                // Mime type 3 shows the video overlay icon; the else branch hides it again because
                // holders are reused.
                if (item.getMimeType()==3){
                    iv_video.setVisibility(View.VISIBLE);
                }else {
                    iv_video.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.path).into(iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener is set.
            if (listener != null) listener.onItemClick(v, clickPosition);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
