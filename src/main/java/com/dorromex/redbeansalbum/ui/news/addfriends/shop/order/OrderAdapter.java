/*
 * Binds each order to one order_item row, showing order number, total, item count, shipping fee, a
 * status label and color, and which of eight action buttons appear. Button visibility comes from
 * the "1" flags in the order's btn object. All eight buttons pass taps to the adapter's item-child
 * click handling. Each row also builds an OrderItemAdapter over the order's goods_info and sets it
 * on the nested list view, so the goods are listed inside the order row.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.order;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean, BaseViewHolder> {
    Activity activity;
    /**
     * Reassigned to the current order's goods list on every convert call, so it only holds the
     * goods of the last bound row.
     */
    private List<OrderBean.OrderListBean.GoodsInfoBean> lists;

    /**
     * data is the initial order list handed to BaseQuickAdapter; activity is kept so each row can
     * build its OrderItemAdapter.
     */
    public OrderAdapter(List<OrderBean.OrderListBean> data, Activity activity) {
        super(R.layout.order_item, data);
        this.activity=activity;
        lists= new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderListBean item) {
        // Registering the eight button ids makes BaseQuickAdapter report their taps through its
        // item-child click listener, where the handler tells buttons apart by view id.
        helper.setText(R.id.tv_sn, "订单号: "+item.getOrder_sn())
                .setText(R.id.tv_price, "¥ "+item.getTotal_amount())
                .addOnClickListener(R.id.delete_btn)
                .addOnClickListener(R.id.pay_btn)
                .addOnClickListener(R.id.cancel_btn)
                .addOnClickListener(R.id.receive_btn)
                .addOnClickListener(R.id.comment_btn)
                .addOnClickListener(R.id.shipping_btn)
                .addOnClickListener(R.id.remind_btn)
                .addOnClickListener(R.id.again_btn);

        // Only the count is wrapped in a red font tag, e.g. goods_num 3 renders as 共 3 件 with just
        // the 3 in red.
        Spanned spanned =  Html.fromHtml("共 "+"<font color='#ff0000'>"+item.getGoods_num()+"</font>"+" 件");

        helper.setText(R.id.tv_num, spanned);
        helper.setText(R.id.tv_express_amount, "(含运费¥"+item.getExpress_amount()+")");

        MyListView listView = helper.getView(R.id.good_listview);

        // order_status must be non-null. Statuses 1 to 6 map to awaiting payment, awaiting
        // shipment, awaiting receipt, awaiting review, completed and cancelled, and any other
        // value leaves tv_state as it was.
        String order_status = item.getOrder_status();
        if (order_status.equals("1")) {
            helper.setText(R.id.tv_state, "待付款");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#f35b5b"));
        } else if (order_status.equals("2")) {
            helper.setText(R.id.tv_state, "待发货");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#f35b5b"));
        } else if (order_status.equals("3")) {
            helper.setText(R.id.tv_state, "待收货");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#f35b5b"));
        } else if (order_status.equals("4")) {
            helper.setText(R.id.tv_state, "待评价");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#f35b5b"));
        } else if (order_status.equals("5")) {
            helper.setText(R.id.tv_state, "已完成");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#f35b5b"));
        } else if (order_status.equals("6")) {
            helper.setText(R.id.tv_state, "已取消");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
        }
        // The btn object and all eight of its flags must be non-null, because each flag is
        // compared with equals.
        OrderBean.OrderListBean.BtnBean orderListBean=item.getBtn();
        String pay_btn=orderListBean.getPay_btn();
        String cancel_btn=orderListBean.getCancel_btn();
        String receive_btn=orderListBean.getReceive_btn();
        String comment_btn=orderListBean.getComment_btn();
        String shipping_btn=orderListBean.getShipping_btn();
        String remind_btn=orderListBean.getRemind_btn();
        String delete_btn=orderListBean.getDelete_btn();
        String again_btn=orderListBean.getAgain_btn();

        // Each button is set both ways because row views are reused: "1" makes it VISIBLE, and any
        // other value makes it GONE so it takes no layout space.
        if(pay_btn.equals("1")){
            helper.getView(R.id.pay_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.pay_btn).setVisibility(View.GONE);

        }
        if(cancel_btn.equals("1")){
            helper.getView(R.id.cancel_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.cancel_btn).setVisibility(View.GONE);
        }
        if(receive_btn.equals("1")){
            helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.receive_btn).setVisibility(View.GONE);
        }
        if(comment_btn.equals("1")){
            helper.getView(R.id.comment_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.comment_btn).setVisibility(View.GONE);
        }
        if(shipping_btn.equals("1")){
            helper.getView(R.id.shipping_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.shipping_btn).setVisibility(View.GONE);
        }
        if(remind_btn.equals("1")){
            helper.getView(R.id.remind_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.remind_btn).setVisibility(View.GONE);
        }
        if(delete_btn.equals("1")){
            helper.getView(R.id.delete_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.delete_btn).setVisibility(View.GONE);
        }
        if(again_btn.equals("1")){
            helper.getView(R.id.again_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.again_btn).setVisibility(View.GONE);
        }
        // A new item adapter is built on every bind rather than shared across rows.
        OrderItemAdapter adapter = new OrderItemAdapter(activity);
        lists=item.getGoods_info();

        // When goods_info is null, this bind sets no adapter on the nested list view.
        if (lists != null){
            adapter.setData(lists);
            listView.setAdapter(adapter);
        }
    }
}
