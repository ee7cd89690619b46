/*
 * Shows the user's withdrawal accounts in a paged list and lets them withdraw to one account or
 * delete one. loadViewLayout reads the amount from the launching Intent, creates the presenter and
 * builds the adapter over the shared lists field. processLogic wires pull-to-refresh, load-more
 * and a delayed auto refresh, and each of these asks the presenter for page p. The presenter
 * reports back through showData, onEmpty or onNetError, which read p to decide whether to replace
 * or append rows. A tap confirms a withdrawal with the pay password, a long press deletes the
 * account after a confirmation, and both post directly to the server.
 */
package com.dorromex.redbeansalbum.ui.mine.withdrawals.account.accountlist;

import android.content.Intent;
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
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepaypwd.ChangePayPwdActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.account.addaccount.AddAccountActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.dorromex.redbeansalbum.widget.paydialog.DialogWidget;
import com.dorromex.redbeansalbum.widget.paydialog.PayPasswordView;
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

public class AccountListActivity extends BaseActivity implements AccountListContract.View {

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

    /**
     * Amount from the "apply_money" extra, sent unchanged with every withdrawal request; it stays
     * null if the extra is absent.
     */
    String apply_money;


    AccountListContract.Presenter presenter;
    /**
     * Backing list shown by the adapter; click positions index into it, so it must stay in step
     * with what is on screen.
     */
    private List<AccountListBean> lists;
    private AccountListAdapter adapter;
    /**
     * Page to request, starting at 1. Requests and callbacks share it, and the value 1 means the
     * results replace the list rather than extend it.
     */
    private int p = 1;
    /**
     * Pay-password dialog currently open; set on item tap and cleared on confirm or cancel, so
     * each tap builds a fresh one.
     */
    private DialogWidget mDialogWidget;



    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);

        tvTitle.setText("选择提现账户");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加账户");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddAccountActivity.class);
                // Request code 100 is matched in onActivityResult to reload the list after an
                // account is added.
                startActivityForResult(intent, 100);
            }
        });
        if (getIntent() != null) {
            apply_money = getIntent().getStringExtra("apply_money");
        }
        presenter = new AccountListPresenter(ctx);
        // Attaching the view lets the presenter's results reach showData, onEmpty and onNetError.
        presenter.attachView(this);

        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new AccountListAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load-more fires once the last item comes into view, and it is disabled while the first
        // page does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen returned an Intent; going back without a result gives
        // null data and keeps the current list.
        if (data != null && requestCode == 100) {
            p = 1;
            // The field now points at a new empty list, which the adapter shows until page 1
            // arrives and showData fills it.
            lists = new ArrayList<>();
            adapter.setNewData(lists);
            presenter.lists(p);
        }
    }


    /**
     * Builds the password view for the account at position. The position is captured here, so the
     * account id is read from lists only when the password is confirmed.
     */
    protected View getDecorViewDialog(final int position) {
        return PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                //支付逻辑
                mDialogWidget.dismiss();
                // Cleared so onCancelPay and the next tap do not reuse a dismissed dialog.
                mDialogWidget = null;
                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(AccountListActivity.this, "token"));
                httpParams.put("id", lists.get(position).getId());
                httpParams.put("user_pay_pwd", password);
                httpParams.put("apply_money", apply_money);
                OkGoRequest.post("https://www.app-server.example//index.php/Api/Payment/bill_cash", AccountListActivity.this, httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 shows the server's message, and status 2 offers to open
                            // ChangePayPwdActivity to set a pay password. Any other status shows
                            // the message. A body that is not JSON is only logged, after the
                            // progress dialog has already closed.
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            } else if (jsonObject.optInt("status") == 2) {
                                new CircleDialog.Builder(AccountListActivity.this)
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setText("您还没有设置支付密码?")
                                        .setNegative("取消", null)
                                        .setPositive("去设置", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getApplicationContext(), ChangePayPwdActivity.class);
                                                startActivity(intent);
                                            }
                                        })
                                        .show();
                            } else {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Closes the progress dialog that onSurePay opened, so a failed request
                        // does not leave it on screen.
                        progressDialog.dismiss();
                    }
                });

            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }

        }).getView();
    }


    @Override
    protected void processLogic() {
        //下拉刷新
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes showData replace the rows instead of appending.
                p = 1;
                presenter.lists(p);
            }
        });
        //分页
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes 10 rows per page. With p = 2 and 17 rows shown, 17 < 20 ends loading;
                // with 20 rows, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < (p * 10)) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);

        //自动刷新
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load comes from this auto refresh, which calls onRefreshBegin; no
                // other initial request is made.
                ptr.autoRefresh(true);
            }
        }, 100);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mDialogWidget = new DialogWidget(AccountListActivity.this, getDecorViewDialog(position));
                mDialogWidget.show();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter1, View view, final int position) {

                new CircleDialog.Builder(AccountListActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要删除该账户信息吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(AccountListActivity.this, "token"));
                                // The captured position picks the account; on status 1 the row at
                                // that index is removed locally without reloading.
                                httpParams.put("id", lists.get(position).getId());
                                OkGoRequest.post("https://www.app-server.example//index.php/Api/Payment/del_account", AccountListActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            if (jsonObject.optInt("status") == 1) {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                lists.remove(position);
                                                adapter.notifyDataSetChanged();
                                            } else if (jsonObject.optInt("status") == 2) {
                                            } else {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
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
                        })
                        .show();

                // Returning true marks the long press as consumed, so it is not also handled as a
                // tap.
                return true;
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    /**
     * Row count after the last non-empty page, compared with p * 10 to decide whether another page
     * can exist.
     */
    int mCurrentCounter = 0;

    @Override
    public void showData(List<AccountListBean> list) {
        if (ptr != null) {
            // Stops the pull-to-refresh spinner on every result, whether or not rows arrived.
            ptr.refreshComplete();
        }
        if (lists != null && list != null && list.size() != 0) {
            // Page 1 replaces the old rows, and later pages append to them.
            if (p == 1) {
                lists.clear();
            }
            //添加数据
            lists.addAll(list);
            adapter.setNewData(lists);

            // For example, after pages 1 and 2 with 10 and 7 rows this is 17, which ends paging on
            // the next load-more.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        } else {
            // A null or empty page 1 clears the list. A later empty page keeps the loaded rows and
            // only ends load-more. The empty view appears only when no rows remain.
            if (p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Handled like an empty result in showData: page 1 clears the list and shows the empty
        // view, and a later page only ends load-more.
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
        // A failure on page 1 clears the list and shows the empty view. A failure on a later page
        // keeps the loaded rows and stops further load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
