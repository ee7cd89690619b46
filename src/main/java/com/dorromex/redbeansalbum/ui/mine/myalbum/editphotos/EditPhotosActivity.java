/*
 * Shows the photos of one album in a two-column grid with pull-to-refresh and paged load-more. The
 * user can tick photos and copy, move, download or delete them. Pages are requested through
 * presenter.lists(page, id) and come back through showData, onEmpty or onNetError. Those callbacks
 * read the shared page counter p to decide between replacing and appending. Selection is stored in
 * each bean's cheak flag inside the shared lists, which every action scans. processLogic starts
 * the first load by auto-refreshing, so loadViewLayout must already have created the presenter and
 * the adapter.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorromex.redbeansalbum.ui.mine.myalbum.copyphotolist.CopyPhotoListActivity;
import com.dorromex.redbeansalbum.util.DownloadService;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 相册内的图片
 */
public class EditPhotosActivity extends BaseActivity implements EditPhotosContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.layout_copy)
    LinearLayout layoutCopy;
    @BindView(R.id.layout_yidong)
    LinearLayout layoutYidong;
    @BindView(R.id.layout_down)
    LinearLayout layoutDown;
    @BindView(R.id.layout_del)
    LinearLayout layoutDel;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * p is the 1-based page most recently requested. mCurrentCounter is the item count after the
     * last page that had data; load-more reads it.
     */
    int p = 1;
    int mCurrentCounter = 0;
    /**
     * The same list object is handed to the adapter, so check flags changed here are exactly what
     * the grid draws.
     */
    private List<EditPhotoslBean> lists = new ArrayList<>();
    private EditPhotosAdapter adapter;
    EditPhotosContract.Presenter presenter;
    private String id;
    private List<String> listUrl;
    public ProgressDialog progressDialog;
    /**
     * Folder on external storage where selected photos are downloaded.
     */
    private static final String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/红豆相册/";


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_photos);
        ButterKnife.bind(this);
        tvTitle.setText("管理照片");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("全选");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The spinner dialog is configured once and reused for every download.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("图片下载中...");

        tvRight.setTextColor(Color.parseColor("#ff4949"));
        // The presenter must exist before processLogic's delayed auto refresh calls lists.
        presenter = new EditPhotosPresenter(this);
        presenter.attachView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new EditPhotosAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is used only by the move screen. Whatever the result code, page 1 is
        // reloaded, since moved photos may have left this album.
        if (requestCode == 100) {
            p =1;
            presenter.lists(p,id);
        }

    }

    @Override
    protected void processLogic() {
        layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of ticked photos with commas in list order. For example, ticked
                // ids 7 and 9 give "7,9". An empty string means nothing is ticked.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0)
                            sb.append(",");
                        sb.append(lists.get(i).getId());
                    }
                }
                Log.e("idsssss11", sb.toString());
                if (TextUtils.isEmpty(sb.toString()))
                    ToastUtils.showLongToastSafe("请选择要复制的图片");
                else {
                    Intent intent = new Intent(getApplicationContext(), CopyPhotoListActivity.class);
                    intent.putExtra("id", id);
                    // flag 1 marks a copy. It is started without a result, so this list is not
                    // reloaded afterwards.
                    intent.putExtra("flag", 1);
                    intent.putExtra("ids", sb.toString());
                    startActivity(intent);
                }
            }
        });
        layoutYidong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0)
                            sb.append(",");
                        sb.append(lists.get(i).getId());
                    }
                }
                Log.e("idsssss22", sb.toString());
                if (TextUtils.isEmpty(sb.toString()))
                    ToastUtils.showLongToastSafe("请选择要移动的图片");
                else {
                    Intent intent = new Intent(getApplicationContext(), CopyPhotoListActivity.class);
                    intent.putExtra("id", id);
                    // flag 0 marks a move. It is started for result 100, so onActivityResult
                    // reloads page 1.
                    intent.putExtra("flag", 0);
                    intent.putExtra("ids", sb.toString());
                    startActivityForResult(intent, 100);
                }
            }
        });
        layoutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download works on photo URLs from getPhoto() rather than ids. The list is
                // rebuilt on every tap.
                listUrl = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        listUrl.add(lists.get(i).getPhoto());
                    }
                }
                Log.e("listUrl", "" + listUrl.size());
                if (listUrl.size() == 0 || listUrl == null)
                    ToastUtils.showLongToastSafe("请选择要下载的图片");
                else {
                    // The spinner stays up until DownloadService reports either onFinish or
                    // onFailed, and both dismiss it.
                    progressDialog.show();
                    new DownloadService(ALBUM_PATH, listUrl, new DownloadService.DownloadStateListener() {
                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            Log.e("图片下载", "111111111111111");
                            ToastUtils.showLongToastSafe("图片下载成功");
                            // After success, a media-scanner broadcast is sent for the download
                            // folder so gallery apps can index the new files.
                            File myCaptureFile = new File(ALBUM_PATH);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(myCaptureFile);
                            intent.setData(uri);
                            sendBroadcast(intent);
                        }

                        @Override
                        public void onFailed() {
                            progressDialog.dismiss();
                            Log.e("图片下载", "22222222222222");
                            ToastUtils.showLongToastSafe("图片下载失败,请稍后重试");
                        }
                    }).startDownload();
                }
            }
        });
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh always restarts at page 1, which makes showData replace the list
                // instead of appending.
                p = 1;
                presenter.lists(p,id);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Full pages are treated as 10 items. With p = 2 and 17 items loaded, 17 < 20, so
                // loading ends. With 20 items loaded, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id);
                }
            }
        }, rv);
        // The 100 ms delayed autoRefresh fires onRefreshBegin, which makes the only initial call
        // to presenter.lists.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all only sets flags to true; there is no matching clear-all, so unticking
                // is done per item.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheak(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        // Tapping a thumbnail flips its cheak flag, and the whole grid is redrawn
                        // to show the checkbox change.
                        if (lists.get(position).isCheak()) {
                            lists.get(position).setCheak(false);
                        } else {
                            lists.get(position).setCheak(true);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.layout_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.layout_del:
                // Builds the same comma-joined id string as copy and move.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0)
                            sb.append(",");
                        sb.append(lists.get(i).getId());
                    }
                }
                Log.e("idsssss", sb.toString());
                if (TextUtils.isEmpty(sb.toString()))
                    ToastUtils.showLongToastSafe("请选择要删除的图片");
                else {

                    if (!TextUtils.isEmpty(sb.toString())) {

                        new CircleDialog.Builder(this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要删除选中的照片吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(EditPhotosActivity.this, "token"));
                                        httpParams.put("ids", sb.toString());
                                        OkGoRequest.post("https://album-api.example//Album/Album/delete_photo", EditPhotosActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(EditPhotosActivity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("删除成功");
                                                // After a delete, the list is emptied and page 1
                                                // reloaded, so removed photos disappear and paging
                                                // starts over.
                                                p = 1;
                                                lists.clear();
                                                adapter.setNewData(lists);
                                                presenter.lists(p, id);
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
                }
                break;
        }
    }

    @Override
    public void showData(List<EditPhotoslBean> list) {
        // Every load callback first stops the refresh header, whether or not data arrived.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // An empty page ends load-more and sets the empty layout, but items already loaded are not
        // cleared.
        if (lists == null || list == null || list.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            // Page 1 replaces the current items and later pages append to them.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // The total count is stored for the next load-more check against p * 10.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // On page 1 the list is cleared and the empty layout shown; on later pages load-more just
        // ends. onNetError below handles failures the same way.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
