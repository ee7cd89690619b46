/*
 * Shows delivery tracking for one order. It reads order_id and goods_img from the launching
 * intent, shows the goods image, and asks an ExpressPresenter attached to this screen to load the
 * data. The presenter calls showData, which fills the carrier, phone and tracking-number labels
 * and hands the list of tracking entries to ExpressAdapter for the RecyclerView.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.express;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity implements ExpressContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    String order_id;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img)
    ImageView img;
    private String goods_img;
    ExpressAdapter adapter;
    List<ExpressBean.DataBean> lists;
    ExpressContract.Presenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_express);
        ButterKnife.bind(this);
        // The presenter is attached before the request at the end of this method, so its callback
        // has a view to report to.
        presenter = new ExpressPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        tvTitle.setText("物流信息");
        if (getIntent() != null) {
            order_id = getIntent().getStringExtra("order_id");
            goods_img = getIntent().getStringExtra("goods_img");
        }
        XImage.loadGoods(img, "http://shop.example/" + goods_img);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new ExpressAdapter(lists);
        // The adapter starts with an empty list; rows appear only once showData supplies entries.
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        presenter.lists(order_id);

    }

    @Override
    protected void processLogic() {

    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(ExpressBean bean) {
        if (bean != null) {
            tvDanwei.setText("配送单位: " + bean.getShipping_name());
            tvState.setText("物流电话: " + bean.getComcontact());
            tvSn.setText("快递单号: " + bean.getNu());
            // A null entry list leaves the adapter's earlier rows in place, while the header
            // labels above still update.
            lists = bean.getData();
            if (lists != null) {
                adapter.setNewData(lists);
            }
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }
}
