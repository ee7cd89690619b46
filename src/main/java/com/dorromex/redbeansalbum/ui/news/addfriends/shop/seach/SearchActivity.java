/*
 * Shows goods search results in a two-column grid with pull-to-refresh and paged loading, and lets
 * the user change the keyword and the sort order. Every trigger (refresh, typing, the search key,
 * the two sort controls, scrolling to the end) updates the shared keywords, sort, sort_way and p
 * fields and then calls mPresenter.lists with all of them plus id. Results come back
 * asynchronously through showData, onEmpty or onNetError. There p decides how the reply is
 * applied: page 1 replaces the list and a later page is appended to it.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.SeacClassAdapter;
import com.dorromex.redbeansalbum.adapter.SeacSortWayAdapter;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.GoodsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.shopfragment.GoodsShopBean;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @BindView(R.id.tv_seach)
    EditText tvSeach;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    SearchPresenter mPresenter;
    private SearchGoodsAdapter adapter;
    /**
     * Query state sent with every request; empty strings mean no keyword and default ordering.
     */
    String keywords = "";
    String sort = "";
    String sort_way = "";
    /**
     * Labels for the sort popup; an index here matches the case of the same number in the popup's
     * click handler.
     */
    String[] sorts_way = {"综合排序", "价格升序", "价格降序"};
    /**
     * Page number of the request in flight or last sent; 1 means the reply replaces the list.
     */
    int p;
    /**
     * Row count after the last successful reply, compared against p * 10 to decide whether another
     * page may exist.
     */
    int mCurrentCounter = 0;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the grid shows once setNewData is called.
     */
    private List<GoodsShopBean> lists = new ArrayList<>();
    private PopupWindow mPopWindow;
    /**
     * Category filter from the launching intent; 0 leaves it out of the request.
     */
    int id;

    private SeacSortWayAdapter SeacSortWayadapter;
    private SeacClassAdapter adapterClass;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void processLogic() {
        ButterKnife.bind(this);
        // The presenter only delivers results while a view is attached, so attachView must run
        // before any request below.
        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SearchGoodsAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // Asks for the next page when one item from the end is reached.
        adapter.setAutoLoadMoreSize(1);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(rv);
        // A missing extra gives null, which is turned into an empty string so the request always
        // carries a keyword value.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            tvSeach.setText(keywords);
        } else {
            keywords = "";
        }
        try {
            id = getIntent().getIntExtra("id",0);
        } catch (Exception e) {
            id = 0;
        }
        SeacSortWayadapter = new SeacSortWayAdapter(this, sorts_way);

        // A pull always restarts from page 1 with the current keyword, sort and filter.
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                mPresenter.lists(keywords, sort, sort_way, p, id);
            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page holds 10 rows: with p = 1 and 7 rows the list is complete and
                // loading ends; with 10 rows p becomes 2 and the next page is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p = p + 1;
                    mPresenter.lists(keywords, sort, sort_way, p, id);
                }
            }
        }, rv);

        // The short delay lets the layout finish before the first automatic refresh, which loads
        // page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, GoodsInfoActivity.class);
                // Reads from lists, which holds exactly the rows the adapter shows, so the
                // position lines up.
                intent.putExtra("goods_id", lists.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        tvSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit sends a new page-1 request, so the grid follows the text as it is
                // typed.
                keywords = tvSeach.getText().toString();
                p = 1;
                mPresenter.lists(keywords, sort, sort_way, p, id);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    keywords = tvSeach.getText().toString();
                    p = 1;
                    mPresenter.lists(keywords, sort, sort_way, p, id);
                }
                // Returning false leaves the default handling of the editor action in place.
                return false;
            }
        });
    }


    /**
     * With p at 1 the old rows are removed and the empty layout shown; on a later page only the
     * load-more footer is closed, so rows already shown stay.
     */
    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handles a failure the same way as an empty result: page 1 is cleared, a later page just ends
     * loading.
     */
    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Always ends the pull-to-refresh spinner first, whether or not rows arrived.
     */
    @Override
    public void showData(List<GoodsShopBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || list == null || list.size() == 0) {
            if (p == 1) onEmpty(); // a search that finds nothing shows none of the last one's rows
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // Taken after appending, so after two full pages it is 20, which matches p * 10 for
            // the next load-more check.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void isCollectSucreed(String type) {

    }

    /**
     * Builds a new popup each time it is opened, listing the three sort choices under the sorting
     * label.
     */
    private void showPopupWindowsort_way() {
        // The down arrow restored on the sorting label when the popup closes.
        Drawable drawable = getResources().getDrawable(
                R.drawable.screen_icon_down);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_class_layout_seach_goods, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        mPopWindow.setContentView(contentView);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //价格排序方法
        ListView lv_left = (ListView) contentView
                .findViewById(R.id.lv_left);
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                tvSorting.setText(sorts_way[position]);
                // Position 0 clears both fields for default order; 1 and 2 sort by shop_price
                // ascending or descending.
                switch (position) {
                    case 0:
                        sort_way = "";
                        sort = "";
                        break;
                    case 1:
                        sort_way = "asc";
                        sort = "shop_price";
                        break;
                    case 2:
                        sort_way = "desc";
                        sort = "shop_price";
                        break;
                    default:
                        break;
                }
                // A new sort order restarts at page 1 so the reply replaces the current rows.
                p = 1;
                mPresenter.lists(keywords, sort, sort_way, p, id);
                // Closing the popup here runs the dismiss listener, which resets the label's color
                // and arrow.
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        lv_left.setAdapter(SeacSortWayadapter);

//      window在关闭的时候要处理肯定的事情
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSorting.setTextColor(Color.parseColor("#000000"));
                tvSorting.setCompoundDrawables(null, null, drawable, null);
            }
        });

        mPopWindow.showAsDropDown(tvSorting, Gravity.BOTTOM, 0);
        mPopWindow.setOutsideTouchable(false);
    }

    /**
     * The sorting label gets the up arrow while its popup is open; the dismiss listener puts the
     * down arrow back.
     */
    @OnClick({R.id.img_beak, R.id.tv_class, R.id.tv_sorting})
    public void onViewClicked(View view) {
        Drawable drawable = getResources().getDrawable(
                R.drawable.screen_icon_up_s);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        switch (view.getId()) {
            case R.id.img_beak:
                finish();
                break;
            case R.id.tv_class:
                // Sorts by sales_sum with no direction, resets the sorting label to its first
                // option and empties the grid before the page-1 request.
                p = 1;
                tvSorting.setText("综合排序");
                tvSorting.setTextColor(Color.parseColor("#333333"));
                tvClass.setTextColor(Color.parseColor("#ffbb02"));
                lists = new ArrayList<>();
                adapter.setNewData(lists);
                sort_way = "";
                sort = "sales_sum";
                mPresenter.lists(keywords, sort, sort_way, p, id);
                break;
            // Only opens the popup; no request is sent until an option is picked.
            case R.id.tv_sorting:
                showPopupWindowsort_way();
                tvClass.setTextColor(Color.parseColor("#333333"));
                sort = "";
                tvSorting.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }
    }


}
