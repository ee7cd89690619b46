/*
 * Shows the signed-in user's shop orders as a paged, pull-to-refresh list split into five status
 * tabs, and carries out the actions offered on each row. The status string order_status and the
 * 1-based pageNumber drive every list request sent through the presenter, which answers through
 * showData, onEmpty or onNetError. Those callbacks fill lists, which the adapter also uses as its
 * own data. Row buttons either open another screen with the order's ids or post a
 * token-authenticated request here; on success the row is removed and getOrderNum refetches the
 * tab counters. Tapping a tab resets paging, swaps in a fresh list and requests the chosen status.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.comment.CommentActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.express.ExpressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.orderdetail.OrderDetailActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.PayActivity;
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
 * Acts as the View side of OrderContract: it sends presenter.lists requests and handles the three
 * result callbacks, keeping the tab highlight, counters and rows in step with order_status.
 */
public class OrderActivity extends BaseActivity implements OrderContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_num_all)
    TextView tvNumAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_num_pay)
    TextView tvNumPay;
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_num_send)
    TextView tvNumSend;
    @BindView(R.id.view_send)
    View viewSend;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_num_receive)
    TextView tvNumReceive;
    @BindView(R.id.view_receive)
    View viewReceive;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_num_comment)
    TextView tvNumComment;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    /**
     * Created and attached in loadViewLayout, so any request made before that point would hit
     * null.
     */
    OrderContract.Presenter presenter;
    private OrderAdapter adapter;
    /**
     * The same list instance the adapter shows after each setNewData(lists), so positions reported
     * by the adapter's click listeners index straight into it. Tab taps replace it with a new list
     * and give that list to the adapter at once, so the two stay shared.
     */
    private List<OrderBean.OrderListBean> lists;
    /**
     * Page to request next, starting at 1. Every refresh, resume and tab change resets it to 1,
     * and load-more raises it by one before it requests.
     */
    private int pageNumber = 1;
    /**
     * Number of rows the adapter held after the last showData. It is compared with pageNumber
     * times 10 to decide whether another page can exist.
     */
    int mCurrentCounter = 0;
    /**
     * Status filter sent with each list request: null or empty means all orders, and "1" to "4"
     * match the other four tabs in display order. It also picks the highlighted tab in
     * changeState.
     */
    String order_status;

    /**
     * Builds the screen: binds views, wires the presenter, reads the optional starting status from
     * the launching intent and attaches the adapter to the RecyclerView. processLogic uses adapter
     * and ptr, so it depends on this having run first.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        presenter = new OrderPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        // The extra may be absent, which leaves order_status null; changeState and the request
        // both treat that as the all-orders tab.
        if (getIntent() != null) {
            order_status = getIntent().getStringExtra("order_status");
        }
        // Only sets the tab colours; the first data load comes from onResume and the delayed auto
        // refresh.
        changeState(order_status);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter receives lists itself, so later addAll and clear calls on lists change what
        // it draws once it is notified.
        adapter = new OrderAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // With a value of 1, load-more is requested as soon as the last row comes into view.
        adapter.setAutoLoadMoreSize(1);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not fire onLoadMoreRequested.
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    /**
     * Highlights the tab that matches the given status and greys the other four. Each branch sets
     * all five tabs, so none keeps an old highlight. A value other than null, empty or "1" to "4"
     * matches no branch and leaves the tabs as they are.
     */
    private void changeState(String order_status) {
        // Null and empty both select the all-orders tab, which also covers an intent without the
        // extra.
        if (TextUtils.isEmpty(order_status)) {
            tvAll.setTextColor(Color.parseColor("#ffbb02"));
            tvNumAll.setTextColor(Color.parseColor("#ffbb02"));
            viewAll.setVisibility(View.VISIBLE);

            tvPay.setTextColor(Color.parseColor("#333333"));
            tvNumPay.setTextColor(Color.parseColor("#333333"));
            viewPay.setVisibility(View.INVISIBLE);

            tvSend.setTextColor(Color.parseColor("#333333"));
            tvNumSend.setTextColor(Color.parseColor("#333333"));
            viewSend.setVisibility(View.INVISIBLE);

            tvReceive.setTextColor(Color.parseColor("#333333"));
            tvNumReceive.setTextColor(Color.parseColor("#333333"));
            viewReceive.setVisibility(View.INVISIBLE);

            tvComment.setTextColor(Color.parseColor("#333333"));
            tvNumComment.setTextColor(Color.parseColor("#333333"));
            viewComment.setVisibility(View.INVISIBLE);
        } else if (order_status.equals("1")) {
            tvPay.setTextColor(Color.parseColor("#ffbb02"));
            tvNumPay.setTextColor(Color.parseColor("#ffbb02"));
            viewPay.setVisibility(View.VISIBLE);

            tvAll.setTextColor(Color.parseColor("#333333"));
            tvNumAll.setTextColor(Color.parseColor("#333333"));
            viewAll.setVisibility(View.INVISIBLE);

            tvSend.setTextColor(Color.parseColor("#333333"));
            tvNumSend.setTextColor(Color.parseColor("#333333"));
            viewSend.setVisibility(View.INVISIBLE);

            tvReceive.setTextColor(Color.parseColor("#333333"));
            tvNumReceive.setTextColor(Color.parseColor("#333333"));
            viewReceive.setVisibility(View.INVISIBLE);

            tvComment.setTextColor(Color.parseColor("#333333"));
            tvNumComment.setTextColor(Color.parseColor("#333333"));
            viewComment.setVisibility(View.INVISIBLE);
        } else if (order_status.equals("2")) {
            tvSend.setTextColor(Color.parseColor("#ffbb02"));
            tvNumSend.setTextColor(Color.parseColor("#ffbb02"));
            viewSend.setVisibility(View.VISIBLE);

            tvPay.setTextColor(Color.parseColor("#333333"));
            tvNumPay.setTextColor(Color.parseColor("#333333"));
            viewPay.setVisibility(View.INVISIBLE);

            tvAll.setTextColor(Color.parseColor("#333333"));
            tvNumAll.setTextColor(Color.parseColor("#333333"));
            viewAll.setVisibility(View.INVISIBLE);

            tvReceive.setTextColor(Color.parseColor("#333333"));
            tvNumReceive.setTextColor(Color.parseColor("#333333"));
            viewReceive.setVisibility(View.INVISIBLE);

            tvComment.setTextColor(Color.parseColor("#333333"));
            tvNumComment.setTextColor(Color.parseColor("#333333"));
            viewComment.setVisibility(View.INVISIBLE);
        } else if (order_status.equals("3")) {
            tvReceive.setTextColor(Color.parseColor("#ffbb02"));
            tvNumReceive.setTextColor(Color.parseColor("#ffbb02"));
            viewReceive.setVisibility(View.VISIBLE);

            tvPay.setTextColor(Color.parseColor("#333333"));
            tvNumPay.setTextColor(Color.parseColor("#333333"));
            viewPay.setVisibility(View.INVISIBLE);

            tvSend.setTextColor(Color.parseColor("#333333"));
            tvNumSend.setTextColor(Color.parseColor("#333333"));
            viewSend.setVisibility(View.INVISIBLE);

            tvComment.setTextColor(Color.parseColor("#333333"));
            tvNumComment.setTextColor(Color.parseColor("#333333"));
            viewComment.setVisibility(View.INVISIBLE);

            tvAll.setTextColor(Color.parseColor("#333333"));
            tvNumAll.setTextColor(Color.parseColor("#333333"));
            viewAll.setVisibility(View.INVISIBLE);
        } else if (order_status.equals("4")) {
            tvComment.setTextColor(Color.parseColor("#ffbb02"));
            tvNumComment.setTextColor(Color.parseColor("#ffbb02"));
            viewComment.setVisibility(View.VISIBLE);

            tvPay.setTextColor(Color.parseColor("#333333"));
            tvNumPay.setTextColor(Color.parseColor("#333333"));
            viewPay.setVisibility(View.INVISIBLE);

            tvSend.setTextColor(Color.parseColor("#333333"));
            tvNumSend.setTextColor(Color.parseColor("#333333"));
            viewSend.setVisibility(View.INVISIBLE);

            tvReceive.setTextColor(Color.parseColor("#333333"));
            tvNumReceive.setTextColor(Color.parseColor("#333333"));
            viewReceive.setVisibility(View.INVISIBLE);

            tvAll.setTextColor(Color.parseColor("#333333"));
            tvNumAll.setTextColor(Color.parseColor("#333333"));
            viewAll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloads the first page whenever the screen comes back, so changes made in the detail, pay or
     * comment screens show up; the current order_status is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 1 makes showData clear the list before adding, instead of appending a
        // second copy of the first page.
        pageNumber = 1;
        presenter.lists(pageNumber, order_status);
    }

    /**
     * Wires pull-to-refresh, paging, the first automatic refresh and all row click handlers.
     */
    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts paging from the first page of the current tab; showData
                // or an error callback ends the refresh animation.
                pageNumber = 1;
                presenter.lists(pageNumber, order_status);
            }
        });

        // Registered with rv so the adapter watches that view for the last-row trigger.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer items than full pages of 10 means nothing more to load
                if (mCurrentCounter < pageNumber * 10) {
                    // Worked example: if page 1 returns 7 rows, 7 < 1 * 10, so paging ends. If
                    // page 1 returns 10 rows, 10 is not below 10, so page 2 is requested. If page
                    // 2 then brings 5 more, 15 < 2 * 10 ends paging on the next trigger.
                    adapter.loadMoreEnd();
                } else {
                    // Incremented before the request so that showData sees pageNumber above 1 and
                    // appends instead of clearing.
                    pageNumber++;
                    presenter.lists(pageNumber, order_status);
                }
            }
        }, rv);

        // Delayed by 100 ms so the refresh header starts after layout. autoRefresh triggers
        // onRefreshBegin, which sends the first-page request.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        /*
        订单点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the order detail screen with the tapped order's order_id under the key
                // "id".
                Intent intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
                intent.putExtra("id", lists.get(position).getOrder_id());
                startActivity(intent);
            }
        });

        /*
        订单按钮事件
         */
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Dispatches on which button inside the row was tapped; an id not listed here does
                // nothing. Each case reads its order from lists at click time or, for confirmed
                // actions, when the positive button is pressed, using the position captured at the
                // tap.
                switch (view.getId()) {
                    case R.id.pay_btn:
                        // 去支付
                        Intent pay = new Intent(getApplicationContext(), PayActivity.class);
                        // The pay screen is keyed by order_sn, not by order_id.
                        pay.putExtra("order_sn", lists.get(position).getOrder_sn());
                        startActivity(pay);
                        break;
                    // Asks for confirmation in a dialog that neither an outside tap nor back can
                    // dismiss, then posts the cancel request with the stored token and the order's
                    // order_id.
                    case R.id.cancel_btn:
                        // 取消订单
                        new CircleDialog.Builder(OrderActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要取消该订单吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Shown before the request and dismissed in both onSuccess
                                        // and onError, so every outcome closes it.
                                        progressDialog.show();
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(OrderActivity.this, "token"));
                                        httpParams.put("order_id", lists.get(position).getOrder_id());
                                        OkGoRequest.post("https://api.example//index.php?m=Api&c=User&a=cancelOrder", OrderActivity.this, httpParams, new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                progressDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    int status = jsonObject.optInt("status");
                                                    // A status of 1 counts as success; any other value
                                                    // only shows the server's info text. A body that is
                                                    // not JSON is only logged, and the list stays
                                                    // unchanged.
                                                    if (status == 1) {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        // Drops the cancelled row locally instead of
                                                        // reloading the page, then refreshes the five tab
                                                        // counters, since the order has left its old status.
                                                        lists.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                        getOrderNum();
                                                    } else {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                // Only the dialog is closed here; the row stays in
                                                // the list.
                                                super.onError(call, response, e);
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .show();
                        break;
                    case R.id.again_btn:
                        // 再次购买
                        Intent buy = new Intent(getApplicationContext(), GoodsInfoActivity.class);
                        try {
                            // Reopens the product page for the order's first goods entry; the id
                            // arrives as a string and is parsed to int.
                            buy.putExtra("goods_id", Integer.parseInt(lists.get(position).getGoods_info().get(0).getGoods_id()));
                        } catch (Exception e) {
                            // Any failure, such as a non-numeric id or a missing goods entry,
                            // falls back to goods_id 0 instead of leaving the extra unset.
                            buy.putExtra("goods_id", 0);
                        }
                        startActivity(buy);
                        break;
                    // Same flow as cancelling, but the delete request identifies the order by
                    // order_sn rather than order_id.
                    case R.id.delete_btn:
                        // 删除订单
                        new CircleDialog.Builder(OrderActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要删除该订单吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        progressDialog.show();
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(OrderActivity.this, "token"));
                                        httpParams.put("order_sn", lists.get(position).getOrder_sn());
                                        OkGoRequest.post("https://api.example//index.php?m=Api&c=User&a=delOrder", OrderActivity.this, httpParams, new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                progressDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    int status = jsonObject.optInt("status");
                                                    if (status == 1) {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        lists.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                        getOrderNum();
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
                        break;
                    // Sends the delivery reminder at once, with no confirmation dialog, and leaves
                    // the list as it is whatever the result.
                    case R.id.remind_btn:
                        // 提醒发货
                        progressDialog.show();
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("token", PreferencesUtils.getString(OrderActivity.this, "token"));
                        httpParams.put("order_id", lists.get(position).getOrder_id());
                        OkGoRequest.post("https://api.example//index.php?m=Api&c=User&a=remind_delivery", OrderActivity.this, httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                progressDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int status = jsonObject.optInt("status");
                                    // Both branches show the server's info text, so success and
                                    // refusal differ only in that message.
                                    if (status == 1) {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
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

                        break;
                    case R.id.shipping_btn:
                        // 物流
                        Intent in = new Intent(getApplicationContext(), ExpressActivity.class);
                        in.putExtra("order_id", lists.get(position).getOrder_id());
                        // The tracking screen gets the order_id and the image of the order's first
                        // goods entry.
                        in.putExtra("goods_img", lists.get(position).getGoods_info().get(0).getGoods_img());
                        startActivity(in);
                        break;
                    // Confirms receipt after a dialog. On success the row is removed and the
                    // counters are refetched, as for cancel and delete.
                    case R.id.receive_btn:
                        // 确认收货
                        new CircleDialog.Builder(OrderActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要确认收货吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        progressDialog.show();
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(OrderActivity.this, "token"));
                                        httpParams.put("order_id", lists.get(position).getOrder_id());
                                        OkGoRequest.post("https://api.example//index.php?m=Api&c=User&a=orderConfirm", OrderActivity.this, httpParams, new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                progressDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    int status = jsonObject.optInt("status");
                                                    if (status == 1) {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        lists.get(position).getBtn().setReceive_btn("0");
                                                        lists.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                        getOrderNum();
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
                        break;
                    case R.id.comment_btn:
                        // 评价
                        Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                        intent.putExtra("order_id", lists.get(position).getOrder_id());
                        // Passes goods_id as the raw string, unlike buying again, which parses it
                        // to int.
                        intent.putExtra("goods_id", lists.get(position).getGoods_info().get(0).getGoods_id());
                        intent.putExtra("goods_img", lists.get(position).getGoods_info().get(0).getGoods_img());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Refetches only the per-status counters after an order changes state; the list itself is not
     * reloaded. Every failure path writes "(0)" to all five counters: a status other than 1, empty
     * data, unparsable JSON or a network error.
     */
    private void getOrderNum() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        OkGoRequest.post("https://api.example//index.php?m=Api&c=User&a=getOrderListNew", getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.optInt("status");
                    // optString returns the nested object as JSON text, or an empty string when
                    // data is missing; the check below treats an empty string as no data.
                    String data = jsonObject.optString("data");
                    jsonObject.optString("info");
                    if (status == 1 && !TextUtils.isEmpty(data)) {
                        JSONObject jsonData = new JSONObject(data);
                        String order_count = jsonData.optString("order_count");
                        // order_count is read as text and parsed again. If it is missing,
                        // optString gives an empty string and this throws JSONException, which
                        // lands in the catch block that zeroes the counters.
                        JSONObject jsonCount = new JSONObject(order_count);
                        // Missing keys read as 0 through optInt. For example, an order_count of
                        // {"status_0":5,"status_1":2} shows "(5)" on the all-orders tab, "(2)" on
                        // the first status tab and "(0)" on the rest.
                        int status_0 = jsonCount.optInt("status_0");
                        int status_1 = jsonCount.optInt("status_1");
                        int status_2 = jsonCount.optInt("status_2");
                        int status_3 = jsonCount.optInt("status_3");
                        int status_4 = jsonCount.optInt("status_4");

                        // status_0 feeds the all-orders tab, and status_1 to status_4 feed the
                        // tabs in the same order as the order_status values "1" to "4".
                        tvNumAll.setText("(" + status_0 + ")");
                        tvNumPay.setText("(" + status_1 + ")");
                        tvNumSend.setText("(" + status_2 + ")");
                        tvNumReceive.setText("(" + status_3 + ")");
                        tvNumComment.setText("(" + status_4 + ")");
                    } else {
                        tvNumAll.setText("(0)");
                        tvNumPay.setText("(0)");
                        tvNumSend.setText("(0)");
                        tvNumReceive.setText("(0)");
                        tvNumComment.setText("(0)");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvNumAll.setText("(0)");
                    tvNumPay.setText("(0)");
                    tvNumSend.setText("(0)");
                    tvNumReceive.setText("(0)");
                    tvNumComment.setText("(0)");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tvNumAll.setText("(0)");
                tvNumPay.setText("(0)");
                tvNumSend.setText("(0)");
                tvNumReceive.setText("(0)");
                tvNumComment.setText("(0)");
            }
        });
    }

    /**
     * Handles a tap on one of the five tab containers: repaints the tabs as changeState does,
     * clears the list and requests page 1 for the chosen status.
     */
    @OnClick({R.id.ll_all, R.id.ll_wait_pay, R.id.ll_send, R.id.ll_receive, R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                tvAll.setTextColor(Color.parseColor("#ffbb02"));
                tvNumAll.setTextColor(Color.parseColor("#ffbb02"));
                viewAll.setVisibility(View.VISIBLE);

                tvPay.setTextColor(Color.parseColor("#333333"));
                tvNumPay.setTextColor(Color.parseColor("#333333"));
                viewPay.setVisibility(View.INVISIBLE);

                tvSend.setTextColor(Color.parseColor("#333333"));
                tvNumSend.setTextColor(Color.parseColor("#333333"));
                viewSend.setVisibility(View.INVISIBLE);

                tvReceive.setTextColor(Color.parseColor("#333333"));
                tvNumReceive.setTextColor(Color.parseColor("#333333"));
                viewReceive.setVisibility(View.INVISIBLE);

                tvComment.setTextColor(Color.parseColor("#333333"));
                tvNumComment.setTextColor(Color.parseColor("#333333"));
                viewComment.setVisibility(View.INVISIBLE);
                pageNumber = 1;
                // A new list replaces the old one and goes to the adapter at once. The old rows
                // disappear before the request returns, and the field and the adapter keep sharing
                // one instance.
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                // The status is passed as a literal and then stored in order_status, so later
                // refreshes, resumes and load-more requests use the new tab.
                presenter.lists(pageNumber, "");
                // An empty string, like null, means all orders for both changeState and the
                // request.
                order_status = "";
                break;
            case R.id.ll_wait_pay:
                tvPay.setTextColor(Color.parseColor("#ffbb02"));
                tvNumPay.setTextColor(Color.parseColor("#ffbb02"));
                viewPay.setVisibility(View.VISIBLE);

                tvAll.setTextColor(Color.parseColor("#333333"));
                tvNumAll.setTextColor(Color.parseColor("#333333"));
                viewAll.setVisibility(View.INVISIBLE);

                tvSend.setTextColor(Color.parseColor("#333333"));
                tvNumSend.setTextColor(Color.parseColor("#333333"));
                viewSend.setVisibility(View.INVISIBLE);

                tvReceive.setTextColor(Color.parseColor("#333333"));
                tvNumReceive.setTextColor(Color.parseColor("#333333"));
                viewReceive.setVisibility(View.INVISIBLE);

                tvComment.setTextColor(Color.parseColor("#333333"));
                tvNumComment.setTextColor(Color.parseColor("#333333"));
                viewComment.setVisibility(View.INVISIBLE);
                pageNumber = 1;
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                presenter.lists(pageNumber, "1");
                order_status = "1";
                break;
            case R.id.ll_send:
                tvSend.setTextColor(Color.parseColor("#ffbb02"));
                tvNumSend.setTextColor(Color.parseColor("#ffbb02"));
                viewSend.setVisibility(View.VISIBLE);

                tvPay.setTextColor(Color.parseColor("#333333"));
                tvNumPay.setTextColor(Color.parseColor("#333333"));
                viewPay.setVisibility(View.INVISIBLE);

                tvAll.setTextColor(Color.parseColor("#333333"));
                tvNumAll.setTextColor(Color.parseColor("#333333"));
                viewAll.setVisibility(View.INVISIBLE);

                tvReceive.setTextColor(Color.parseColor("#333333"));
                tvNumReceive.setTextColor(Color.parseColor("#333333"));
                viewReceive.setVisibility(View.INVISIBLE);

                tvComment.setTextColor(Color.parseColor("#333333"));
                tvNumComment.setTextColor(Color.parseColor("#333333"));
                viewComment.setVisibility(View.INVISIBLE);
                pageNumber = 1;
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                presenter.lists(pageNumber, "2");
                order_status = "2";
                break;
            case R.id.ll_receive:
                tvReceive.setTextColor(Color.parseColor("#ffbb02"));
                tvNumReceive.setTextColor(Color.parseColor("#ffbb02"));
                viewReceive.setVisibility(View.VISIBLE);

                tvPay.setTextColor(Color.parseColor("#333333"));
                tvNumPay.setTextColor(Color.parseColor("#333333"));
                viewPay.setVisibility(View.INVISIBLE);

                tvSend.setTextColor(Color.parseColor("#333333"));
                tvNumSend.setTextColor(Color.parseColor("#333333"));
                viewSend.setVisibility(View.INVISIBLE);

                tvComment.setTextColor(Color.parseColor("#333333"));
                tvNumComment.setTextColor(Color.parseColor("#333333"));
                viewComment.setVisibility(View.INVISIBLE);

                tvAll.setTextColor(Color.parseColor("#333333"));
                tvNumAll.setTextColor(Color.parseColor("#333333"));
                viewAll.setVisibility(View.INVISIBLE);
                pageNumber = 1;
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                presenter.lists(pageNumber, "3");
                order_status = "3";
                break;
            case R.id.ll_comment:
                tvComment.setTextColor(Color.parseColor("#ffbb02"));
                tvNumComment.setTextColor(Color.parseColor("#ffbb02"));
                viewComment.setVisibility(View.VISIBLE);

                tvPay.setTextColor(Color.parseColor("#333333"));
                tvNumPay.setTextColor(Color.parseColor("#333333"));
                viewPay.setVisibility(View.INVISIBLE);

                tvSend.setTextColor(Color.parseColor("#333333"));
                tvNumSend.setTextColor(Color.parseColor("#333333"));
                viewSend.setVisibility(View.INVISIBLE);

                tvReceive.setTextColor(Color.parseColor("#333333"));
                tvNumReceive.setTextColor(Color.parseColor("#333333"));
                viewReceive.setVisibility(View.INVISIBLE);

                tvAll.setTextColor(Color.parseColor("#333333"));
                tvNumAll.setTextColor(Color.parseColor("#333333"));
                viewAll.setVisibility(View.INVISIBLE);
                pageNumber = 1;
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                presenter.lists(pageNumber, "4");
                order_status = "4";
                break;
        }
    }

    /**
     * Presenter callback for a non-empty result: ends the refresh animation, updates the counters,
     * and either replaces or extends the list depending on pageNumber.
     */
    @Override
    public void showData(OrderBean orderBean) {
        // Null-checked so that a callback without a bound header or adapter ends without throwing.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (adapter != null) {
            if (lists == null) {
                adapter.loadMoreEnd();
            } else {
                // Page 1 means a refresh, tab change or resume, so the previous rows are dropped
                // before the new page is added.
                if (pageNumber == 1) {
                    lists.clear();
                }
                // Counters come with every page, so the tab numbers are rewritten on each
                // successful load.
                OrderBean.OrderCountBean order_count = orderBean.getOrder_count();
                tvNumAll.setText("(" + order_count.getStatus_0() + ")");
                tvNumPay.setText("(" + order_count.getStatus_1() + ")");
                tvNumSend.setText("(" + order_count.getStatus_2() + ")");
                tvNumReceive.setText("(" + order_count.getStatus_3() + ")");
                tvNumComment.setText("(" + order_count.getStatus_4() + ")");
                // Appends this page's orders; from page 2 on, the rows join the ones already
                // shown.
                lists.addAll(orderBean.getOrder_list());
                // Passing the same list instance again makes the adapter redraw with the combined
                // data.
                adapter.setNewData(lists);
                // Stores the total row count for the load-more check. For example, 10 rows after
                // page 1 allow page 2, while 13 rows after page 2 end paging.
                mCurrentCounter = adapter.getData().size();
                // Lets the adapter ask for the next page again when the user reaches the bottom.
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Presenter callback for a result with no orders. On page 1 the list is emptied so the tab
     * shows nothing; on later pages the existing rows stay and paging is marked finished.
     */
    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handles a failed request the same way as an empty one: on page 1 the list is cleared, and on
     * a later page load-more ends while the rows already shown stay.
     */
    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && pageNumber == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }
}
