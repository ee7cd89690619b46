/*
 * Shows a two-column, paged list of albums to pick as the target for moving or copying photos, and
 * sends the chosen album to the server once the user confirms. The intent supplies the album id
 * used to fetch the list, the photo ids and the move-or-copy flag. Pull-to-refresh and load-more
 * both call the presenter's lists with the page counter p. The presenter answers through showData,
 * onEmpty or onNetError, which end the refresh, fill or clear the shared lists and set the
 * load-more state. A confirmed tap posts the photo ids, the flag and the tapped album's id, then
 * closes the screen.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist;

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

public class CopyPhotoListActivity extends BaseActivity implements CopyPhotoListContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    CopyPhotoListAdapter adapter;
    /**
     * Created and attached in loadViewLayout; its results come back through the View methods
     * below.
     */
    CopyPhotoListContract.Presenter presenter;
    /**
     * Backing list handed to the adapter; the callbacks below clear it for page 1 and append to it
     * for later pages.
     */
    List<CopyPhotoListBean> lists = new ArrayList<>();
    /**
     * Page number of the last request, starting at 1; a refresh resets it and load-more raises it.
     */
    int p = 1;
    /**
     * Album id read from the intent and sent as photo_album_id in every list request.
     */
    String id;
    String ids;
    /**
     * Number of albums held after the last showData, compared with p * 10 to decide whether
     * another page may exist.
     */
    int mCurrentCounter = 0;
    int flag = 0;
    /**
     * Confirmation text, chosen from flag once the intent has been read.
     */
    String mes;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_copy_photo_list);
        ButterKnife.bind(this);

        tvTitle.setText("请选择相册列表");
        tvRight.setVisibility(View.GONE);
        tvRight.setText("确认");

        // Without an intent the ids stay null and flag keeps its default 0, so the screen acts as
        // a move.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            ids = getIntent().getStringExtra("ids");//上个图片的ids
            flag = getIntent().getIntExtra("flag", 0);//0:移动 1:复制
        }
        if (flag == 0) {
            mes = "确定要将照片移动到该相册吗?";
        } else {
            mes = "确定要将照片复制到该相册吗?";
        }
        presenter = new CopyPhotoListPresenter(this);
        presenter.attachView(this);
        // Two albums per row; the adapter sizes each cell from half the screen width.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CopyPhotoListAdapter(lists);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        // Keeps load-more from firing when the first page does not fill the visible list.
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        // Each tap opens a confirmation that cannot be dismissed by touching outside or going
        // back; only the positive button sends the request.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new CircleDialog.Builder(CopyPhotoListActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(mes)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParams httpParams = new HttpParams();
                                // The token saved in preferences is sent with the request, as in
                                // the presenter's list call.
                                httpParams.put("token", PreferencesUtils.getString(CopyPhotoListActivity.this, "token"));
                                httpParams.put("photo_id", ids);//图片的id
                                httpParams.put("type", flag);//0:移动 1:复制
                                // position is the tapped row's index into lists, the same list the
                                // adapter was given.
                                httpParams.put("album_id", lists.get(position).getId());
                                OkGoRequest.post("https://www.album.example//Album/Album/managePhoto", CopyPhotoListActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(CopyPhotoListActivity.this, true) {


                                    @Override
                                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                        super.onSuccess(voidLazyResponse, call, response);
                                        // A move sets result code 100 with an empty intent before
                                        // closing; a copy closes without setting a result.
                                        if(flag == 0){
                                            ToastUtils.showShortToastSafe("图片移动成功");
                                            Intent intent = new Intent();
                                            setResult(100,intent);
                                            finish();
                                        }else{
                                            ToastUtils.showShortToastSafe("图片复制成功");
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                    }
                                });
                            }
                        }).show();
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
                // A refresh always restarts at page 1, so showData replaces the list instead of
                // appending to it.
                p = 1;
                presenter.lists(p, id);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page holds 10 albums: if page 1 returns 10, mCurrentCounter is 10, which
                // is not below 1 * 10, so page 2 is requested; if page 1 returns 7, then 7 < 10
                // ends load-more with no further request.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id);
                }
            }
        }, rv);

        // The first load goes through the refresh handler, so it shares the page-1 path; the post
        // delays it by 100 ms past this setup call.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100L);
    }

    @Override
    public void showData(List<CopyPhotoListBean> bean) {
        // Each outcome ends the refresh indicator first, whether or not data came back.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && bean != null && bean.size() != 0) {
            // Page 1 replaces the list; later pages append, and mCurrentCounter then grows by each
            // page's size.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(bean);
            adapter.setNewData(lists);
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // On page 1 an empty answer clears the old albums and shows the empty layout; on a later
        // page it only stops load-more and keeps what is already listed.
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
        // Handled like onEmpty: a failed first page shows the empty layout, and a failed later
        // page ends load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }

    }
}
