/*
 * Shows the oil depot's change history as a paged list with pull-to-refresh and load-more, and
 * opens the team screen from the title bar's right text. A pull, or the automatic refresh shortly
 * after start, resets p to 1 and asks the presenter for page 1. Load-more asks for the next page
 * only while every earlier page came back full. The presenter's callbacks (showData, onEmpty,
 * onNetError) end the refresh and either replace or extend the shared lists, based on the current
 * p.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist;

import android.content.Intent;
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
import com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam.MyTeamctivity;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOilDepotListActivity extends BaseActivity implements MyOilDepotListContract.View{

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

    /**
     * Created and attached in loadViewLayout; the attachment is what lets its network callbacks
     * reach this view.
     */
    MyOilDepotListContract.Presenter presenter;
    /**
     * The same list object is handed to the adapter and back through setNewData, so clearing or
     * appending here changes what the adapter shows.
     */
    private List<MyOilDepotListBean> lists;
    private MyOilDepotListAdapter adapter;
    /**
     * Page number of the most recent request; 1 means the next result replaces the list, and
     * anything higher means it is appended.
     */
    private int p = 1;
    /**
     * Rows held after the last successful page, compared with p * 10 to decide whether another
     * page can exist.
     */
    int mCurrentCounter = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_oil_depot_list);
        ButterKnife.bind(this);
        tvTitle.setText("油库详情");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的团队");
        // The presenter must be attached before processLogic schedules the first refresh, or the
        // callbacks would be dropped.
        presenter = new MyOilDepotListPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new MyOilDepotListAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load-more fires once only one item is left below the visible area.
        adapter.setAutoLoadMoreSize(1);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not keep asking for more.
        adapter.disableLoadMoreIfNotFullPage(rv);

        // Opening the team screen happens here; the tv_right case in onViewClicked does nothing.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getApplicationContext(), MyTeamctivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 before the request makes showData clear the old rows instead of
                // appending to them.
                p = 1;
                presenter.lists(p);
            }
        });
        // Example: page 1 returns 10 rows, so the counter is 10 and 10 < 10 is false; p becomes 2
        // and page 2 is requested. If page 2 returns 4 rows, the counter is 14 < 20, so the next
        // trigger ends load-more.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means there is nothing more to load
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);

        // The first load goes through autoRefresh and onRefreshBegin, so it follows the same
        // page-1 path as a manual pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }


    @OnClick({R.id.btnLeft,R.id.tv_right})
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
    public void showData(List<MyOilDepotListBean> list) {
        // Ends the spinner for both a refresh and a load-more result.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A null or empty page ends load-more and sets the empty layout, and the rows already
        // shown are left in place.
        if (lists == null || list == null || list.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Reads the size back from the adapter after setNewData so it counts every page loaded
            // so far.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A failure on page 1 empties the list and shows the empty view; a failure on a later page
        // only stops load-more and keeps the earlier rows.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
