/*
 * Shows the photos for the "id" intent extra as a two-column paged grid and returns the tapped
 * photo to the caller as its pick. Pull to refresh resets the page counter p to 1 and asks the
 * presenter for that page, and reaching the end of the grid asks for the next page. The presenter
 * answers through showData, onEmpty or onNetError. These share p, the lists buffer and
 * mCurrentCounter with the listeners to decide whether to replace or append rows and whether more
 * pages can follow.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class EditPhotos2Activity extends BaseActivity implements EditPhotos2Contract.View{
    EditPhotos2Contract.Presenter presenter;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.layout_bottom)
    LinearLayout  layoutBottom;
    //分页
    int p = 1;
    private EditPhotos2Adapter adapter;
    /**
     * Number of rows held after the last successful load, compared with p * 10 to tell whether the
     * last page came back full.
     */
    int mCurrentCounter = 0;
    /**
     * Backing list shown by the adapter; item clicks index into it, so it has to stay in step with
     * the adapter's data.
     */
    private List<EditPhotos2lBean> lists = new ArrayList<>();
    /**
     * Sent with every page request; stays null when the intent carries no "id" extra.
     */
    private String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_photos);
        ButterKnife.bind(this);
        tvTitle.setText("更换封面");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");

        }
        layoutBottom.setVisibility(View.GONE);
        presenter = new EditPhotos2Presenter(this);
        presenter.attachView(this);


        rv.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new EditPhotos2Adapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load more fires once the last row is bound, and it is turned off when the first page
        // does not fill the grid.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);


    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh restarts from page 1, so showData clears lists before adding the
                // reply.
                p = 1;
                presenter.lists(p, id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging stops when fewer rows are held than p full pages of 10. With p = 2 and 15
                // rows held, 15 < 20 ends loading; with 20 rows held, the request moves on to page
                // 3.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id);
                }
            }
        }, rv);
        // The first page is fetched by starting the pull-to-refresh 100 ms later, which runs
        // onRefreshBegin above.
        ptr.postDelayed(new Runnable() {

            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Hands the chosen photo and its id back to the starting activity with result code
                // 100, then closes this screen.
                intent.putExtra("photo", lists.get(position).getPhoto());
                intent.putExtra("photo_id", lists.get(position).getId());
                setResult(100, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    public void showData(List<EditPhotos2lBean> list) {
        // Ends the refresh indicator for both refresh and load-more replies.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A null or empty reply ends paging on any page; only on page 1 are the old rows also
        // dropped.
        if (lists == null || list == null || list.size() == 0) {
            if (lists != null && p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
            return;
        }
        // Page 1 replaces the contents and later pages append; mCurrentCounter then records the
        // new total for the next load-more check.
        if (p == 1) {
            lists.clear();
        }
        lists.addAll(list);
        adapter.setNewData(lists);
        mCurrentCounter = adapter.getData().size();
        adapter.loadMoreComplete();
    }


    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null) {
            // An empty first page clears the grid and shows the empty layout, while on a later
            // page the rows already shown are kept and only paging stops.
            if (p == 1) {
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (p > 1) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null) {
            // A failed first page clears the grid, and a failed later page keeps its rows and ends
            // load-more, the same as onEmpty.
            if (p == 1) {
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (p > 1) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
