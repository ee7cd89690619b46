/*
 * RecyclerView row holder with a generic view lookup and a chainable visibility setter.
 */
package com.dorromex.redbeansalbum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of BaseAdapter1.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The return type is inferred from the caller's assignment, so a wrong type throws
     * ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public BaseViewHolder setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }
}
