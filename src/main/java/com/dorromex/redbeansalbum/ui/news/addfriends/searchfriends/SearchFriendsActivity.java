/*
 * Shows paged friend-search results for a keyword taken from the launching intent. A
 * pull-to-refresh resets the page number to 1 and asks the presenter for that page. A load-more
 * request asks for the next page. The presenter answers through showData, onEmpty or onNetError.
 * Those callbacks read the shared page number to decide whether to replace or append the list.
 * They also read it to decide whether to show the empty view or just end paging.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class SearchFriendsActivity extends BaseActivity implements SearchFriendsContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    String keywords;
    private List<SearchFriendsBean> lists;
    private SearchFriendsAdapter adapter;
    /**
     * 1-based page number of the latest request, read by the callbacks to tell a refresh (1) from
     * a later page.
     */
    private int p = 1;
    SearchFriendsContract.Presenter presenter;
    int mCurrentCounter = 0;//上拉加载的总数

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_search_friends);
        ButterKnife.bind(this);
        presenter=new SearchFriendsPresenter(ctx);
        presenter.attachView(this);
        if(getIntent()!=null){
            keywords=getIntent().getStringExtra("keywords");
        }
        tvTitle.setText("搜索结果");
        lists=new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter holds the same list instance, so clearing or appending to lists changes what
        // it shows.
        adapter=new SearchFriendsAdapter(lists,getApplicationContext());
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists(p,keywords);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes pages of 10 items: a short total means the last page was not full. With
                // p=2 and 17 items loaded, 17 < 20 ends paging; with 20 loaded, page 3 is
                // requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p,keywords);
                }

            }
        }, rv);
        // Starts the first load through the refresh handler, so it takes the same path as a manual
        // pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<SearchFriendsBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || list == null || list.size() == 0) {
            // Clears stale rows only when page 1 came back empty; on later pages the loaded rows
            // stay.
            if (lists != null && p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Updated only when a page brings items, so the check in the load-more listener sees
            // the full loaded count.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }

    }
    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Does nothing before the list and adapter exist.
        if (lists == null || adapter == null) {
        } else if (p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if(p>1) {
            adapter.loadMoreEnd();
        }
    }
    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || adapter == null) {
        } else if (p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if(p>1) {
            adapter.loadMoreEnd();
        }
    }
}
