/*
 * Lists top category names in a RecyclerView, marks the row at checkedPosition as selected and
 * passes taps on to an RvListener. A tap does not move the selection by itself; the owner must
 * call setCheckedPosition, which redraws every row.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

import java.util.List;

/**
 * Left list of the top categories; the checked one is highlighted, a tap tells the listener.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {
    private Context context;
    private List<String> list;
    private RvListener listener;
    /**
     * Defaults to 0, so the first row shows as selected before any call to setCheckedPosition.
     */
    private int checkedPosition;

    public SortAdapter(Context context, List<String> list, RvListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Redraws every row because both the old and the new selected row change state.
        notifyDataSetChanged();
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SortHolder holder, final int position) {
        holder.tvSort.setText(list.get(position));
        // The selected state lets the row's layout style the checked category differently from the
        // rest.
        holder.tvSort.setSelected(position == checkedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row view's id and the position captured when the row was bound.
                listener.onItemClick(v.getId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class SortHolder extends RecyclerView.ViewHolder {
        TextView tvSort;

        SortHolder(View itemView) {
            super(itemView);
            tvSort = (TextView) itemView.findViewById(R.id.tv_sort);
        }
    }
}
