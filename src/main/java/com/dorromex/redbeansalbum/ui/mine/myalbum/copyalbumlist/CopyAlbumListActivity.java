/*
 * Lets the user pick a target album set from a paged two-column grid, into which one album is
 * moved or copied. The presenter fetches pages and calls back into showData, onEmpty or
 * onNetError. This activity owns the shared list, page counter and item count that decide when
 * paging stops. Pull-to-refresh and the first automatic load reset to page 1, while scrolling to
 * the end requests the next page. Tapping a set asks for confirmation, then posts the move or copy
 * request directly and finishes the screen on success.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CopyAlbumListActivity extends BaseActivity implements CopyAlbumListContract.View {

    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    CopyAlbumListAdapter adapter;
    CopyAlbumListContract.Presenter presenter;
    List<CopyAlbumListBean> lists = new ArrayList<>();
    int pageNumber = 1;
    String id;//相册集列表id
    String ids;//单个相册id
    /**
     * Number of items shown after the last successful page; it is compared with pageNumber * 10 to
     * tell whether the last page was full.
     */
    int mCurrentCounter = 0;
    int flag = 0;//判断从哪个页面跳转过来，0代表移动1代表复制
    /**
     * Confirmation text, chosen once from flag in loadViewLayout.
     */
    String mes;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_copy_album_list);
        ButterKnife.bind(this);
        tvTitle.setText("请选择相册集列表");
        // Defaults leave id and ids null and flag 0, so a missing flag extra falls back to a move.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            ids = getIntent().getStringExtra("ids");
            flag = getIntent().getIntExtra("flag", 0);
        }
        if (flag == 0) {
            mes = "确定要将相册移动到该相册集吗?";
        } else {
            mes = "确定要将相册复制到该相册集吗?";
        }
        // The presenter must be attached before any load, because it drops results while its view
        // is null.
        presenter = new CopyAlbumListPresenter(this);
        presenter.attachView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CopyAlbumListAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load more fires when the last item comes into view, and is switched off while the first
        // page does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is final because the confirm callback reads lists.get(position) later;
                // the dialog can only be closed with one of its buttons.
                new CircleDialog.Builder(CopyAlbumListActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(mes)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request carries the album (ids), the chosen set's id, the
                                // current set (id) and flag as type, so the same call both moves
                                // and copies.
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(CopyAlbumListActivity.this, "token"));
                                httpParams.put("album_id", ids);
                                httpParams.put("type", flag);
                                httpParams.put("album_set_id", lists.get(position).getId());
                                httpParams.put("id", id);

                                OkGoRequest.post("https://www.album-server.example//Album/Album/managePhotoAlbum", CopyAlbumListActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(CopyAlbumListActivity.this, true) {
                                    @Override
                                    public void onSuccess(LazyResponse<Void> lazyResponse, Call call, Response response) {
                                        super.onSuccess(lazyResponse, call, response);
                                        // Only a move sets result code 100 before finishing; a
                                        // copy finishes without a result, so the caller sees 100
                                        // only when the album left this set.
                                        if (flag == 0) {
                                            ToastUtils.showShortToastSafe("相册移动成功");
                                            Intent intent = new Intent();
                                            setResult(100, intent);
                                            finish();
                                        } else {
                                            ToastUtils.showShortToastSafe("相册复制成功");
                                            finish();
                                        }
                                    }


                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                    }
                                });
                            }
                        })
                        .show();
            }
        });

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Refresh always restarts at page 1, so showData replaces the list rather than
                // appending to it.
                pageNumber = 1;
                presenter.lists(pageNumber, id);
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 items. If page 1 returns 10, then 10 < 10 is false
                // and page 2 is requested. If it returned 7, then 7 < 10 ends paging.
                if (mCurrentCounter < pageNumber * 10) {

                    adapter.loadMoreEnd();
                } else {
                    ++pageNumber;
                    presenter.lists(pageNumber, id);
                }

            }
        }, rv);


        // The first load goes through autoRefresh, which calls onRefreshBegin, so it shares the
        // page-1 path with manual refreshes.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

    }

    @Override
    public void showData(List<CopyAlbumListBean> lists_) {
        // The refresh spinner is stopped on every result, including load-more pages.
        if (ptr != null) {
            ptr.refreshComplete();


        }


        // The presenter sends empty pages to onEmpty, so this branch only guards against null
        // input.
        if (lists == null || lists_ == null || lists_.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            // Page 1 replaces the list; later pages are appended to the same list the adapter
            // holds.
            if (pageNumber == 1) {
                lists.clear();
            }
            lists.addAll(lists_);
            adapter.setNewData(lists);
            // The counter is the total shown. For example, it is 20 after two full pages, matching
            // pageNumber * 10 = 20, so paging continues.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();

        }
    }

    /**
     * An empty first page clears the grid and shows the empty layout; an empty later page only
     * ends load more and keeps what is already shown.
     */
    @Override
    public void onEmpty() {

        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);

        } else if (lists != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Failures are handled like empty results: page 1 clears to the empty layout, and later pages
     * stop loading more.
     */
    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);

        } else if (lists != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }

    }
}
