/*
 * Shows a two-column grid of goods for one id, paged from the server through AllGoodsPresenter.
 * init binds the views, attaches the presenter and builds the adapter over the lists field;
 * loadDatas then wires pull-to-refresh, load-more and item clicks, and starts the first refresh.
 * Refresh resets p to 1 and load-more increments it before asking the presenter for that page. The
 * presenter answers through showData or onNetError, which read p to decide between replacing and
 * appending. The adapter wraps this same lists instance, so the field and the adapter's data stay
 * one list.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.BaseFragment;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.BannerBearn;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有商品
 */
public class AllGoodsFragment extends BaseFragment implements AllGoodsContract.View {


    @BindView(R.id.rv)
    RecyclerView rv;
    AllGoodsPresenter mPresenter;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    /**
     * Page last requested, starting at 1; the callbacks read it to tell a first page from a later
     * one.
     */
    private int p = 1;
    /**
     * Total items loaded so far, set by showData and compared with p * 10 in the load-more
     * listener.
     */
    int mCurrentCounter = 0;
    private ShopGoodsAdapter adapter;
    private List<GoodsShopBean> lists = new ArrayList<>();
    private int id;


    public static AllGoodsFragment newInstance() {
        AllGoodsFragment fragment = new AllGoodsFragment();
        return fragment;
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_all_goods;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        ButterKnife.bind(this,view);
        mPresenter = new AllGoodsPresenter(getContext());
        mPresenter.attachView(this);
        // Read from the fragment's arguments under "index" and sent as the id of every list
        // request.
        id = getArguments().getInt("index");
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ShopGoodsAdapter(lists,getActivity());
        adapter.bindToRecyclerView(rv);
        // Load-more fires once the list is within one item of its end, and is switched off when
        // the first page does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                mPresenter.lists(p,id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A count below 10 per loaded page means the last page came back short, so no more
                // is requested; e.g. p = 2 with 17 items gives 17 < 20 and ends, while 20 items
                // requests page 3.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.lists(p,id);
                }
            }
        }, rv);
        // The first load goes through autoRefresh, which runs onRefreshBegin above and so requests
        // page 1 with the refresh header shown.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                // position indexes lists directly because the adapter was built on this same list.
                intent.putExtra("goods_id",lists.get(position).getGoods_id());
                startActivity(intent);
            }
        });


    }


    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // On page 1 the grid is emptied and the empty layout shown; on later pages the items
        // already shown stay and load-more stops.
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
        // Same handling as onEmpty: a failed first page clears the grid, a failed later page only
        // ends load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    // 所有商品数据
    @Override
    public void showData(List<GoodsShopBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Null or empty results fall to the else branch, which ends load-more; on page 1 it also
        // clears items already loaded.
        if (lists != null && list != null && list.size() != 0) {
            // A refresh replaces the old items, while later pages append to them.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Stored for the next load-more check; e.g. 10 items after page 1 let page 2 be
            // requested.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        } else {
            if (p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    @Override
    public void getChangeBannerSuccreed(List<BannerBearn> beans) {

    }
}
