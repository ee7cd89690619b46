/*
 * Shows the paginated comments for one goods item, whose id comes from the intent's "id" extra,
 * under a header with the favourable rate, the total count and five filter tabs with their counts.
 * loadViewLayout creates the presenter, the adapter and the header. processLogic then wires
 * pull-to-refresh, load-more and the tab clicks, and it relies on the header views that
 * addHeadView created. Every request goes through presenter.lists with the page p and the filter
 * type. Results come back through showData, onEmpty or onNetError, which read p to decide whether
 * to replace the rows (p == 1) or to append them or end load-more. p, type, lists and
 * mCurrentCounter are shared by all these callbacks and must change together.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/*
用户评论列表
 */
public class CommentListActivity extends BaseActivity implements CommentListContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    CommentListContract.Presenter presenter;
    /**
     * Current page, starting at 1. At 1 the result callbacks replace the rows; above 1 they append
     * rows or end load-more.
     */
    private int p = 1;
    /**
     * Backing list for the adapter. A tab click swaps in a fresh list, and showData passes
     * whichever list is current to the adapter with setNewData.
     */
    private List<CommentListBean.GoodsCommentsBean> lists;
    private CommentListAdapter adapter;
    /**
     * Row count after the last successful showData. It is compared with p * 10 to judge whether
     * another page may exist.
     */
    int mCurrentCounter = 0;
    View headerView;
    TextView tv_haoping;
    TextView tv_num;

    TextView tv_all;
    TextView tv_num_all;

    TextView tv_hao;
    TextView tv_num_hao;

    TextView tv_zhong;
    TextView tv_num_zhong;

    TextView tv_cha;
    TextView tv_num_cha;

    TextView tv_pic;
    TextView tv_num_pic;

    LinearLayout ll_pic;
    LinearLayout ll_cha;
    LinearLayout ll_zhong;
    LinearLayout ll_hao;
    LinearLayout ll_all;

    /**
     * Goods id, sent unchanged with every request.
     */
    String id;
    /**
     * Filter sent with refresh and load-more requests: 0 all, 1 good, 2 middle, 3 bad, 4 with
     * images. These match the tabs and the header count fields.
     */
    int type = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        tvTitle.setText("全部评价");
        presenter = new CommentListPresenter(ctx);
        // Attaching the view lets the presenter's network callbacks reach showData and onNetError.
        presenter.attachView(this);

        lists = new ArrayList<>();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }

        // The adapter starts on the same list instance that showData later fills.
        adapter = new CommentListAdapter(lists, this);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter.bindToRecyclerView(rv);
        // Load-more fires when the list is within one item of its end. The next call turns it off
        // while the rows don't fill the RecyclerView, so a short first page doesn't ask for a
        // second.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        // Called after bindToRecyclerView, so the header is added to an adapter that is already
        // attached.
        addHeadView();
    }

    /**
     * Inflates the rating header, keeps references to its rate, total, tab label and tab count
     * views, and installs it as the adapter's only header.
     */
    private void addHeadView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.comment_header, null);
        tv_haoping = (TextView) headerView.findViewById(R.id.tv_haoping);
        tv_num = (TextView) headerView.findViewById(R.id.tv_num);

        tv_all = (TextView) headerView.findViewById(R.id.tv_all);
        tv_num_all = (TextView) headerView.findViewById(R.id.tv_num_all);

        tv_hao = (TextView) headerView.findViewById(R.id.tv_hao);
        tv_num_hao = (TextView) headerView.findViewById(R.id.tv_num_hao);

        tv_zhong = (TextView) headerView.findViewById(R.id.tv_zhong);
        tv_num_zhong = (TextView) headerView.findViewById(R.id.tv_num_zhong);

        tv_cha = (TextView) headerView.findViewById(R.id.tv_cha);
        tv_num_cha = (TextView) headerView.findViewById(R.id.tv_num_cha);

        tv_pic = (TextView) headerView.findViewById(R.id.tv_pic);
        tv_num_pic = (TextView) headerView.findViewById(R.id.tv_num_pic);

        ll_pic = (LinearLayout) headerView.findViewById(R.id.ll_pic);
        ll_cha = (LinearLayout) headerView.findViewById(R.id.ll_cha);
        ll_zhong = (LinearLayout) headerView.findViewById(R.id.ll_zhong);
        ll_hao = (LinearLayout) headerView.findViewById(R.id.ll_hao);
        ll_all = (LinearLayout) headerView.findViewById(R.id.ll_all);
        // Clearing the headers first means a repeated call still leaves exactly one header.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts at page 1 with the current filter, so showData clears and
                // refills the list.
                p = 1;
                presenter.lists(p, id, type);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each page is treated as holding ten rows. With p = 1 and 10 rows, 10 < 10 fails,
                // so p becomes 2 and page 2 is requested. If page 2 brings 7 rows, the counter is
                // 17, and 17 < 20 ends load-more.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id, type);
                }
            }
        }, rv);
        // Runs 100 ms later on the view's queue. The refresh goes through onRefreshBegin, so the
        // first page loads by the same path as a manual pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);//第一次进入自动刷新数据
            }
        }, 100);

        //全部
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab's label and count get the highlight colour and every other tab
                // is reset to the default. The other four handlers follow the same pattern.
                tv_all.setTextColor(Color.parseColor("#ff7722"));
                tv_num_all.setTextColor(Color.parseColor("#ff7722"));

                tv_hao.setTextColor(Color.parseColor("#333333"));
                tv_num_hao.setTextColor(Color.parseColor("#333333"));

                tv_zhong.setTextColor(Color.parseColor("#333333"));
                tv_num_zhong.setTextColor(Color.parseColor("#333333"));

                tv_cha.setTextColor(Color.parseColor("#333333"));
                tv_num_cha.setTextColor(Color.parseColor("#333333"));

                tv_pic.setTextColor(Color.parseColor("#333333"));
                tv_num_pic.setTextColor(Color.parseColor("#333333"));
                // A tab click restarts at page 1 with a fresh list, so the previous filter's rows
                // are replaced rather than appended to.
                p = 1;
                lists = new ArrayList<>();
                // The request passes the filter literally, so assigning type afterwards doesn't
                // affect it. type then carries the filter into later refresh and load-more calls.
                presenter.lists(p, id, 0);
                type = 0;
            }
        });
        //好评
        ll_hao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_num_hao.setTextColor(Color.parseColor("#ff7722"));
                tv_hao.setTextColor(Color.parseColor("#ff7722"));

                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_num_all.setTextColor(Color.parseColor("#333333"));

                tv_zhong.setTextColor(Color.parseColor("#333333"));
                tv_num_zhong.setTextColor(Color.parseColor("#333333"));

                tv_cha.setTextColor(Color.parseColor("#333333"));
                tv_num_cha.setTextColor(Color.parseColor("#333333"));

                tv_pic.setTextColor(Color.parseColor("#333333"));
                tv_num_pic.setTextColor(Color.parseColor("#333333"));
                p = 1;
                lists = new ArrayList<>();
                presenter.lists(p, id, 1);
                type = 1;
            }
        });
        //中评
        ll_zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_zhong.setTextColor(Color.parseColor("#ff7722"));
                tv_num_zhong.setTextColor(Color.parseColor("#ff7722"));

                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_num_all.setTextColor(Color.parseColor("#333333"));

                tv_hao.setTextColor(Color.parseColor("#333333"));
                tv_num_hao.setTextColor(Color.parseColor("#333333"));

                tv_cha.setTextColor(Color.parseColor("#333333"));
                tv_num_cha.setTextColor(Color.parseColor("#333333"));

                tv_pic.setTextColor(Color.parseColor("#333333"));
                tv_num_pic.setTextColor(Color.parseColor("#333333"));
                p = 1;
                lists = new ArrayList<>();
                presenter.lists(p, id, 2);
                type = 2;
            }
        });
        //差评
        ll_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_num_cha.setTextColor(Color.parseColor("#ff7722"));
                tv_cha.setTextColor(Color.parseColor("#ff7722"));

                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_num_all.setTextColor(Color.parseColor("#333333"));

                tv_hao.setTextColor(Color.parseColor("#333333"));
                tv_num_hao.setTextColor(Color.parseColor("#333333"));

                tv_zhong.setTextColor(Color.parseColor("#333333"));
                tv_num_zhong.setTextColor(Color.parseColor("#333333"));

                tv_pic.setTextColor(Color.parseColor("#333333"));
                tv_num_pic.setTextColor(Color.parseColor("#333333"));
                p = 1;
                lists = new ArrayList<>();
                presenter.lists(p, id, 3);
                type = 3;
            }
        });
        //带图
        ll_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_num_pic.setTextColor(Color.parseColor("#ff7722"));
                tv_pic.setTextColor(Color.parseColor("#ff7722"));

                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_num_all.setTextColor(Color.parseColor("#333333"));

                tv_hao.setTextColor(Color.parseColor("#333333"));
                tv_num_hao.setTextColor(Color.parseColor("#333333"));

                tv_zhong.setTextColor(Color.parseColor("#333333"));
                tv_num_zhong.setTextColor(Color.parseColor("#333333"));

                tv_cha.setTextColor(Color.parseColor("#333333"));
                tv_num_cha.setTextColor(Color.parseColor("#333333"));
                p = 1;
                lists = new ArrayList<>();
                presenter.lists(p, id, 4);
                type = 4;
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        // The back arrow closes the screen.
        finish();
    }

    @Override
    public void showData(CommentListBean bean) {
        // A null bean changes nothing, and the refresh indicator is not completed on that path.
        if (bean != null) {
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (adapter != null) {
                if (lists == null)
                    adapter.loadMoreEnd();
                else {
                    // Page 1 means a refresh or tab switch, so old rows are dropped. Later pages
                    // are appended to the rows already there.
                    if (p == 1) {
                        lists.clear();
                    }
                    final CommentListBean.CountBean countBean = bean.getCount();
                    // The header texts are rewritten from the count block of every page, not only
                    // the first. For example, a good count of 12 shows as "(12)".
                    tv_haoping.setText(countBean.getFavorable_rate());
                    tv_num.setText(countBean.getAll_comment_count() + "条评论");

                    tv_num_all.setText("(" + countBean.getAll_comment_count() + ")");
                    tv_num_hao.setText("(" + countBean.getGood_comment_count() + ")");
                    tv_num_zhong.setText("(" + countBean.getMiddle_comment_count() + ")");
                    tv_num_cha.setText("(" + countBean.getBad_comment_count() + ")");
                    tv_num_pic.setText("(" + countBean.getHave_img_comment_count() + ")");
                    lists.addAll(bean.getGoods_comments());
                    // Handing the current list over again keeps the adapter pointed at it even
                    // after a tab click swapped in a new list.
                    adapter.setNewData(lists);
                    adapter.loadMoreComplete();
                    // Recorded after the new rows are added, for the p * 10 check in the load-more
                    // listener.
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

}
