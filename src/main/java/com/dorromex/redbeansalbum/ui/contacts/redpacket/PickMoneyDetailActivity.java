/*
 * Shows the detail of one red packet as a pull-to-refresh list. A header holds the owner's avatar,
 * name, amount and claim state, followed by one row per claim. gift_id comes from the intent, and
 * every load asks the contract presenter for page p. Results arrive through the View callbacks
 * showData, onEmpty and onNetError: page 1 replaces the rows and later pages append.
 * loadViewLayout creates the adapter and the header views that processLogic and the callbacks rely
 * on, so it has to run first.
 */
package com.dorromex.redbeansalbum.ui.contacts.redpacket;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.redmoney.RedMoneyActivity;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PickMoneyDetailActivity extends BaseActivity implements PickMoneyDetailContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    PickMoneyDetailContract.Presenter presenter;
    PickMoneyDetailAdapter adapter;
    /**
     * The same list instance is given to the adapter and later to setNewData, so clearing it also
     * clears the adapter's rows.
     */
    List<PickMoneyDetailBean.ChildBean> lists;
    PickMoneyDetailBean bean;
    String gift_id;
    CircleImageView profile_image;
    TextView name;
    TextView money;

    TextView tv_state;
    TextView tv_type;

    View headerView;

    /**
     * Current page, counted from 1. A refresh resets it to 1, and load-more raises it before each
     * request.
     */
    private int p = 1;

    /**
     * Row count after the last showData. It is compared with p * 10 to decide whether another page
     * can exist.
     */
    int mCurrentCounter = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pick_money_detail);
        ButterKnife.bind(this);
        tvTitle.setText("红包");
        tvRight.setVisibility(View.VISIBLE);
        // The right-side link opens RedMoneyActivity on top of this screen.
        tvRight.setText("红包记录");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RedMoneyActivity.class);
                startActivity(intent);

            }
        });
        if (getIntent() != null) {
            gift_id = getIntent().getStringExtra("gift_id");
        }
        // The presenter gets this view attached before processLogic can trigger any request.
        presenter = new PickMoneyDetailPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new PickMoneyDetailAdapter(lists);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);

        addHeadView();
    }

    private void addHeadView() {
        // The header views are kept in fields because showData fills them on every response.
        headerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pick_money_head, null);
        profile_image = headerView.findViewById(R.id.profile_image);
        name = headerView.findViewById(R.id.name);
        money = headerView.findViewById(R.id.money);

        tv_state = headerView.findViewById(R.id.tv_state);
        tv_type = headerView.findViewById(R.id.tv_type);
        // Clearing old headers first keeps exactly one header even if this runs again.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from page 1, so showData drops the old rows.
                p = 1;
                presenter.lists(p, gift_id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes pages of 10 rows. With p = 1 and 7 rows loaded, 7 < 10 ends load-more.
                // With exactly 10 rows, p becomes 2 and page 2 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, gift_id);
                }
            }
        }, rv);
        // autoRefresh fires onRefreshBegin, so the first load also goes through the page 1 path
        // and shows the pull indicator.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }

    @Override
    public void showData(PickMoneyDetailBean pickMoneyDetailBean) {
        // Both views and adapter are checked for null before use, since a callback may arrive when
        // they are not set.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (adapter == null) {
            return;
        }
        if (lists == null) {
            adapter.loadMoreEnd();
        } else {
            // Page 1 replaces the rows; later pages append to those already loaded.
            if (p == 1) {
                lists.clear();
            }
            String gift_quantity = pickMoneyDetailBean.getGift_quantity();
            // A gift_type of "1" shows the header type label; other values hide it.
            if (pickMoneyDetailBean.getGift_type().equals("1")) {
                tv_type.setVisibility(View.VISIBLE);
            } else {
                tv_type.setVisibility(View.GONE);
            }
            String left_money = pickMoneyDetailBean.getLeft_money();
            String no_get_gift = pickMoneyDetailBean.getNo_get_gift();
            String yes_get_gift = pickMoneyDetailBean.getYes_get_gift();
            String username = pickMoneyDetailBean.getUser_nick_name();
            name.setText(username + "的红包");
            money.setText(pickMoneyDetailBean.getGift_money());
            String over;
            // An is_over of "1" appends an expiry note to the state line; any other value adds
            // nothing.
            if (pickMoneyDetailBean.getIs_over().equals("1")) {
                over = ",红包已过期";
            } else {
                over = "";
            }
            // An empty or null left_money is shown as 0.
            if (TextUtils.isEmpty(left_money)) {
                left_money = "0";
            }
            // The state line reads claimed/total, then the remaining amount, then the optional
            // expiry note. For example, yes_get_gift 3 and gift_quantity 5 give 3/5.
            tv_state.setText("领取" + yes_get_gift + "/" + gift_quantity + ",剩余" + left_money + "矿未领取" + over);
            XImage.loadImage(profile_image, "http://www.gifthost.example/" + pickMoneyDetailBean.getUser_logo_thumb());
            // The header is refilled from each response, so after load-more it reflects the newest
            // page's values.
            lists.addAll(pickMoneyDetailBean.getChild());
            adapter.setNewData(lists);
            adapter.loadMoreComplete();
            // Counts rows across all pages. Two full pages give 20, which equals p * 10 = 20 and
            // lets load-more continue.
            mCurrentCounter = adapter.getData().size();
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // onEmpty and onNetError react the same way. On page 1 the list is emptied; on later pages
        // load-more stops and the loaded rows stay.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
