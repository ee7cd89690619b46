/*
 * Shows a recycle bin with two tabs, photos and albums. Each tab is a RecyclerView inside its own
 * pull-to-refresh layout, and the field flag tells every shared button and callback which tab to
 * act on. The presenter sends results back through showData, showData2, onEmpty and onNetError,
 * which fill lists or lists2 and hand them to PhotoRecycleAdapter or AlbumRecycleAdapter. Items
 * are marked through their isCheak flag. The restore and delete buttons join the ids of the marked
 * items, confirm in a dialog, post them with the saved token, and on success reload page 1 of the
 * current tab. processLogic needs loadViewLayout to have run first, because the listeners it
 * installs use the adapters and presenter created there.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Acts as the RecycleContract.View, so the presenter attached in loadViewLayout reports back
 * through the four callbacks at the bottom.
 */
public class RecycleBinActivity extends BaseActivity implements RecycleContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.ptr2)
    PtrLayout ptr2;
    /**
     * Adapter for the photo tab, bound to rv and backed by lists.
     */
    private PhotoRecycleAdapter adapter;
    /**
     * Adapter for the album tab, bound to rv2 and backed by lists2.
     */
    private AlbumRecycleAdapter adapter2;
    @BindView(R.id.layout_huanyuan)
    LinearLayout layoutHuanyuan;
    @BindView(R.id.layout_del)
    LinearLayout layoutDel;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.activity_recycle_bin)
    LinearLayout activityRecycleBin;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.img_album)
    ImageView imgAlbum;
    @BindView(R.id.layout_album)
    LinearLayout layoutAlbum;
    /**
     * Items of the photo tab. The click handlers, the buttons and showData all read this field, so
     * when a success callback swaps in a new list, every later reader uses the new one.
     */
    private List<PhotoRecycleBean> lists = new ArrayList<>();
    /**
     * Items of the album tab, handled the same way as lists.
     */
    private List<AlbumRecycleBean> lists2 = new ArrayList<>();
    /**
     * Created and attached in loadViewLayout; every load in this class goes through it.
     */
    RecycleContract.Presenter presenter;
    /**
     * Picks the tab that the shared buttons and the onEmpty and onNetError callbacks act on: 1 for
     * photos, any other value for albums, and the album tab sets 2.
     */
    int flag = 1;
    /**
     * Value passed to presenter.lists or presenter.lists2. Every refresh, tab switch or successful
     * action resets it to 1, and each load-more step adds 1. Both tabs share this one counter, so
     * switching tabs always restarts from 1.
     */
    int p = 1;
    /**
     * Item count of the photo adapter after the last non-empty result. Load more compares it with
     * p * 10 to decide whether another request is worth making.
     */
    int mCurrentCounter = 0;
    /**
     * Album-tab counterpart of mCurrentCounter, set by showData2 and read by the album load-more
     * listener.
     */
    int mCurrentCounter2 = 0;

    @Override
    protected void loadViewLayout() {
        // The layout has to be set before ButterKnife binds, or the annotated views could not be
        // found.
        setContentView(R.layout.activity_recycle_bin);
        ButterKnife.bind(this);
        // The presenter receives this activity both in its constructor and through attachView.
        presenter = new RecyclePresenter(this);
        presenter.attachView(this);

        // view_set chooses the grid width: 1 gives three columns, and anything else, including the
        // default 0, gives two. The value goes into a local, so the field flag that picks the tab
        // keeps its value of 1.
        int flag = PreferencesUtils.getInt(getApplicationContext(), "view_set", 0);
        if (flag == 1) {
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            rv2.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            rv2.setLayoutManager(new GridLayoutManager(this, 2));
        }

        // The album adapter wraps lists2 itself, so the later showData2 calls that fill lists2
        // feed it directly.
        adapter2 = new AlbumRecycleAdapter(lists2, this);
        // setEmptyView with a layout id, used in the callbacks below, inflates against the bound
        // RecyclerView, so the binding has to come first.
        adapter2.bindToRecyclerView(rv2);
        // Load more is asked for once the list is scrolled to within one item of its end.
        adapter2.setAutoLoadMoreSize(1);
        // Keeps load more off while the items do not fill the visible area, so a short first page
        // does not trigger a second request straight away.
        adapter2.disableLoadMoreIfNotFullPage(rv2);
        // Same setup for the photo tab.
        adapter = new PhotoRecycleAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        // Tapping the image of a photo item flips that item's isCheak mark. Other child views of
        // the item are ignored by the switch.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        if (lists.get(position).isCheak()) {
                            lists.get(position).setCheak(false);
                        } else {
                            lists.get(position).setCheak(true);
                        }
                        // notifyDataSetChanged redraws every item, not just the tapped position,
                        // so the new mark shows.
                        RecycleBinActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Restore button. Works on the tab chosen by flag, joins the ids of every marked item, and
        // shows a toast instead of a dialog when nothing is marked.
        layoutHuanyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).isCheak()) {
                            // A comma goes in only before the second and later ids, so marks on
                            // ids 5 and 9 give "5,9" with no leading or trailing comma.
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(lists.get(i).getId());
                        }
                    }
                    Log.e("idsssss1", sb.toString());
                    // With nothing marked the buffer stays empty, so no request is ever sent.
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showLongToastSafe("请选择要还原的图片");
                    } else {
                        // Neither the back key nor a touch outside closes this dialog, so the
                        // request goes out only from the positive button.
                        new CircleDialog.Builder(RecycleBinActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要还原选中的照片吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpParams httpParams = new HttpParams();
                                        // A photo restore sends the saved token, the joined ids as
                                        // photo_id, and type 1. The album branch sends album_id
                                        // with type 0 to the same endpoint.
                                        httpParams.put("token", PreferencesUtils.getString(RecycleBinActivity.this, "token"), new boolean[0]);
                                        httpParams.put("photo_id", sb.toString(), new boolean[0]);
                                        httpParams.put("type",1,new boolean[0]);
                                        OkGoRequest.post("https://www.album-host.example//Album/Album/restore", RecycleBinActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(RecycleBinActivity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("还原成功");
                                                // On success the photo tab restarts at page 1. A
                                                // fresh empty list replaces lists and goes to the
                                                // adapter, so the restored items vanish at once.
                                                // Page 1 is then requested, and showData refills
                                                // this new list.
                                                p = 1;
                                                lists = new ArrayList<>();
                                                RecycleBinActivity.this.adapter.setNewData(lists);
                                                presenter.lists(p);
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                // Only the JsonCallback handling runs. Nothing in
                                                // the activity changes, so the marks stay and the
                                                // user can try again.
                                                super.onError(call, response, e);
                                            }
                                        });
                                    }
                                }).show();
                    }
                } else {
                    // Album branch of the restore button, built from lists2 in the same way.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lists2.size(); i++) {
                        if (lists2.get(i).isCheak()) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(lists2.get(i).getId());
                        }
                    }
                    Log.e("idsssss2", sb.toString());
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showLongToastSafe("请选择要还原的相册");
                    } else {
                        new CircleDialog.Builder(RecycleBinActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要还原选中的相册吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(RecycleBinActivity.this, "token"), new boolean[0]);
                                        // The album ids go out as album_id, and type 0 tells the
                                        // album restore apart from the photo one.
                                        httpParams.put("album_id", sb.toString(), new boolean[0]);
                                        httpParams.put("type",0,new boolean[0]);
                                        OkGoRequest.post("https://www.album-host.example//Album/Album/restore", RecycleBinActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(RecycleBinActivity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("还原成功");
                                                // Same reset for the album tab: a new lists2, an
                                                // emptied adapter2, then page 1 from
                                                // presenter.lists2.
                                                p = 1;
                                                lists2 = new ArrayList<>();
                                                RecycleBinActivity.this.adapter2.setNewData(lists2);
                                                presenter.lists2(p);
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                            }
                                        });
                                    }
                                }).show();
                    }
                }
            }
        });
        // Delete button. It follows the same flow as restore but posts to the permanent-delete
        // endpoints, which take no type parameter.
        layoutDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).isCheak()) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(lists.get(i).getId());
                        }
                    }
                    Log.e("idsssss1", sb.toString());
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showLongToastSafe("请选择要删除的图片");
                    } else {
                        new CircleDialog.Builder(RecycleBinActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要彻底删除选中的照片吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(RecycleBinActivity.this, "token"), new boolean[0]);
                                        // The photo delete sends the joined ids under the key ids.
                                        httpParams.put("ids", sb.toString(), new boolean[0]);
                                        OkGoRequest.post("https://www.album-host.example//Album/Album/completeDeletePhoto", RecycleBinActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(RecycleBinActivity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("删除成功");
                                                // After a delete, page 1 of the photo tab is
                                                // reloaded into a fresh list, just as after a
                                                // restore.
                                                p = 1;
                                                lists = new ArrayList<>();
                                                RecycleBinActivity.this.adapter.setNewData(lists);
                                                presenter.lists(p);
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                            }
                                        });
                                    }
                                }).show();
                    }
                } else {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lists2.size(); i++) {
                        if (lists2.get(i).isCheak()) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(lists2.get(i).getId());
                        }
                    }
                    Log.e("idsssss2", sb.toString());
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showLongToastSafe("请选择要删除的相册");
                    } else {
                        new CircleDialog.Builder(RecycleBinActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要彻底删除选中的相册吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(RecycleBinActivity.this, "token"), new boolean[0]);
                                        // The album delete sends the joined ids under the key id.
                                        httpParams.put("id", sb.toString(), new boolean[0]);
                                        OkGoRequest.post("https://www.album-host.example//Album/Album/completeDeleteAlbum", RecycleBinActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(RecycleBinActivity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("删除成功");
                                                // Reloads the album tab from page 1 with an emptied
                                                // adapter2.
                                                p = 1;
                                                lists2 = new ArrayList<>();
                                                RecycleBinActivity.this.adapter2.setNewData(lists2);
                                                presenter.lists2(p);
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                            }
                                        });
                                    }
                                }).show();
                    }
                }
            }
        });
        // Album counterpart of the photo item toggle. It flips isCheak on lists2 and redraws
        // adapter2.
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        if (lists2.get(position).isCheak()) {
                            lists2.get(position).setCheak(false);
                        } else {
                            lists2.get(position).setCheak(true);
                        }
                        RecycleBinActivity.this.adapter2.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Marks every item of the current tab. It only ever sets marks, so pressing it again
        // leaves everything marked; single items are unmarked by tapping them.
        tvQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setCheak(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < lists2.size(); i++) {
                        lists2.get(i).setCheak(true);
                    }
                    adapter2.notifyDataSetChanged();
                }
            }
        });

        // The back arrow closes the activity.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A view holds one click listener, so this finishing listener is the one left in place.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Photo tab: shows ptr, hides ptr2, darkens the photo label, shows its indicator image,
        // sets flag to 1 and requests page 1. The old items stay visible until showData clears
        // them on that p == 1 result.
        layoutPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptr2.setVisibility(View.GONE);
                ptr.setVisibility(View.VISIBLE);
                tvPhoto.setTextColor(Color.parseColor("#333333"));
                tvAlbum.setTextColor(Color.parseColor("#a7a7a7"));
                imgPhoto.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not
                // shift between tabs.
                imgAlbum.setVisibility(View.INVISIBLE);
                flag = 1;
                p = 1;
                presenter.lists(p);
            }
        });
        // Album tab: the mirror of the photo tab, setting flag to 2 and requesting page 1 through
        // presenter.lists2.
        layoutAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptr2.setVisibility(View.VISIBLE);
                ptr.setVisibility(View.GONE);
                tvAlbum.setTextColor(Color.parseColor("#333333"));
                tvPhoto.setTextColor(Color.parseColor("#a7a7a7"));
                imgAlbum.setVisibility(View.VISIBLE);
                imgPhoto.setVisibility(View.INVISIBLE);
                flag = 2;
                p = 1;
                presenter.lists2(p);
            }
        });

        // Pulling down the photo list reloads from page 1, and showData then replaces the old
        // items.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists(p);
            }
        });
        // Pulling down the album list reloads from page 1 through presenter.lists2.
        ptr2.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists2(p);
            }
        });

        // Treats a full page as 10 items. Fewer than p * 10 loaded means the last page came back
        // short, so loading ends. For example, p = 1 with 7 items gives 7 < 10 and stops, while 10
        // items raises p to 2 and asks for page 2.
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter2 < p * 10) {
                    adapter2.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists2(p);
                }
            }
        }, rv);

        // The same check for photos. With p = 2, 20 items gives 20 < 20 false, so page 3 is
        // requested, while 15 items ends loading.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);

        // Starts the first load. After 100 ms the photo pull layout refreshes itself, which runs
        // its onRefreshBegin and so calls presenter.lists(1).
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

    }


    /**
     * Binds the views again after the base onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Photo results from the presenter. The pull layout's refresh is completed first, whatever the
     * result.
     */
    @Override
    public void showData(List<PhotoRecycleBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A null or empty result ends load more and installs the empty layout. The items already
        // in lists are left in place.
        if (lists == null || list == null || list.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            // Page 1 replaces the contents and later pages append. The same list object is kept,
            // so the adapter and the click handlers keep reading it.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // The count is read back after the append. For example, 10 items from page 1 plus 10
            // from page 2 give 20, which the load-more listener compares with p * 10.
            mCurrentCounter = adapter.getData().size();
            // Re-arms load more, so reaching the end again can ask for the next page.
            adapter.loadMoreComplete();
        }
    }

    /**
     * Album results, handled exactly like showData but with ptr2, lists2, adapter2 and
     * mCurrentCounter2.
     */
    @Override
    public void showData2(List<AlbumRecycleBean> list) {
        if (ptr2 != null) {
            ptr2.refreshComplete();
        }
        if (lists2 == null || list == null || list.size() == 0) {
            adapter2.loadMoreEnd();
            adapter2.setEmptyView(R.layout.empty_layout);
        } else {
            if (p == 1) {
                lists2.clear();
            }
            lists2.addAll(list);
            adapter2.setNewData(lists2);
            mCurrentCounter2 = adapter2.getData().size();
            adapter2.loadMoreComplete();
        }
    }


    /**
     * No items came back for the tab that flag points at. On page 1 the list is cleared and the
     * empty layout shown; on a later page only load more stops, so the items already loaded stay.
     */
    @Override
    public void onEmpty() {
        if (flag == 1) {
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (lists != null && adapter != null) {
                if (p == 1) {
                    lists.clear();
                    adapter.setNewData(lists);
                    adapter.setEmptyView(R.layout.empty_layout);
                } else if (p > 1) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            if (ptr2 != null) {
                ptr2.refreshComplete();
            }
            if (lists2 != null && adapter2 != null) {
                if (p == 1) {
                    lists2.clear();
                    adapter2.setNewData(lists2);
                    adapter2.setEmptyView(R.layout.empty_layout);
                } else if (p > 1) {
                    adapter2.loadMoreEnd();
                }
            }
        }
    }

    /**
     * A failed request is handled like an empty one. On page 1 the previous items are cleared and
     * the empty layout appears; on later pages load more simply ends.
     */
    @Override
    public void onNetError() {
        if (flag == 1) {
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (lists != null && adapter != null) {
                if (p == 1) {
                    lists.clear();
                    adapter.setNewData(lists);
                    adapter.setEmptyView(R.layout.empty_layout);
                } else if (p > 1) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            if (ptr2 != null) {
                ptr2.refreshComplete();
            }
            if (lists2 != null && adapter2 != null) {
                if (p == 1) {
                    lists2.clear();
                    adapter2.setNewData(lists2);
                    adapter2.setEmptyView(R.layout.empty_layout);
                } else if (p > 1) {
                    adapter2.loadMoreEnd();
                }
            }
        }
    }


}
