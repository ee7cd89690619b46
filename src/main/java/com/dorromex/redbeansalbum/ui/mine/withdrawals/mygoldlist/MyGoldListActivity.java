/*
 * Shows a paged history of gold or silver balance changes in a pull-to-refresh list, choosing
 * between them by the type string extra. The activity is the view half of an MVP pair: it asks
 * MyGoldListPresenter for page p and gets rows back through showData, or a failure through
 * onNetError. The page number p and the loaded-row count mCurrentCounter are shared by the refresh
 * handler, the load-more listener and the result callbacks. The callbacks read p to decide whether
 * to replace the list or append to it.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

public class MyGoldListActivity extends BaseActivity implements MyGoldListContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    MyGoldListContract.Presenter presenter;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    String type;
    private List<MyGoldListBean> lists;
    private MyGoldListAdapter adapter;
    private int p = 1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_gold_list);
        ButterKnife.bind(this);
        presenter = new MyGoldListPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        // Type "1" selects gold and any other value selects silver. The same choice sets the
        // adapter's type so rows read the matching fields.
        if (type.equals("1")) {
            tvTitle.setText("金矿明细");
        } else {
            tvTitle.setText("银矿明细");
        }
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new MyGoldListAdapter(lists);
        if (type.equals("1")) {
            tvTitle.setText("金矿明细");
            adapter.setType(1);
        } else {
            tvTitle.setText("银矿明细");
            adapter.setType(2);
        }
        adapter.bindToRecyclerView(rv);

        // Load-more fires when the list scrolls to within one item of the end. It stays off while
        // the first page does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);

    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1, so showData replaces the list instead of
                // appending.
                p = 1;
                presenter.lists(p, type);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 rows, so fewer than p*10 loaded rows means the last
                // page was short and nothing more exists. Example: p=2 with 17 rows gives 17<20,
                // so loading ends. With 20 rows, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, type);
                }
            }
        }, rv);
        // The first load goes through autoRefresh, which triggers onRefreshBegin after a 100 ms
        // delay.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void showData(List<MyGoldListBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && list != null && list.size() != 0) {
            // Page 1 replaces existing rows; later pages are appended.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Updated after each non-empty page, for the check in onLoadMoreRequested.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    int mCurrentCounter = 0;

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // On page 1 the list is cleared so the empty layout shows. On later pages the rows loaded
        // so far stay and load-more stops.
        if (lists != null && adapter != null) {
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
        // Handled the same way as onEmpty: a failure on the first page empties the list, and a
        // failure on a later page only ends paging.
        if (lists != null && adapter != null) {
            if (p == 1) {
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (p > 1) {
                adapter.loadMoreEnd();
            }
        }
    }
}
