/*
 * Shows a two-column grid of albums that belong to the album set whose id comes in the intent.
 * Tapping an album's image toggles its checked flag, and the confirm button posts the checked
 * album ids to attach them to that set. The presenter loads page p and calls back showData,
 * onEmpty or onNetError. Those callbacks read the shared page counter p and the shared list lists
 * to decide whether to replace the grid, append to it or stop loading more. Pull-to-refresh resets
 * p to 1, and load-more advances p only when the previous pages came back full. presenter and
 * adapter are created in loadViewLayout, and the listeners set up in processLogic use both of
 * them.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.privatespace.PrivateSpaceBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.model.HttpParams;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAlbumActivity extends BaseActivity implements ChooseAlbumContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    ChooseAlbumContract.Presenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    /**
     * Current page number, starting at 1; refresh, load-more and the presenter callbacks all read
     * it, and page 1 means replace rather than append.
     */
    int p = 1;
    /**
     * Total items held after the last successful page; the load-more check compares it with p *
     * 10, treating each page as ten items.
     */
    int mCurrentCounter = 0;
    private ChooseAlbumAdapter adapter;
    /**
     * The one list handed to the adapter and changed in place; the checked state lives on these
     * beans, so clearing the list on refresh drops any selection.
     */
    private List<PrivateSpaceBean> lists = new ArrayList<>();
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Album set id from the "id" extra; it stays null when the extra is absent, and it is sent
     * with every list request and with the submit.
     */
    String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_choose_album);
        ButterKnife.bind(this);
        tvTitle.setText("选择子相册");

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }


        presenter = new ChooseAlbumPresenter(this);
        presenter.attachView(this);
        // Requests page 1 at once; the delayed autoRefresh below requests page 1 again through the
        // refresh handler.
        presenter.lists(p,id);

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ChooseAlbumAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load-more fires when the list scrolls to within one item of its end.
        adapter.setAutoLoadMoreSize(1);
        // Load-more stays off while the rows do not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(rv);

    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes showData clear lists before adding, so a refresh
                // replaces the rows instead of duplicating them.
                p = 1;
                presenter.lists(p,id);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A page 1 with 10 items gives 10 < 10, which is false, so p becomes 2; a page 1
                // with 7 items gives 7 < 10 and ends load-more; if page 2 then adds 6, 16 < 20
                // ends it.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id);
                }

            }

        }, rv);
        // After 100 ms the refresh header is shown and onRefreshBegin runs, which reloads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        // Flips the bean's checked flag, then redraws every row so the cell's
                        // checkbox shows the new state.
                        if (lists.get(position).isCheak()) {
                            lists.get(position).setCheak(false);
                        } else {
                            lists.get(position).setCheak(true);
                        }
                        ChooseAlbumActivity.this.adapter.notifyDataSetChanged();
                        break;

                }
            }

        });


    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_ok, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Joins the checked ids in list order with a comma before every id but the first;
                // for example, checked ids 3 and 7 give "3,7".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length()!=0){
                            sb.append(",");
                        }
                        sb.append(lists.get(i).getId());
                    }
                }
                Log.e("idsssss",sb.toString());
                // With nothing checked, a toast is shown and no request is sent.
                if (TextUtils.isEmpty(sb)){
                    ToastUtils.showLongToastSafe("请先选择子相册");
                    return;
                }
                HttpParams httpParams=new HttpParams();
                httpParams.put("token",PreferencesUtils.getString(this,"token"));
                httpParams.put("album_id",sb.toString());
                httpParams.put("album_set_id",id);
                // On success a toast is shown and the screen closes; on error, nothing beyond the
                // JsonCallback default runs.
                OkGoRequest.post("https://www.api.example//Album/Album/albumToAlbumSet",this, httpParams, new JsonCallback<LazyResponse<Void>>(this,true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                        super.onSuccess(voidLazyResponse, call, response);
                        ToastUtils.showShortToastSafe("添加子相册成功");
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void showData(List<PrivateSpaceBean> list) {
        // Each outcome stops the pull-to-refresh indicator.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // For a null or empty page, load-more ends and the empty view is set, but the rows already
        // in lists are kept.
        if (lists == null || list == null || list.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            // Page 1 replaces the rows; later pages append to them.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Stores the new total for the next load-more check.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // An empty page 1 clears the grid and shows the empty view; an empty later page only ends
        // load-more and keeps the rows already loaded.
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
        // A failure is treated like an empty result: a failed page 1 clears the grid, and a failed
        // later page just stops load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

}
