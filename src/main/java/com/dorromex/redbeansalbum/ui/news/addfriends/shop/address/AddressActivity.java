/*
 * Shows the user's delivery addresses as a paged list inside a pull-to-refresh layout, with rows
 * loaded through AddressPresenter one page at a time. The presenter answers through showData,
 * onEmpty and onNetError, and each of these reads the page counter p to decide whether to replace
 * the list or extend it. Each row can be set as the default, edited or deleted. Set-default and
 * delete post straight to the server with the stored token, then update the shared list that backs
 * the adapter. When started with flag 100, tapping a row sends that address back to the caller and
 * closes the screen.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.Constant;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress.AddaddressActivity;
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
 * Acts as the view half of the address contract, so the presenter drives all list loading through
 * the callbacks near the bottom of the class.
 */
public class AddressActivity extends BaseActivity implements AddressContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    AddressPresenter mPresenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The current page, counted from 1; every full reload resets it to 1, and the callbacks
     * compare it with 1 to tell a refresh from a load-more.
     */
    int p = 1;
    /**
     * The row count after the last non-empty showData; load-more compares it with p * 10, which
     * assumes ten rows per page.
     */
    int mCurrentCounter = 0;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    private AddressAdapter adapter;
    /**
     * This same list object is handed to the adapter and to setNewData, so clearing or removing
     * here changes what the RecyclerView shows once notified.
     */
    private List<AddressBean> lists = new ArrayList<>();
    /**
     * Set to 100 when the caller wants an address picked and returned.
     */
    int flag = 0;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_address);
    }
    @Override
    protected void processLogic() {
        // Binding must happen before any bound view is touched, starting with tvTitle on the next
        // line.
        ButterKnife.bind(this);
        tvTitle.setText("收货地址");
        mPresenter = new AddressPresenter(this);
        // The view is attached before the first lists call so its results reach this activity.
        mPresenter.attachView(this);
        mPresenter.lists(p);
        try {
            // A missing extra gives the default 0, and the catch also falls back to 0, so only an
            // explicit 100 enables picking.
            flag = getIntent().getIntExtra("flag", 0);
        } catch (Exception e) {
            flag = 0;
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // Load-more fires once the last row comes into view, but not when the first page is too
        // short to fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts at page 1, which makes showData replace the rows instead
                // of appending.
                p = 1;
                mPresenter.lists(p);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page fills the counter to p * 10; with p = 2 and 17 rows the last page
                // was short, so loading ends, while with 20 rows p becomes 3 and the next page is
                // requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.lists(p);
                }
            }
        }, rv);
        // The 100 ms delay lets the layout settle before autoRefresh shows the header and calls
        // onRefreshBegin.
        ptr.postDelayed(new Runnable() {

            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lists.get(position).getAddress_id();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only picker mode reacts to a row tap; otherwise tapping a row does nothing.
                if (flag == 100) {
                    Intent intent = new Intent();
                    intent.putExtra("name", lists.get(position).getConsignee());
                    intent.putExtra("address", lists.get(position).getAddress());
                    intent.putExtra("address_id", lists.get(position).getAddress_id() + "");
                    intent.putExtra("mobile", lists.get(position).getMobile());
                    // Result code 100 carries name, address, mobile and the id as a String (via +
                    // ""), and the shared Constant flag is set before the screen closes.
                    setResult(100, intent);
                    Constant.address_relash = 100;
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_check:
                        // An is_default of 1 marks the current default, so no request is sent for
                        // it.
                        if (lists.get(position).getIs_default()==1){
                            ToastUtils.showLongToast("已经是默认地址了");
                        }else {
                            progressDialog.show();
                            HttpParams httpParams=new HttpParams();
                            // The token saved in preferences authenticates both this post and the
                            // delete post.
                            httpParams.put("token",PreferencesUtils.getString(AddressActivity.this,"token"));
                            httpParams.put("address_id",lists.get(position).getAddress_id());
                            OkGoRequest.post("https://mall.example/index.php?m=Api&c=User&a=setDefaultAddress", AddressActivity.this, httpParams, new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    progressDialog.dismiss();
                                    JSONObject jsonObject= null;
                                    try {
                                        jsonObject = new JSONObject(s);
                                        // On status 1 the list is cleared and page 1 is reloaded,
                                        // so every row's default marker comes fresh from the
                                        // server.
                                        if (jsonObject.optInt("status")==1){
                                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                            p = 1;
                                            lists.clear();
                                            adapter.notifyDataSetChanged();
                                            mPresenter.lists(p);
                                        }else {
                                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    // The progress dialog is closed on both outcomes so it never
                                    // stays on screen after the request ends.
                                    progressDialog.dismiss();
                                }
                            });
                        }
                        break;
                    case R.id.tv_deit:
                        Intent intent = new Intent(AddressActivity.this, AddaddressActivity.class);
                        // The edit screen gets the id as a String under the key "addressid", and
                        // onResume reloads the list when the user returns.
                        intent.putExtra("addressid", lists.get(position).getAddress_id() + "");
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // The dialog cannot be dismissed by an outside touch or Back; only the
                        // positive button sends the delete.
                        new CircleDialog.Builder(AddressActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要删除该地址吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        progressDialog.show();
                                        HttpParams httpParams=new HttpParams();
                                        httpParams.put("token",PreferencesUtils.getString(AddressActivity.this,"token"));
                                        httpParams.put("address_id",lists.get(position).getAddress_id());
                                        OkGoRequest.post("https://mall.example/index.php?m=Api&c=User&a=del_address", AddressActivity.this, httpParams, new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                progressDialog.dismiss();
                                                JSONObject jsonObject= null;
                                                try {
                                                    jsonObject = new JSONObject(s);
                                                    if (jsonObject.optInt("status")==1){
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        // On success the row is removed locally at the
                                                        // position captured when it was tapped, with no
                                                        // reload.
                                                        lists.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                    }else {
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
                                }).show();
                        break;
                    default:
                        break;
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the add screen without an id starts an empty form, and the list
                // refreshes in onResume on return.
                Intent intent = new Intent(AddressActivity.this, AddaddressActivity.class);
                startActivity(intent);
            }
        });
    }
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after processLogic when the screen is created and again on every return
        // from another screen, so the list always restarts from page 1.
        p = 1;
        lists.clear();
        adapter.notifyDataSetChanged();
        mPresenter.lists(p);
    }

    @Override
    public void onEmpty() {
        // The refresh header is closed first, whatever the outcome.
        if (ptr != null) ptr.refreshComplete();
        // An empty first page shows the empty layout; an empty later page only ends load-more and
        // keeps the rows already shown.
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
        // A network error is handled exactly like an empty result.
        if (ptr != null) ptr.refreshComplete();
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showData(List<AddressBean> addressBeen) {
        if (ptr != null) ptr.refreshComplete();
        // A null or empty result ends loading and shows the empty layout, which appears only if no
        // rows remain.
        if (lists == null || addressBeen == null || addressBeen.size() == 0) {
            if (lists != null && p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            // Page 1 replaces the rows and later pages append; for example, ten rows plus a second
            // page of four leave 14.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(addressBeen);

            adapter.setNewData(lists);
            // This count feeds the p * 10 check in onLoadMoreRequested.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void SetuAddressSureed() {
        // After the presenter reports a new default, page 1 is reloaded.
        p = 1;
        mPresenter.lists(p);
    }

    @Override
    public void deleteAddressSucreed() {
        // After the presenter reports a deletion, the list is reloaded from page 1.
        p = 1;
        mPresenter.lists(p);
    }
}
