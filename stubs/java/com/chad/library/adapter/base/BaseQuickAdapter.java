// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central for the support library): list adapter with header, empty view, load-more footer and click listeners.
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Rows: [header block] data... [load-more footer]; with no data: [header block if setHeaderAndEmpty] [empty view]. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111, LOADING_VIEW = 0x222, EMPTY_VIEW = 0x555;
    private static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_END = 4;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemLongClickListener { boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position); }
    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    protected final int mLayoutResId;
    protected List<T> mData;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private int emptyLayoutResId;
    private boolean headerAndEmpty;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadStatus = LOAD_DEFAULT;
    private int autoLoadMoreSize = 1;
    /** The list's context, known once the adapter is bound or makes its first row. */
    protected android.content.Context mContext;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() { return mData; }

    /** Shows this list (kept, not copied) and makes more pages loadable again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) loadMoreEnable = true;
        loadStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    /** Also sets this adapter on the list. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout == null) return;
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /** 1 while header views are shown in front of the rows, else 0. */
    int getHeaderLayoutCount() {
        // BRVAH gives 1 whenever the header block has views. This stub gives 0 while the empty
        // view stands alone, so rows then take no header offset.
        return headerLayout == null || headerLayout.getChildCount() == 0 || (isEmptyShown() && !headerAndEmpty) ? 0 : 1;
    }

    /** The layout shown instead of the rows while the list is empty. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        if (recyclerView != null) setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    private void setEmptyView(View empty) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(empty.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = empty.getLayoutParams();
        if (lp != null) emptyLayout.getLayoutParams().height = lp.height;
        emptyLayout.removeAllViews();
        emptyLayout.addView(empty);
        notifyDataSetChanged();
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) { headerAndEmpty = isHeadAndEmpty; notifyDataSetChanged(); }

    private boolean isEmptyShown() { return mData.isEmpty() && (emptyLayout != null || emptyLayoutResId != 0); }

    private int getLoadMoreViewCount() { return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0; }

    /** Asks the listener for the next page when the footer comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadStatus = LOAD_DEFAULT;
        if (this.recyclerView == null) this.recyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /** The page asked for has come; the footer may ask for another. */
    public void loadMoreComplete() { setLoadStatus(LOAD_DEFAULT); }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() { setLoadStatus(LOAD_END); }

    private void setLoadStatus(int status) {
        loadStatus = status;
        if (getLoadMoreViewCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    /** The footer asks for the next page once it is within this many rows of coming into view. */
    public void setAutoLoadMoreSize(int preLoadNumber) { autoLoadMoreSize = Math.max(1, preLoadNumber); }

    public void disableLoadMoreIfNotFullPage() { disableLoadMoreIfNotFullPage(recyclerView); }

    /** Turns loading more off while all rows fit on the screen, so a short first page asks for no second one. */
    public void disableLoadMoreIfNotFullPage(final RecyclerView rv) {
        setEnableLoadMore(false);
        if (rv == null || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
        final LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (lm.findLastCompletelyVisibleItemPosition() + 1 != getItemCount() || lm.findFirstCompletelyVisibleItemPosition() != 0)
                    setEnableLoadMore(true);
            }
        });
    }

    private void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        if (before != getLoadMoreViewCount()) notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) { onItemLongClickListener = listener; }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) return getHeaderLayoutCount() + 1;
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) return HEADER_VIEW;
        if (isEmptyShown()) return EMPTY_VIEW;
        return position - header < mData.size() ? 0 : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) view = detach(headerLayout);
        else if (viewType == EMPTY_VIEW) {
            if (emptyLayout == null) setEmptyView(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutResId, parent, false));
            view = detach(emptyLayout);
        } else if (viewType == LOADING_VIEW) {
            // The footer is a bare centred text line with two fixed texts; BRVAH draws it from a
            // replaceable LoadMoreView that also has a failed state, which retries on a tap.
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        // This is always a plain BaseViewHolder, whatever K is; BRVAH makes an instance of the
        // adapter's own holder subclass by reflection.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != LOADING_VIEW) bindItemClicks(holder);
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup && !(view.getParent() instanceof RecyclerView)) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    private void bindItemClicks(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return onItemLongClickListener != null && position >= 0 && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getLoadMoreViewCount() > 0 && position >= getItemCount() - autoLoadMoreSize && loadStatus == LOAD_DEFAULT) {
            loadStatus = LOAD_LOADING;
            recyclerView.post(new Runnable() { public void run() { loadMoreListener.onLoadMoreRequested(); } });
        }
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) ((TextView) holder.itemView).setText(loadStatus == LOAD_END ? "没有更多数据" : "正在加载中...");
        else if (type != HEADER_VIEW && type != EMPTY_VIEW) convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    /** Header, empty view and footer take a whole row of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (recyclerView == null) recyclerView = rv;
        if (!(rv.getLayoutManager() instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW ? grid.getSpanCount() : 1;
            }
        });
    }
}
