/*
 * The layout resource id itself serves as the view type: getItemViewType returns
 * getLayoutID(position), and onCreateViewHolder inflates whatever id arrives as viewType, so rows
 * with the same layout share recycled views. The item count comes from subclasses, since it is not
 * implemented here.
 */
package com.dorromex.redbeansalbum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The rows of an IndicatorDialog: each row inflates getLayoutID() and is filled by onBindView().
 */
public abstract class BaseAdapter1 extends RecyclerView.Adapter<BaseViewHolder> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutID(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Clickability is applied again on every bind, so a change in what clickable() returns
        // also reaches recycled rows.
        holder.itemView.setClickable(clickable());
        onBindView(holder, position);
    }

    public abstract void onBindView(BaseViewHolder holder, int position);

    public abstract int getLayoutID(int position);

    public abstract boolean clickable();
}
