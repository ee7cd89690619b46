/*
 * Shows the albums in one album set as a paged two-column grid, lets the user tick albums, and
 * copies, moves or removes the ticked ones. Pull-to-refresh and load-more both call
 * presenter.lists with the shared pageNumber and the set id. The presenter answers through
 * showData, onEmpty or onNetError, and these merge each page into the one list the adapter
 * displays. Ticks live on each bean's cheak flag. Every action joins the ticked album ids into one
 * comma string. Only a move comes back through onActivityResult and reloads page 1; a removal
 * reloads page 1 itself once the server accepts it.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2;

import android.content.Intent;
import android.graphics.Color;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.myalbum.copyalbumlist.CopyAlbumListActivity;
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
 * 管理相册集
 */
public class EditAlbum2Activity extends BaseActivity implements EditAlbum2Contract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.layout_copy)
    LinearLayout layoutCopy;
    @BindView(R.id.layout_yidong)
    LinearLayout layoutYidong;
    /**
     * Created and attached in loadViewLayout, so it exists before processLogic schedules the first
     * load.
     */
    EditAlbum2Contract.Presenter presenter;
    @BindView(R.id.layout_del)
    LinearLayout layoutDel;
    private EditAlbum2Adapter adapter;
    /**
     * 1-based number of the page most recently requested; refresh, a return from a move and a
     * successful removal all reset it to 1, and load-more increments it before requesting.
     */
    int pageNumber = 1;
    /**
     * Count of items held by the adapter after the last showData; load-more compares it with
     * pageNumber * 10 to tell whether the last page came back full.
     */
    int mCurrentCounter = 0;
    /**
     * This same instance is handed to the adapter and passed back through setNewData, so clearing
     * or filling it changes what the grid shows.
     */
    private List<EditAlbum2Bean> lists = new ArrayList<>();
    /**
     * Album set id taken from the "id" intent extra; it stays null when no such extra is given,
     * and it is sent with every list, copy, move and remove request.
     */
    private String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_album2);
        ButterKnife.bind(this);
        tvTitle.setText("管理相册集");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("全选");
        if (getIntent() != null){
            id = getIntent().getStringExtra("id");
        }
        tvRight.setTextColor(Color.parseColor("#ff4949"));
        presenter = new EditAlbum2Presenter(this);
        // Must come before any lists call, because the presenter drops responses while its view is
        // null.
        presenter.attachView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new EditAlbum2Adapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // Sets the adapter's auto-load-more threshold to 1 item.
        adapter.setAutoLoadMoreSize(1);
        // Called while the list is still empty; a later showData calls loadMoreComplete or
        // loadMoreEnd to settle the load-more state.
        adapter.disableLoadMoreIfNotFullPage(rv);

    }
    /**
     * Request code 100 is used only by the move action, so any return from the move screen reloads
     * page 1 whatever resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100){
            pageNumber = 1;
            presenter.lists(pageNumber,id);
        }
    }


    /**
     * Wires all listeners first and then schedules the first refresh, so the refresh handler is
     * set before autoRefresh can use it.
     */
    @Override
    protected void processLogic() {
        layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ticked album ids in list order; the comma is added only once sb holds
                // something, so ticking ids 5 and 9 gives "5,9" with no leading comma.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(lists.get(i).getAlbum_id());
                    }
                }
                Log.e("idsssss11", sb.toString());
                // With nothing ticked the user only gets a toast and no screen opens.
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showLongToastSafe("请选择要复制的相册");
                } else {
                    // Opens the target screen with flag 1 through plain startActivity, so this
                    // grid is not reloaded after a copy.
                    Intent intent = new Intent(getApplicationContext(), CopyAlbumListActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("flag",1);
                    intent.putExtra("ids",sb.toString());
                    startActivity(intent);
                }
            }
        });

        // Same id collection as copy, but flag 0 and startActivityForResult with code 100, so
        // returning from the move reloads page 1.
        layoutYidong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(lists.get(i).getAlbum_id());
                    }
                }
                Log.e("idsssss22", sb.toString());
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showLongToastSafe("请选择要移动的相册");
                } else {
                    Intent intent = new Intent(getApplicationContext(), CopyAlbumListActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("flag",0);
                    intent.putExtra("ids",sb.toString());
                    startActivityForResult(intent,100);
                }
            }
        });
        // A pull resets to page 1; showData then clears lists before adding, so the grid is
        // replaced rather than appended.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNumber = 1;
                presenter.lists(pageNumber, id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example: page 1 returns 10 items, so 10 < 10 is false and page 2 is requested;
                // if page 1 returned 7, then 7 < 10 and load-more ends without another request.
                if (mCurrentCounter < pageNumber * 10) {
                    adapter.loadMoreEnd();
                } else {
                    pageNumber++;
                    presenter.lists(pageNumber, id);
                }
            }
        }, rv);
        // Starts the first load 100 ms later through the pull-to-refresh path, so the initial
        // fetch runs the same page-1 logic as a manual pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        // Ticks every loaded item; pages not yet loaded are unaffected, and this button never
        // clears ticks.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheak(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The adapter registers child clicks only for R.id.img, so tapping the cover toggles that
        // item's tick; the full notify redraws its checkbox.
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
                        EditAlbum2Activity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    /**
     * Click bindings for the back button and the remove action, attached by ButterKnife.bind.
     */
    @OnClick({R.id.btnLeft, R.id.layout_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.layout_del:
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheak()) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(lists.get(i).getAlbum_id());
                    }
                }
                Log.e("idsssss", sb.toString());
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showLongToastSafe("请选择要移出的相册");
                } else {
                    if (!TextUtils.isEmpty(sb.toString())) {
                        // Turning off cancel and outside-touch dismissal leaves the two buttons as
                        // the only way to close the dialog.
                        new CircleDialog.Builder(this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要移出该相册吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends the login token, the comma-joined ticked ids as
                                        // "id", and the set id as "album_set_id".
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(EditAlbum2Activity.this, "token"));
                                        httpParams.put("id", sb.toString());
                                        httpParams.put("album_set_id", id);
                                        OkGoRequest.post("https://www.photo-album.example//Album/Album/deleteAlbumInSet", EditAlbum2Activity.this, httpParams, new JsonCallback<LazyResponse<Void>>(EditAlbum2Activity.this, true) {
                                            @Override
                                            public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                                super.onSuccess(voidLazyResponse, call, response);
                                                ToastUtils.showShortToastSafe("移出成功");
                                                // Empties the grid right away and then requests page
                                                // 1 again, so the removed albums disappear even
                                                // before the new page arrives.
                                                pageNumber = 1;
                                                lists.clear();
                                                EditAlbum2Activity.this.adapter.setNewData(lists);
                                                presenter.lists(pageNumber, id);
                                            }

                                            // Only the base handling runs; lists and the ticks
                                            // stay as they were, so the user can try again.
                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                            }
                                        });
                                    }
                                }).show();
                    }
                }

                break;
        }
    }

    /**
     * The presenter calls this only with a non-empty page, and it always ends the refresh spinner
     * first.
     */
    @Override
    public void showData(List<EditAlbum2Bean> list) {
        if (ptr != null) ptr.refreshComplete();
        // Guard for an empty or null page: load-more is ended and the empty layout is set, while
        // items already shown stay in place.
        if (null == lists || list == null || list.size() == 0) {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
            return;
        }
        // Page 1 replaces the contents and later pages are appended, since lists is shared with
        // the adapter.
        if (pageNumber == 1) {
            lists.clear();
        }
        lists.addAll(list);
        adapter.setNewData(lists);
        // Running total of loaded items, for example 20 after two full pages; load-more checks
        // this value.
        mCurrentCounter = adapter.getData().size();
        adapter.loadMoreComplete();
    }

    /**
     * An empty first page clears the grid and shows the empty layout; an empty later page only
     * stops load-more and keeps earlier pages.
     */
    @Override
    public void onEmpty() {
        if (ptr != null) ptr.refreshComplete();
        if (null != lists && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (null != lists && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handled the same way as an empty result, so a failure on page 1 also clears what was shown
     * before.
     */
    @Override
    public void onNetError() {
        if (ptr != null) ptr.refreshComplete();
        if (null != lists && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (null != lists && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }
}
