/*
 * Lists join requests for the user's groups page by page, and lets the user approve or reject
 * pending ones and delete approved ones. The activity is the View of a presenter that fetches page
 * p and calls back showData or onNetError. p and mCurrentCounter are shared by the refresh
 * handler, the load-more listener and those callbacks: refresh resets p to 1, load-more increments
 * it, and the callbacks read it to decide whether to replace or append. Approvals and deletions go
 * to the server in auditMember and patch the local list on success.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群申请列表
 */
public class ApplyGroupListActivity extends BaseActivity implements ApplyGroupListContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Current page, starting at 1; on page 1 results replace the list, and on higher pages they
     * are appended.
     */
    private int p = 1;

    ApplyGroupListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changes here show after
     * notifyDataSetChanged or setNewData.
     */
    List<ApplyGroupListBean> lists;
    /**
     * Rows loaded so far across all pages; showData updates it and load-more compares it with p
     * times 10.
     */
    int mCurrentCounter = 0;
    ApplyGroupListContract.Presenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_apply_group_list);
        ButterKnife.bind(this);
        tvTitle.setText("群申请列表");
        presenter = new ApplyGroupListPresenter(ctx);
        // Attached here so that results can reach this view; the presenter drops results when no
        // view is attached.
        presenter.attachView(this);

        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new ApplyGroupListAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        //不足一页不加载
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);

    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists(p);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes 10 rows per page. With p 1 and 10 rows, 10 < 10 is false, so page 2 is
                // requested. If page 2 brings 7 rows, 17 < 20 ends loading, so any short page
                // marks the end.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);

        // Starts the first load 100 ms after setup by triggering a refresh, which runs
        // onRefreshBegin and so requests page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);


        //同意或拒绝加入
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_no) {
                    // The reject button sends type 2 and the approve button sends type 1, matching
                    // the codes auditMember uses.
                    auditMember(position, 2);
                } else if (view.getId() == R.id.tv_add) {
                    auditMember(position, 1);
                }
            }
        });

        //长按删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                ApplyGroupListBean applyGroupListBean = lists.get(position);
                String status = applyGroupListBean.getStatus();
                // Only approved requests (status 1) can be deleted. Deleting reuses the reject
                // call with type 2, which removes the row on success.
                if (status.equals("1")) {

                    new CircleDialog.Builder(ApplyGroupListActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("确定要删除该条记录吗?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    auditMember(position, 2);
                                }
                            }).show();
                }
                return false;
            }
        });
    }

    /**
     * 审核入群
     * type 1 同意  2 拒绝
     */
    private void auditMember(int position, int type) {
        progressDialog.show();
        HttpParams httpParams1 = new HttpParams();
        // The row id is read when the request is built, and the same position is used again in the
        // callback to update the list.
        httpParams1.put("id", lists.get(position).getId());
        httpParams1.put("type", type);
        httpParams1.put("token", PreferencesUtils.getString(getApplicationContext(), "token", ""));
        OkGoRequest.post("https://www.backend.example//index.php/Group/Group/auditMember", getApplicationContext(), httpParams1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.optInt("status") == 1) {
                        ToastUtils.showShortToastSafe(json.optString("info"));
                        // A rejection or deletion removes the row. An approval sets status 1, so
                        // the adapter hides the buttons and shows the accepted label.
                        if (type == 2) {
                            lists.remove(position);
                        } else {
                            lists.get(position).setStatus("1");
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToastSafe(json.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
            }
        });

    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<ApplyGroupListBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();//数据返回后调用
        }
        // A null or empty page ends load-more and shows the empty view; on page 1 it also clears
        // the old rows first.
        if ((lists == null || list == null || list.size() == 0)) {
            if (lists != null && p == 1) {
                lists.clear();
                adapter.setNewData(lists);
            }
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
            return;
        }
        // Page 1 replaces the list, so a refresh does not duplicate rows; later pages append.
        if (p == 1) {
            lists.clear();
        }
        lists.addAll(list);
        adapter.setNewData(lists);
        // Counts all loaded rows, not just this page, for the p times 10 check.
        mCurrentCounter = adapter.getData().size();

        adapter.loadMoreComplete();
    }

    @Override
    public void onEmpty() {
        // Handles an empty result as showData does: page 1 clears the rows and shows the empty
        // view, and later pages only end load-more.
        if (ptr != null) {
            ptr.refreshComplete();//数据返回后调用
        }
        //没有更多数据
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
            ptr.refreshComplete();//数据返回后调用
        }
        // A failed request on page 1 clears the rows and shows the empty view; on later pages the
        // loaded rows stay and load-more stops.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
