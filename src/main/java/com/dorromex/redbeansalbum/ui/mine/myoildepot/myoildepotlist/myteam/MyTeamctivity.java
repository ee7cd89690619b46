/*
 * Shows the user's team: a header with the superior and three tier counts, tabs for tiers 1 to 3,
 * and a paged member list with pull-to-refresh and load-more. Every request pairs the shared p
 * with the selected type, and showData refreshes the header and either replaces or extends lists
 * depending on whether p is 1. The counter rule from the depot list decides whether another page
 * is requested. Both onEmpty and onNetError clear the list on page 1 and only stop load-more on
 * later pages.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.myteam;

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
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTeamctivity extends BaseActivity implements MyTeamContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_my_superior)
    LinearLayout llMySuperior;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.ll_notdata)
    LinearLayout llNotdata;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_dengji)
    LinearLayout viewDengji;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    /**
     * Attached in loadViewLayout before processLogic schedules the first refresh, so the first
     * response has a view to reach.
     */
    MyTeamContract.Presenter presenter;
    /**
     * Page of the most recent request; 1 makes showData clear the list before it appends.
     */
    private int p = 1;
    /**
     * Rows held after the last page, checked against p * 10 to decide whether to ask for more.
     */
    int mCurrentCounter = 0;
    /**
     * Shared with the adapter through its constructor and setNewData, so changes here become the
     * rows shown.
     */
    List<MyTeamBean.TeamListBean> lists ;
    MyTeamAdapter adapter;
    /**
     * Selected tier, 1 to 3, sent with every request; it is kept across refreshes, so a pull
     * reloads the current tab.
     */
    int type = 1;
    MyTeamBean teamBean;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_teamctivity);
        ButterKnife.bind(this);
        tvTitle.setText("我的团队");
        presenter = new MyTeamPresenter(ctx);
        presenter.attachView(this);

        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new MyTeamAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load-more fires once only one item remains below the visible area.
        adapter.setAutoLoadMoreSize(1);
        // Stops load-more when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the page is reset, and type is kept, so the refresh stays on the selected
                // tier.
                p = 1;
                presenter.lists(p,type);
            }
        });
        // Example: tier 2 shows 10 rows on page 1, so the counter is 10, which is not below 10; p
        // becomes 2 and page 2 of tier 2 is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means there is nothing more to load
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p,type);
                }
            }
        }, rv);

        // The first load goes through autoRefresh and onRefreshBegin, so it uses type 1 and page 1
        // like a manual pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }



    @OnClick({R.id.btnLeft, R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab shows its own indicator and hides the other two, then sets type and resets
            // p before requesting. The reset is needed so showData clears the rows of the previous
            // tier instead of appending to them.
            case R.id.ll_one:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.INVISIBLE);
                viewThree.setVisibility(View.INVISIBLE);
                type = 1;
                p = 1;
                presenter.lists(p, type);
                break;
            case R.id.ll_two:
                viewOne.setVisibility(View.INVISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.INVISIBLE);
                type = 2;
                p = 1;
                presenter.lists(p, type);

                break;
            case R.id.ll_three:
                viewOne.setVisibility(View.INVISIBLE);
                viewTwo.setVisibility(View.INVISIBLE);
                viewThree.setVisibility(View.VISIBLE);
                type = 3;
                p = 1;
                presenter.lists(p, type);
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void showData(MyTeamBean bean) {
        if (bean != null) {
            // The refresh spinner is ended only when a non-null bean arrives.
            if (ptr != null) {
                ptr.refreshComplete();
            }
        if (adapter != null) {
            if (lists == null ) {
                adapter.loadMoreEnd();
            } else {
                if (p == 1) {
                    lists.clear();
                }
                // Header values are read from every page, including load-more pages, and written
                // to the header again each time.
                String user_nick_name = bean.getMy_superior().getUser_nick_name();
                String user_logo_thumb = bean.getMy_superior().getUser_logo_thumb();
                String first_team_count = bean.getFirst_team_count();
                String second_team_count = bean.getSecond_team_count();
                String third_team_count = bean.getThird_team_count();

                // When the superior has neither nickname nor id, only the superior block is
                // hidden. Otherwise the no-data view is hidden and the list, tier tabs, divider
                // and superior block are shown.
                if (TextUtils.isEmpty(user_nick_name)&&TextUtils.isEmpty(bean.getMy_superior().getUser_id())){
                    llMySuperior.setVisibility(View.GONE);
                }else {
                    llNotdata.setVisibility(View.GONE);
                    ptr.setVisibility(View.VISIBLE);
                    viewDengji.setVisibility(View.VISIBLE);
                    llMySuperior.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    llDengji.setVisibility(View.VISIBLE);
                }

                tvName.setText(user_nick_name);
                XImage.loadImage(profileImage, "http://www.backend.example/" + user_logo_thumb);
                tvOne.setText(first_team_count + "人");
                tvTwo.setText(second_team_count + "人");
                tvThree.setText(third_team_count + "人");

                // Appends this page to the rows kept from earlier pages; on page 1 the list was
                // just cleared.
                lists.addAll(bean.getTeam_list());
                adapter.setNewData(lists);
                adapter.loadMoreComplete();
                // Counted after the append, so it includes every page loaded for the current tier.
                mCurrentCounter = adapter.getData().size();
            }
            }
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A failure or empty result on page 1 clears the rows and shows the empty layout; on a
        // later page it only ends load-more and keeps the existing rows.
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
        // Errors follow the same page-based rule as onEmpty, so a failed load-more keeps what is
        // already on screen.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
