/*
 * Shows a paged, pull-to-refresh list of incoming friend requests and lets the user ignore one
 * with a long press. The activity is the presenter's view: refresh and load-more set the page
 * counter p and call presenter.lists(p), and the results come back through showData, onEmpty or
 * onNetError, which read p to decide whether to replace or append to the shared list. Ignoring a
 * request posts to the review endpoint and removes the row on success; when the request's state is
 * "1" the chat server must first decline it on a worker thread. processLogic relies on the
 * presenter, list and adapter that loadViewLayout creates.
 */
package com.dorromex.redbeansalbum.ui.contacts.newfriends;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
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

public class NewFriendsActivity extends BaseActivity implements NewFriendsContract.View{

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    /**
     * The same list object is handed to the adapter and passed back through setNewData, so
     * removals and appends here change what the adapter shows.
     */
    private List<NewFriendsBean> lists;
    private NewFriendsAdapter adapter;
    /**
     * The 1-based page last requested; 1 means a refresh. The result callbacks read it to choose
     * between replacing the rows and appending to them.
     */
    private int p = 1;
    /**
     * Number of rows shown after the last non-empty showData; load-more compares it with p * 10 to
     * detect the last page.
     */
    int mCurrentCounter = 0;
    NewFriendsContract.Presenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_new_friends);
        ButterKnife.bind(this);
        presenter = new NewFriendsPresenter(ctx);
        // Attaching this view lets the presenter deliver its results to showData, onEmpty or
        // onNetError.
        presenter.attachView(this);
        tvTitle.setText("新朋友");
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new NewFriendsAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // With a size of 1, load-more is requested once the list is scrolled to within one row of
        // its end.
        adapter.setAutoLoadMoreSize(1);
        // Keeps load-more from firing when the first page does not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes showData clear the old rows before adding the new
                // ones.
                p = 1;
                presenter.lists(p);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pages hold 10 items; fewer than that means the last page was reached
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    // Example: on page 2 with 20 rows shown, 20 < 20 is false, so p becomes 3 and
                    // page 3 is requested; with 15 rows, loading ends instead.
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);
        // The first load is an auto-refresh started 100 ms later, so it runs through
        // onRefreshBegin with p = 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // The state is read when the long press happens; the row's index is kept as a
                // final variable for the dialog and network callbacks.
                final String state = lists.get(position).getFriend_state();
                Log.e("state", state);
                // The dialog cannot be dismissed by touching outside it or by the back key, so
                // only Cancel or OK closes it.
                new CircleDialog.Builder(NewFriendsActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定忽略此申请吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // a pending request is also declined on the chat server
                                if (state.equals("1")) {
                                    // declineInvitation reports failure by throwing
                                    // HyphenateException, and it is run on a new thread rather
                                    // than on the UI thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                EMClient.getInstance().contactManager().declineInvitation(lists.get(position).getUser_emchat_name());
                                                // The review request is sent only after the decline
                                                // succeeds; it is posted back on the UI thread
                                                // because its success handler changes the adapter.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        HttpParams httpParams = new HttpParams();
                                                        // Same request as the non-pending branch: the apply
                                                        // id, type 2 and the stored token.
                                                        httpParams.put("friend_apply_id", lists.get(position).getFriend_apply_id());
                                                        httpParams.put("type", 2);
                                                        httpParams.put("token", PreferencesUtils.getString(NewFriendsActivity.this, "token"));
                                                        OkGoRequest.post("https://www.server.example/index.php/User/Friend/reviewed_friends", NewFriendsActivity.this, httpParams,
                                                                new JsonCallback<LazyResponse<Void>>(NewFriendsActivity.this, true) {
                                                                    @Override
                                                                    public void onSuccess(LazyResponse<Void> been, Call call, Response response) {
                                                                        super.onSuccess(been, call, response);
                                                                        ToastUtils.showShortToastSafe("操作成功");
                                                                        // The row is removed at the index captured at long
                                                                        // press, then the whole adapter is redrawn; the
                                                                        // empty view is set only when page 1 has no rows
                                                                        // left.
                                                                        lists.remove(position);
                                                                        adapter.notifyDataSetChanged();
                                                                        if(lists.size()==0&&p==1){
                                                                            adapter.setEmptyView(R.layout.empty_layout);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Call call, Response response, Exception e) {
                                                                        super.onError(call, response, e);
                                                                    }
                                                                });
                                                    }
                                                });
                                            } catch (HyphenateException e) {
                                                e.printStackTrace();
                                                // If the decline fails, only this toast appears: no
                                                // request is sent and the row stays.
                                                ToastUtils.showShortToastSafe("操作失败,请稍后重试");
                                            }
                                        }
                                    }).start();
                                }else{
                                    // A request whose state is not "1" skips the chat server and
                                    // is only posted to the review endpoint.
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("friend_apply_id", lists.get(position).getFriend_apply_id());
                                    httpParams.put("type", 2);
                                    httpParams.put("token", PreferencesUtils.getString(NewFriendsActivity.this, "token"));
                                    OkGoRequest.post("https://www.server.example/index.php/User/Friend/reviewed_friends",NewFriendsActivity.this,httpParams,
                                            new JsonCallback<LazyResponse<Void>>(NewFriendsActivity.this, true) {
                                                @Override
                                                public void onSuccess(LazyResponse<Void> been, Call call, Response response) {
                                                    super.onSuccess(been, call, response);
                                                    ToastUtils.showShortToastSafe("操作成功");
                                                    lists.remove(position);
                                                    adapter.notifyDataSetChanged();
                                                    if(lists.size()==0&&p==1){
                                                        adapter.setEmptyView(R.layout.empty_layout);
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                }
                                            });
                                }
                            }
                        })
                        .show();

                return false;
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        NewFriendsActivity.this.finish();
    }

    @Override
    public void showData(List<NewFriendsBean> beens) {
        if (ptr != null) {
            // The refresh spinner is stopped in every case, whether or not rows arrived.
            ptr.refreshComplete();
        }
        if (lists != null && beens!=null&&beens.size()!=0){
            // A page-1 result replaces the old rows; a later page is appended to them.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(beens);
            adapter.setNewData(lists);
            // Counts every row shown, not just this page, so the next load-more check compares the
            // running total with p * 10.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }else {
            if (p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            // On later pages the rows already shown stay and load-more stops; the empty view is
            // set in either case.
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // An empty first page clears the list and sets the empty view; an empty later page only
        // ends load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        }else if (lists != null && adapter != null && p > 1){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Network errors are handled like empty results, so a failed later page stops load-more
        // for the rest of the session until a refresh resets p.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        }else if (lists != null && adapter != null && p > 1){
            adapter.loadMoreEnd();
        }
    }
}
