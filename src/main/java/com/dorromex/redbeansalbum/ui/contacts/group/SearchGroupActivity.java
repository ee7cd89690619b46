/*
 * Screen that searches groups by name and shows the hits in a paged list with pull-to-refresh and
 * load-more. A refresh or a new search resets page to 1 and asks the presenter for that page,
 * while scrolling to the end asks for the next page with the term in name. The presenter answers
 * through showData, onEmpty or onNetError, which replace or append to the shared lists and keep
 * mCurrentCounter in step. Tapping a row opens ApplyGroupActivity with that row's group id.
 */
package com.dorromex.redbeansalbum.ui.contacts.group;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.contacts.group.applygroup.ApplyGroupActivity;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupActivity extends BaseActivity implements SearchGroupContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    SearchGroupContract.Presenter presenter;
    @BindView(R.id.query)
    EditText query;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    /**
     * One-based page number of the last request; every response handler reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Rows shown so far, refreshed after each non-empty page; it is compared with page * 10 to
     * detect a short last page.
     */
    int mCurrentCounter = 0;
    SearchGroupAdapter adapter;
     List<SearchGroupBean> lists;
    /**
     * Term sent by refresh and load-more; until the user submits a search, the first auto-refresh
     * sends this initial "-" value.
     */
    String name = "-";
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_search_group);
        ButterKnife.bind(this);
        tvTitle.setText("群搜索");
        presenter = new SearchGroupPresenter(ctx);
        presenter.attachView(this);
        // The adapter is built on this same list object and gets it back through setNewData, so
        // lists.get(position) matches the tapped row.
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new SearchGroupAdapter(lists);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                presenter.lists(name , page);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Pages are taken to hold ten rows: at page 2 with 15 rows shown, 15 < 20 so the
                // list ends; with 20 shown, page becomes 3 and the next request goes out.
                if (mCurrentCounter < page * 10) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    presenter.lists(name , page);
                }
            }
        }, rv);

        // autoRefresh(false) triggers onRefreshBegin above, so the screen loads page 1 with the
        // initial name 100 ms after setup.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(false);
            }
        }, 100);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ApplyGroupActivity.class);
                intent.putExtra("group_id",lists.get(position).getGroup_id());
                startActivity(intent);
            }
        });

        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action or a hardware Enter key; returning true
                // consumes the event, and returning false lets other actions through.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    if (TextUtils.isEmpty(query.getText().toString())) {
                        ToastUtils.showLongToastSafe("请输入搜索内容");
                        return true;
                    } else {
                        name = query.getText().toString();
                        // a new search starts again from the first page
                        page = 1;
                        presenter.lists(query.getText().toString(), page);
                        hideSoftKeyboard(query);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.search_clear:
                query.setText("");
                break;
        }
    }

    @Override
    public void showData(List<SearchGroupBean> data) {
        // A null list is ignored entirely, which leaves lists, the adapter and the refresh
        // indicator untouched.
        if (data != null) {
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (lists != null && data != null && data.size() != 0) {
                // Page 1 means a refresh or a new search, so old rows are dropped before
                // appending.
                if (page == 1) {
                    lists.clear();
                }
                lists.addAll(data);
                adapter.setNewData(lists);
                // For example, 10 rows and then 7 more gives 17, which is below 2 * 10, so the
                // next load-more request ends the list.
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();

            } else {
                if (page == 1) { lists.clear(); adapter.setNewData(lists); } // a new search found nothing
                adapter.loadMoreEnd();
                adapter.setEmptyView(R.layout.empty_layout);
            }
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // An empty first page clears the list; an empty later page only stops load-more and keeps
        // the rows already shown.
        if (lists != null && adapter != null && page == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && page > 1) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A failed request is handled the same way as an empty one.
        if (lists != null && adapter != null && page == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && page > 1) {
            adapter.loadMoreEnd();
        }
    }
}
