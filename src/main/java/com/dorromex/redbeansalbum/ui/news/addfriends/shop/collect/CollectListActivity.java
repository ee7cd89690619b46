/*
 * Shows a two-column grid of the user's favorited goods, paged from the presenter, with
 * pull-to-refresh, load-more and an edit mode for removing favorites. The presenter's lists(p)
 * answers through showData, onEmpty or onNetError, and these either replace or extend the shared
 * lists depending on the page counter p. The index field records whether edit mode is on and is
 * passed to adapter.addIndex to switch how items are drawn. Removing favorites posts the
 * comma-joined ids of checked goods, then reloads page 1 and returns the title bar to normal mode.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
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

public class CollectListActivity extends BaseActivity implements CollectListContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_blue)
    TextView tvRightBlue;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.tv_left_blue)
    TextView tvLeftBlue;
    /**
     * Created and attached in processLogic, then reused by refresh, load-more, onResume and the
     * post-delete reload.
     */
    ColectListPresenter mPresenter;
    /**
     * One-based page number; every view callback checks whether it is 1 to decide between
     * replacing the list and appending to it or ending load-more.
     */
    int p = 1;

    /**
     * Item count after the last non-empty page; load-more compares it with p * 10, so a full page
     * is taken to be 10 items.
     */
    int mCurrentCounter = 0;
    private CollectGoodsAdapter adapter;
    /**
     * Backing list for the adapter; positions from click callbacks index into it, so it must match
     * the adapter's data.
     */
    private List<GoodsShopBean> lists = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_collect_list);
    }

    /**
     * 0 means normal mode and 1 means edit mode; it is sent to the adapter through addIndex.
     */
    int index = 0;

    @Override
    protected void processLogic() {
        // Must run first, since every @BindView field is null until bound.
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");
        tvRightBlue.setVisibility(View.VISIBLE);
        tvRightBlue.setText("编辑");
        mPresenter = new ColectListPresenter(this);
        mPresenter.attachView(this);
        mPresenter.lists(p);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollectGoodsAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // Load-more fires when one item from the end is bound, and is turned off if the first page
        // does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes showData replace the list instead of appending.
                p = 1;
                mPresenter.lists(p);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A short last page means there is nothing more; for example p = 2 with 17 items
                // gives 17 < 20, so load-more ends, while exactly 20 items moves on to page 3.
                if (mCurrentCounter < p * 10) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.lists(p);
                }
            }
        }, rv);

        // Delayed so the layout is measured first; autoRefresh runs onRefreshBegin and so requests
        // page 1 again.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectListActivity.this, GoodsInfoActivity.class);
                intent.putExtra("goods_id", lists.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_choos:
                        // Toggles the item's checked flag, which the delete step reads;
                        // notifyDataSetChanged redraws every item to show the new state.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1. The old list is cleared and lists is then
        // given a new empty list, so the adapter keeps the cleared list until showData calls
        // setNewData again.
        p = 1;
        lists.clear();
        lists = new ArrayList<>();
        mPresenter.lists(p);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A first-page miss clears the grid and shows the empty layout, while a miss on a later
        // page only stops load-more.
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
        // Network errors get the same handling as an empty result, so on page 1 the user sees the
        // empty layout.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showData(List<GoodsShopBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }

        // No items on a refresh clears the grid; in every empty case load-more is stopped and the
        // empty layout is set.
        if (lists == null || list == null || list.size() == 0) {
            if (lists != null && p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {

            // Page 1 replaces and later pages append; for example 10 existing items plus a second
            // page of 10 give mCurrentCounter = 20.
            if (p == 1) lists.clear();
            lists.addAll(list);
            adapter.setNewData(lists);
            // Each arrival of data sets index and the adapter's display back to normal mode.
            index = 0;
            adapter.addIndex(index);
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void isCollectSucreed(String type) {

    }

    @OnClick({R.id.img_back, R.id.tv_right_blue, R.id.tv_left_blue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_blue:
                // First tap enters edit mode by showing the cancel button, hiding back and
                // switching the adapter's display to 1; the next tap acts as delete.
                if (index == 0) {
                    tvLeftBlue.setVisibility(View.VISIBLE);
                    tvRightBlue.setTextColor(Color.parseColor("#ffbb02"));
                    tvRightBlue.setText("删除");
                    tvLeftBlue.setText("取消");
                    imgBack.setVisibility(View.GONE);
                    adapter.addIndex(1);
                    index = 1;
                } else {
                    index = 0;
                    // Joins the goods ids of checked items with commas; for example checked ids 3
                    // and 7 give "3,7".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lists.size(); i++) {

                        if (lists.get(i).isCheak()) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(lists.get(i).getGoods_id());
                        }
                    }
                    Log.e("ididiid", sb.toString());
                    // With nothing checked, a toast is shown and no dialog or request follows.
                    if (TextUtils.isEmpty(sb.toString())) {
                        ToastUtils.showLongToastSafe("请选择要取消收藏的商品");
                        return;
                    }
                    // The dialog cannot be dismissed by touching outside or pressing back, and
                    // only the positive button sends the request.
                    new CircleDialog.Builder(this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("确定要取消收藏吗?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    progressDialog.show();
                                    HttpParams params = new HttpParams();
                                    // The request carries the stored token plus the comma-joined
                                    // ids.
                                    params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                                    params.put("ids", sb.toString());

                                    OkGoRequest.post("https://shop.example/index.php/Api/Goods/cancelGoodsFavorite",getApplicationContext(), params, new JsonCallback<LazyResponse<String>>() {
                                        @Override
                                        public void onSuccess(LazyResponse<String> been, Call call, Response response) {
                                            super.onSuccess(been, call, response);
                                            progressDialog.dismiss();
                                            // After a successful removal, page 1 is reloaded and
                                            // the title bar and adapter go back to normal mode.
                                            p = 1;
                                            lists.clear();
                                            lists = new ArrayList<>();
                                            mPresenter.lists(p);
                                            adapter.notifyDataSetChanged();
                                            tvRightBlue.setTextColor(Color.parseColor("#ffbb02"));
                                            tvRightBlue.setText("编辑");
                                            imgBack.setVisibility(View.VISIBLE);
                                            tvLeftBlue.setVisibility(View.GONE);
                                            adapter.addIndex(0);

                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            // On failure only the progress dialog and a toast
                                            // change, so the screen stays in edit mode with its
                                            // checks kept.
                                            progressDialog.dismiss();
                                            ToastUtils.showLongToast("取消收藏失败");
                                        }
                                    });
                                }
                            }).show();
                }

                break;
            case R.id.tv_left_blue:
                // Cancel leaves edit mode without clearing the items' checked flags.
                index = 0;
                imgBack.setVisibility(View.VISIBLE);
                tvLeftBlue.setVisibility(View.GONE);
                tvRightBlue.setText("编辑");
                adapter.addIndex(0);
                break;
        }
    }

    @Override
    public void deleteSuccreed() {

    }
}
