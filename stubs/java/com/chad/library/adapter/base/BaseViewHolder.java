// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central for the support library): row holder with view helpers.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) { super(view); }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) views.put(viewId, view = itemView.findViewById(viewId));
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) { ((TextView) getView(viewId)).setText(value); return this; }

    public BaseViewHolder setTextColor(int viewId, int color) { ((TextView) getView(viewId)).setTextColor(color); return this; }

    public BaseViewHolder setChecked(int viewId, boolean checked) { ((Checkable) getView(viewId)).setChecked(checked); return this; }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** The view's clicks go to the adapter's OnItemChildClickListener with the row's data position. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getLayoutPosition() - adapter.getHeaderLayoutCount();
                if (adapter.getOnItemChildClickListener() != null && position >= 0)
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }
}
