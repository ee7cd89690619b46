/*
 * Shows a paged list of detail items with pull-to-refresh and load-more. getLayout binds the views
 * and attaches a BabyDeatilPresenter. processLogic fills the adapter with ten empty placeholder
 * items, wires the handlers and posts an auto refresh 100 ms later. Pages arrive through showData,
 * which replaces the list on page 1 and appends on later pages. Tapping any row opens
 * BabyTimeDetailActivity.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BabyDeatilFragment extends BaseFragment implements BabyDeatilContract.View{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    BabyDeatilAdapter adapter;
    List<BabyDeatilBean> been;
    BabyDeatilContract.Presenter presenter;
    Unbinder unbinder;
    /**
     * Item count after the last showData. It is compared with p * 10 to decide whether another
     * page exists.
     */
    int mCurrentCounter = 0;
    /**
     * Current page number, starting at 1; load-more increments it.
     */
    int p = 1;
    @Override
    public View getLayout(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_babydetail,null);
        unbinder = ButterKnife.bind(this,rootView);
        presenter = new BabyDeatilPresenter(context);
        presenter.attachView(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    protected void processLogic() {
        been = new ArrayList<>();
        adapter = new BabyDeatilAdapter(been, getActivity());
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage();
        // These ten placeholders do not update mCurrentCounter, which stays 0 until showData runs.
        // Until then, load-more ends instead of requesting page 2.
        for (int i = 0; i < 10; i++) {
            been.add(new BabyDeatilBean());
        }
        adapter.setNewData(been);

        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are assumed to hold 10 items. With p at 2 and 20 items loaded, page 3 is
                // requested; with 17 loaded, loading ends.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, "", 0);
                }
            }
        }, rv);
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No extras are attached, so every row opens the detail screen the same way.
                Intent intent = new Intent(getActivity(),BabyTimeDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void showData(List<BabyDeatilBean> bean) {
        if (ptr != null){
            ptr.refreshComplete();
        }
        if (adapter != null){
            if (been == null){
                adapter.loadMoreEnd();
            }else{
                if (p == 1){
                    been.clear();
                }
                been.addAll(bean);
                adapter.setNewData(been);
                adapter.loadMoreComplete();
                mCurrentCounter = adapter.getData().size();
            }
        }
    }
}
