/*
 * Shows one shop order fetched from the server by the id passed in the launching Intent, and
 * offers the actions that order allows. getOrderDetail runs on every onResume, fills the text
 * views and goods list, and shows or hides each action button according to the flags returned with
 * the order. The loaded order is kept in orderBean and its goods in lists, and every click handler
 * reads these two fields, so the buttons depend on a load having finished. Cancel, delete,
 * shipping reminder and confirm receipt post the saved token and an order key, then either close
 * the screen, reload, or only show the server message. Pay, comment, logistics and buy again open
 * other screens and pass the order or first goods item along.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.comment.CommentActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.express.ExpressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.PayActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.MyListView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each view below is bound by ButterKnife from activity_order_detail in loadViewLayout, so none
 * may be touched before that bind call.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_user_note)
    TextView tvUserNote;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.good_listview)
    MyListView goodListview;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.again_btn)
    TextView againBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_express_amount)
    TextView tvExpressAmount;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.shipping_btn)
    TextView shippingBtn;
    @BindView(R.id.remind_btn)
    TextView remindBtn;
    @BindView(R.id.receive_btn)
    TextView receiveBtn;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    /**
     * Order id from the Intent extra "id", sent as the "id" parameter of the detail request; stays
     * null if the Intent has no such extra.
     */
    String id;
    /**
     * Last order returned by getOrderDetail; holds the order_id and order_sn that the action
     * handlers send, so it is null until the first successful load.
     */
    OrderDetailBean orderBean;
    /**
     * Created once and handed the goods list on every successful load, then attached again to
     * goodListview.
     */
    OrderItemAdapter2 adapter;

    /**
     * Starts as an empty list and is replaced by the server's goods list on each load; the
     * handlers always use element 0 as the goods item for logistics, comment and buy again.
     */
    private List<OrderDetailBean.GoodsListBean> lists;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Without an Intent the id stays null and the detail request is sent with no usable id.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }

        adapter = new OrderItemAdapter2(this);
        lists = new ArrayList<>();
    }


    /**
     * Reloading on every resume means that after coming back from paying, commenting or viewing
     * logistics, the status text and button set match the server again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetail();
    }

    @Override
    protected void processLogic() {
        // This listener gives the copy action; the ButterKnife click method below lists tv_copy
        // but has no case for it.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number currently shown, so before the first load it holds
                // whatever the layout set and an empty text only gives the empty-content toast.
                if (TextUtils.isEmpty(tvSn.getText().toString()) == false) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    cm.setText(tvSn.getText());
                    ToastUtils.showLongToastSafe("复制成功");
                } else {
                    ToastUtils.showLongToastSafe("复制内容为空");
                }
            }
        });

    }

    /**
     * One method handles every listed button by view id; ids with no case, such as tv_copy, fall
     * through the switch and do nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_copy, R.id.cancel_btn, R.id.again_btn, R.id.pay_btn, R.id.delete_btn, R.id.shipping_btn, R.id.remind_btn,
            R.id.receive_btn, R.id.comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cancel_btn:
                // The dialog cannot be closed by back or by tapping outside, so only its two
                // buttons end it, and only the positive one sends the cancel request.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要取消该订单吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(OrderDetailActivity.this, "token"));
                                // Cancel identifies the order by order_id, while delete and pay
                                // use order_sn, so both values must be present in the loaded
                                // order.
                                httpParams.put("order_id", orderBean.getOrder_id());
                                OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=cancelOrder", OrderDetailActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // The server answer is plain JSON: status 1 means
                                            // done, and "info" carries the message shown in both
                                            // branches.
                                            if (jsonObject.optInt("status") == 1) {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                // After a successful cancel the screen closes
                                                // instead of reloading; the previous screen is left
                                                // to show the new state.
                                                finish();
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
                                        // The progress dialog is dismissed on both success and
                                        // error so it never stays on screen after a failed
                                        // request.
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.delete_btn:
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要删除该订单吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(OrderDetailActivity.this, "token"));
                                // Delete sends order_sn rather than order_id, unlike cancel,
                                // remind and receive.
                                httpParams.put("order_sn", orderBean.getOrder_sn());
                                OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=delOrder", OrderDetailActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            if (jsonObject.optInt("status") == 1) {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                finish();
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
            case R.id.shipping_btn://查看物流
                // Opens logistics for this order with the first goods item's image as the picture
                // to show.
                Intent in = new Intent(getApplicationContext(), ExpressActivity.class);
                in.putExtra("order_id", orderBean.getOrder_id());
                in.putExtra("goods_img",lists.get(0).getGoods_img());
                startActivity(in);
                break;
            case R.id.again_btn:
                Intent buy = new Intent(getApplicationContext(), GoodsInfoActivity.class);
                // Any exception while reading or parsing the first item's goods id, for example
                // "12" works but "abc" fails, sends goods_id 0 instead, so the goods screen still
                // opens.
                try {
                    buy.putExtra("goods_id", Integer.parseInt(lists.get(0).getGoods_id()));
                }catch (Exception e){
                    buy.putExtra("goods_id",0);
                }
                startActivity(buy);
                break;
            case R.id.pay_btn://去付款
                // Payment is started from the order number alone; this screen reloads in onResume
                // when the user comes back.
                Intent pay = new Intent(getApplicationContext(), PayActivity.class);
                pay.putExtra("order_sn", orderBean.getOrder_sn());
                startActivity(pay);
                break;
            // The reminder is posted without a confirm dialog, and both status branches only show
            // the server's "info" message, so the screen stays as it is.
            case R.id.remind_btn://提醒发货
                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                httpParams.put("order_id", orderBean.getOrder_id());
                // Uses the application context for the request, while the dialog-driven requests
                // pass this activity.
                OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=remind_delivery", getApplicationContext(), httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("status") == 1) {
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
            case R.id.receive_btn:
                // Confirm receipt uses the same non-cancellable confirm dialog as cancel and
                // delete.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要确认收货吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
                                httpParams.put("order_id", orderBean.getOrder_id());
                                OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=orderConfirm", OrderDetailActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            if (jsonObject.optInt("status") == 1) {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                // On success the order is loaded again instead of
                                                // closing, so the new status and button flags from
                                                // the server replace the old ones.
                                                getOrderDetail();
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
                // Commenting covers the first goods item only: its goods id and image go with the
                // order id.
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("order_id", orderBean.getOrder_id());
                intent.putExtra("goods_id", lists.get(0).getGoods_id());
                intent.putExtra("goods_img",lists.get(0).getGoods_img());
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the order and redraws the whole screen from it; called from onResume and after a
     * confirmed receipt.
     */
    private void getOrderDetail() {
        // With no saved token no request is sent, so the views keep their previous contents and
        // orderBean is not changed.
        if (TextUtils.isEmpty(PreferencesUtils.getString(getApplicationContext(), "token", "")) == false) {
            progressDialog.show();
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token", ""));
            httpParams.put("id", id);
            // The response is parsed by JsonCallback into a LazyResponse whose data is the
            // OrderDetailBean.
            OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=getOrderDetail", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<OrderDetailBean>>() {
                @Override
                public void onSuccess(LazyResponse<OrderDetailBean> bean, Call call, Response response) {
                    super.onSuccess(bean, call, response);
                    progressDialog.dismiss();
                    if (bean != null) {
                        orderBean = bean.getData();
                        // Status codes map to labels in order: "1" to "6" run from awaiting
                        // payment through shipping, receipt, review and done to cancelled; any
                        // other code leaves the previous label in place.
                        String order_status = orderBean.getOrder_status();
                        if (order_status.equals("1")) {
                            tvState.setText("待付款");
                        } else if (order_status.equals("2")) {
                            tvState.setText("待发货");
                        } else if (order_status.equals("3")) {
                            tvState.setText("待收货");
                        } else if (order_status.equals("4")) {
                            tvState.setText("待评价");
                        } else if (order_status.equals("5")) {
                            tvState.setText("已完成");
                        } else if (order_status.equals("6")) {
                            tvState.setText("已取消");
                        }
                        tvSn.setText(orderBean.getOrder_sn());
                        tvTime.setText(orderBean.getAdd_time());
                        tvConsignee.setText(orderBean.getConsignee());
                        tvUserNote.setText(orderBean.getUser_note());
                        tvAddress.setText(orderBean.getAddress());
                        // The field is replaced even when the server sends no list, but the
                        // adapter is only updated and reattached when the list is not null.
                        lists = orderBean.getGoods_list();
                        if (lists != null) {
                            adapter.setData(lists);
                            goodListview.setAdapter(adapter);
                        }
                        // Builds the count text with the number in red; for goods_num 3 it shows 共
                        // 3 件 with the 3 colored #ff0000.
                        Spanned spanned = Html.fromHtml("共 <font color='#ff0000'>" + orderBean.getGoods_num() + "</font> 件");
                        tvNum.setText(spanned);
                        // Shipping price and total are placed into fixed text as given, for
                        // example shipping 10 and total 99 show (含运费¥10) and ¥ 99.
                        tvExpressAmount.setText("(含运费¥" + orderBean.getShipping_price() + ")");
                        tvPrice.setText("¥ " + orderBean.getTotal_amount());

                        // Each flag below comes from the server per order; only the exact string
                        // "1" makes its button visible.
                        String pay_btn = orderBean.getPay_btn();//0不显示1显示 去支付
                        String cancel_btn = orderBean.getCancel_btn();//0不显示1显示 取消订单
                        String receive_btn = orderBean.getReceive_btn();//0不显示1显示 收货
                        String comment_btn = orderBean.getComment_btn();//0不显示1显示 去评论
                        String shipping_btn = orderBean.getShipping_btn();//0不显示1显示 查看物流
                        String remind_btn = orderBean.getRemind_btn();//0不显示1显示提醒发货
                        String delete_btn = orderBean.getDelete_btn();//0不显示1显示 删除
                        String again_btn = orderBean.getAgain_btn();//0不显示1显示再次购买

                        // Every button is set explicitly to VISIBLE or GONE, so a reload after an
                        // action also hides buttons that no longer apply.
                        if (pay_btn.equals("1")) {
                            payBtn.setVisibility(View.VISIBLE);
                        } else {
                            payBtn.setVisibility(View.GONE);
                        }

                        if (cancel_btn.equals("1")) {
                            cancelBtn.setVisibility(View.VISIBLE);
                        } else {
                            cancelBtn.setVisibility(View.GONE);
                        }

                        if (receive_btn.equals("1")) {
                            receiveBtn.setVisibility(View.VISIBLE);
                        } else {
                            receiveBtn.setVisibility(View.GONE);
                        }

                        if (comment_btn.equals("1")) {
                            commentBtn.setVisibility(View.VISIBLE);
                        } else {
                            commentBtn.setVisibility(View.GONE);
                        }

                        if (shipping_btn.equals("1")) {
                            shippingBtn.setVisibility(View.VISIBLE);
                        } else {
                            shippingBtn.setVisibility(View.GONE);
                        }

                        if (remind_btn.equals("1")) {
                            remindBtn.setVisibility(View.VISIBLE);
                        } else {
                            remindBtn.setVisibility(View.GONE);
                        }

                        if (delete_btn.equals("1")) {
                            deleteBtn.setVisibility(View.VISIBLE);
                        } else {
                            deleteBtn.setVisibility(View.GONE);
                        }

                        if (again_btn.equals("1")) {
                            againBtn.setVisibility(View.VISIBLE);
                        } else {
                            againBtn.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // An error only dismisses the progress dialog; the screen keeps what it showed
                    // before.
                    progressDialog.dismiss();
                }
            });
        }
    }

}
