/*
 * Shows a paged list of previously viewed goods fetched with the stored token, with
 * pull-to-refresh, load-more, opening a goods page, removing one entry and clearing all. The field
 * p is the page cursor shared by every path: refresh and successful deletes reset it to 1,
 * load-more increments it, and lists() sends its current value. The adapter is bound to the same
 * list object that lists() clears and appends into, so positions from click callbacks index that
 * list directly. Removing one entry and clearing all share delete(), which reloads from page 1
 * when the server reports success.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.browserecords;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的浏览记录: the goods the user has looked at, newest first, paged; delete one, clear all, open one.
 */
public class BrowerRecirdsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;

    /**
     * Current page number, starting at 1; it must be set before lists() runs, because the request
     * sends it and the reply handler uses p == 1 to choose between replacing and appending.
     */
    int p = 1;
    /**
     * Backing data shared with the adapter; it is never reassigned, only cleared and refilled, so
     * the adapter and the click handlers see the same rows.
     */
    private List<GoodsShopBean> lists = new ArrayList<>();
    private BaseQuickAdapter<GoodsShopBean, BaseViewHolder> adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_brower_recirds);
        // Binding has to follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("我的浏览记录");
        tvRight.setText("清空");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GoodsShopBean, BaseViewHolder>(R.layout.list_item_brower_recirds, lists) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsShopBean item) {
                // The delete button is registered as a child click so a tap on it goes to the
                // child listener below rather than opening the goods page.
                helper.setText(R.id.tv_goods_name, item.getGoods_name())
                        .setText(R.id.tv_goods_price, "¥" + item.getShop_price())
                        .addOnClickListener(R.id.tv_delete);
                // The image value is treated as a path under the shop host, so the host prefix is
                // prepended before loading.
                XImage.loadGoods((android.widget.ImageView) helper.getView(R.id.img_goods), "http://shop.example/" + item.getOriginal_img());
            }
        };
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BrowerRecirdsActivity.this, GoodsInfoActivity.class);
                // position indexes lists directly, which holds because the adapter shows exactly
                // that list with no header rows added.
                intent.putExtra("goods_id", lists.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The goods id is turned into text with + "" and sent as the entry to remove;
                    // the list reloads only when the server answers status 1.
                    delete("https://shop.example/index.php?m=Api&c=Goods&a=del_goods_history", lists.get(position).getGoods_id() + "");
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken as 10 rows: fewer than p * 10 loaded rows means the last page
                // was short and nothing remains. Example: p = 2 with 17 rows gives 17 < 20, so
                // loading ends; with 20 rows p becomes 3 and page 3 is requested.
                if (lists.size() < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    lists();
                }
            }
        }, rv);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts at page 1 so the reply replaces the rows instead of
                // appending to them.
                p = 1;
                lists();
            }
        });
        // Initial load of page 1 once the adapter and listeners are in place.
        lists();
    }

    private void lists() {
        HttpParams httpParams = new HttpParams();
        // The saved login token identifies the user; the page number goes along as p.
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("p", p);
        OkGoRequest.post("https://shop.example/index.php?m=Api&c=Goods&a=goodsView", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<List<GoodsShopBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<GoodsShopBean>> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                ptr.refreshComplete();
                // Only a first-page reply drops the old rows; any later page is appended after
                // them.
                if (p == 1) {
                    lists.clear();
                }
                // A null data field adds nothing, so a cleared first page still ends up empty and
                // gets the empty view.
                if (bean.getData() != null) {
                    lists.addAll(bean.getData());
                }
                // Passes the same list object the adapter already holds, which redraws it with the
                // rows just added.
                adapter.setNewData(lists);
                if (lists.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_layout);
                }
                // Ends this load-more round so that reaching the bottom again can request the next
                // page.
                adapter.loadMoreComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ptr.refreshComplete();
                // On failure the refresh spinner stops and paging is marked as ended.
                adapter.loadMoreEnd();
            }
        });
    }

    /**
     * Posts to the given endpoint with the token and, only when id is non-null, the entry id; a
     * null id is how clearing everything is sent. The reply's info text is always toasted, status
     * 1 reloads from page 1, and a reply that is not valid JSON is only logged.
     */
    private void delete(String url, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        if (id != null) {
            httpParams.put("id", id);
        }
        OkGoRequest.post(url, getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.showShortToastSafe(jsonObject.getString("info"));
                    if (jsonObject.getInt("status") == 1) {
                        p = 1;
                        lists();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // Clearing asks for confirmation first; only the positive button sends a request.
                new CircleDialog.Builder(this)
                        .setText("确定清空浏览记录吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null id sends only the token, which asks the server to clear
                                // the whole history.
                                delete("https://shop.example//index.php?m=Api&c=Goods&a=del_total_history", null);
                            }
                        })
                        .show();
                break;
        }
    }
}
