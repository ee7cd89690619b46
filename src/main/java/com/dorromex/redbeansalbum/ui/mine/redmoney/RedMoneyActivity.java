/*
 * Shows the user's gift money records for one year, switching between received and sent records,
 * with pull-to-refresh and paged loading. A header view carries the user's summary and the two
 * tabs. The year picker, the tabs and refresh all reset the page counter p to 1 and call the
 * presenter with p, type and year. The presenter answers through showData, onEmpty or onNetError.
 * These replace the list on page 1, and on later pages they either append items or end loading.
 * mCurrentCounter, the item count after the last page, decides whether another page is requested.
 */
package com.dorromex.redbeansalbum.ui.mine.redmoney;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.BaseAdapter1;
import com.dorromex.redbeansalbum.adapter.BaseViewHolder;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RedMoneyActivity extends BaseActivity implements RedMoneyContract.View {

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
    RedMoneyContract.Presenter presenter;
    /**
     * Backing list handed to the adapter. showData clears it on page 1 and appends each page to it
     * before passing it to setNewData.
     */
    List<RedMoneyBean.GiftBean> lists;
    RedMoneyAdapter adapter;

    /**
     * Inflated in addHeadView. The summary texts, avatar and tab controls below are looked up
     * inside it, so they stay null until addHeadView runs, yet processLogic and showData use them.
     */
    View headerView;
    TextView tv_receive;
    TextView tv_out;
    TextView name;
    TextView money;
    TextView num;
    View view1;
    View view2;
    CircleImageView profile_image;
    /**
     * （0：收红包明细 1：发红包明细）
     */
    int type = 0;

    /**
     * Number of items in the adapter after the latest page; compared with p * 10 to decide whether
     * more pages exist.
     */
    int mCurrentCounter = 0;
    /**
     * Year sent with every request, as digits without the suffix shown in tvRight.
     */
    String year;
    IndicatorDialog dialog;
    /**
     * y is the current year as a number, and x and z are the two years before it; they feed the
     * three picker entries.
     */
    int y;
    int x;
    int z;
    private List<String> mLists = new ArrayList<>();// 数据源

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_money);
        ButterKnife.bind(this);
        tvTitle.setText("红包记录");
        tvRight.setVisibility(View.VISIBLE);
        presenter = new RedMoneyPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        //获取当前时间年份
        year = TimeUtils.getSysYear();
        // Parsing is skipped for an empty year, which leaves y, x and z at 0. For a year N, x is N
        // - 1 and z is N - 2.
        if (!TextUtils.isEmpty(year)) {
            y = Integer.parseInt(year);
            x = y - 1;
            z = y - 2;
        }
        tvRight.setText(year + "年");
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter starts with the same list object as lists. The tab handlers later replace
        // lists, and the new object only reaches the adapter at the next setNewData.
        adapter = new RedMoneyAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // Load more fires once the last item comes into view, and it is turned off when the first
        // page does not fill the RecyclerView.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        addHeadView();
    }

    public void addHeadView() {
        LayoutInflater inflater = (LayoutInflater)
                this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.red_money_head, null);
        profile_image = headerView.findViewById(R.id.profile_image);
        tv_receive = headerView.findViewById(R.id.tv_receive);
        tv_out = headerView.findViewById(R.id.tv_out);
        name = headerView.findViewById(R.id.name);
        money = headerView.findViewById(R.id.money);
        num = headerView.findViewById(R.id.num);
        view1 = headerView.findViewById(R.id.view1);
        view2 = headerView.findViewById(R.id.view2);
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);

    }

    /*
     * 年--顶部dialog
     *
     * @param rectage     三角位置
     * @param gravity_len 位置 lift<center<right
     */
    private void showTopDialog(View v, float rectage, int gravity_len) {
        // Cleared first so repeated opens do not stack duplicate years.
        mLists.clear();
        mLists.add(y + "年");
        mLists.add(x + "年");
        mLists.add(z + "年");
        Resources r = getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        int screenh = dm.heightPixels;
        dialog = new IndicatorBuilder(this)
                .width(300)
                .height((int) (screenh * .5))
                .ArrowDirection(12)
                .bgColor(Color.parseColor("#1c1c1c"))
                .gravity(gravity_len)
                .ArrowRectage(rectage)
                .layoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter1() {

                    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                    @Override
                    public void onBindView(BaseViewHolder holder, final int position) {
                        TextView tv = holder.getView(R.id.item_add);
                        tv.setText(mLists.get(position));
                        if (position == mLists.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Choosing a year restarts at page 1 and strips the suffix from
                                // the label to recover the digits sent as years.
                                p = 1;
                                year = mLists.get(position).replace("年", "");
                                tvRight.setText(year + "年");
                                presenter.lists(p, type, year);
                            }
                        });
                    }


                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.dialog_item;
                    }

                    @Override
                    public boolean clickable() {
                        return false;
                    }

                    @Override
                    public int getItemCount() {
                        return mLists.size();
                    }

                })
                .create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show(v);

    }

    @Override
    protected void processLogic() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTopDialog(view, (float) 0.9, 689);
            }
        });
        view1.setBackgroundColor(Color.parseColor("#d93a3a"));
        view2.setBackgroundColor(Color.parseColor("#acacac"));
        tv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                // A fresh list is created so the old tab's items are not appended to. The adapter
                // keeps showing the old items until the page 1 reply calls setNewData.
                lists = new ArrayList<>();
                // The adapter must know the type before the new rows bind, because it picks the
                // name text by it.
                adapter.setType(type);
                tv_receive.setTextColor(Color.parseColor("#d93a3a"));
                tv_out.setTextColor(Color.parseColor("#acacac"));
                view1.setBackgroundColor(Color.parseColor("#d93a3a"));
                view2.setBackgroundColor(Color.parseColor("#acacac"));
                p = 1;
                presenter.lists(p, type, year);
            }
        });
        tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                lists = new ArrayList<>();
                adapter.setType(type);
                tv_receive.setTextColor(Color.parseColor("#acacac"));
                tv_out.setTextColor(Color.parseColor("#d93a3a"));
                view2.setBackgroundColor(Color.parseColor("#d93a3a"));
                view1.setBackgroundColor(Color.parseColor("#acacac"));
                p = 1;
                presenter.lists(p, type, year);
            }
        });

        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists(p, type, year);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are assumed to hold 10 items. With p = 2 and 17 items loaded, 17 < 20, so
                // loading ends. With 20 items, p becomes 3 and the next page is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, type, year);
                }
            }
        }, rv);
        // The first load happens only through this auto refresh, which starts onRefreshBegin and
        // so requests page 1 about 100 ms after setup.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * Current page, starting at 1. Refresh, a tab change and a year choice reset it, and load more
     * raises it.
     */
    private int p = 1;

    @OnClick({R.id.tvTitle, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitle:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(RedMoneyBean redMoneyBean) {
        // The refresh indicator is stopped for every reply, whether it came from a refresh or from
        // load more.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (adapter != null) {
            if (lists == null) {
                adapter.loadMoreEnd();
            } else {
                // Only page 1 replaces the list; later pages are appended to it.
                if (p == 1) {
                    lists.clear();
                }
                Log.e("1111111111", "111111111111");
                String names = redMoneyBean.getUser_nick_name();
                // The header label depends on the current tab type.
                if (type == 0) {
                    name.setText(names + " 共收到");
                } else {
                    name.setText(names + "共发出");
                }
                XImage.loadImage(profile_image, "http://www.photoalbum.example/" + redMoneyBean.getUser_logo_thumb());
                String total_money = redMoneyBean.getTotal_money();
                num.setText("共" + redMoneyBean.getGift_count() + "个红包");
                if (TextUtils.isEmpty(total_money)) {
                    money.setText("0");
                } else {
                    money.setText(total_money);
                }
                lists.addAll(redMoneyBean.getGift());
                // setNewData gives the adapter the lists object itself, which also swaps in the
                // new list created by a tab change.
                adapter.setNewData(lists);
                adapter.loadMoreComplete();
                // Counted after the page is added, so the next load more compares the total
                // against p * 10.
                mCurrentCounter = adapter.getData().size();
            }
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // On page 1 the list is emptied and shown empty. On later pages only load more is ended,
        // and the items already shown stay.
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
        // A failed request is handled like an empty one: page 1 clears the list, and later pages
        // end load more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
