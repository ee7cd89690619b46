/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a notice's detail
 * page in a web view when a row is tapped. A refresh resets the page counter `p` to 1 and asks the
 * presenter for that page. Scrolling to the end asks for the next page. The presenter answers
 * through showData, onEmpty or onNetError. Each of these first ends the refresh animation, then
 * either replaces the list (page 1) or appends to it or stops load-more (later pages). The shared
 * `lists` instance backs the adapter, so it is cleared or extended in place and then passed back
 * to the adapter.
 */
package com.dorromex.redbeansalbum.ui.found.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.dorromex.redbeansalbum.widget.WebViewActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements NewsContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    NewsContract.Presenter presenter;
    private List<NewsBean> lists;
    private NewsAdapter adapter;
    /**
     * p is the page most recently requested, starting at 1. mCurrentCounter is the number of rows
     * shown after the last page that returned data.
     */
    private int p = 1;
    int  mCurrentCounter = 0;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        tvTitle.setText("公告");
        presenter = new NewsPresenter(ctx);
        // Attaching this activity lets the presenter deliver results through the NewsContract.View
        // callbacks below.
        presenter.attachView(this);
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new NewsAdapter(lists);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
  }

    @Override
    protected void onResume() {
        super.onResume();
        ptr.autoRefresh(true);
    }

    @Override
    protected void processLogic() {
        // user_id is read once here, so every detail link carries the value stored when the screen
        // was set up.
        String user_id = PreferencesUtils.getString(getApplicationContext(), "user_id");
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes the result callbacks replace the list instead of
                // appending to it.
                p = 1;
                presenter.lists(p);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 rows, so fewer than p*10 rows means the last page was
                // short. For example, if page 1 returns 7 rows, 7 < 10 ends load-more. If it
                // returns 10, page 2 is requested.
                if (mCurrentCounter < p*10) {
                    adapter.loadMoreEnd();
                }else {
                    p++;
                    presenter.lists(p);
                }
            }
        },rv);
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared lists, which is the same list the adapter displays.
                String push_history_id = lists.get(position).getPush_history_id();
                Intent web = new Intent();
                web.setClass(getApplicationContext(),WebViewActivity.class);
                web.putExtra("url","http://www.photoalbum.example/index.php/Home/Index/pushDetail/push_history_id/"+push_history_id+ "/user_id/" + user_id);
                web.putExtra("title","");
                startActivity(web);
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<NewsBean> list) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A null or empty result on page 1 clears the old rows so the empty view shows. On a later
        // page it only ends load-more.
        if (lists == null || list == null || list.size() == 0) {
            if (lists != null && p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // The counter is updated only here, from the adapter's full data, and the load-more
            // check compares against it.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || adapter == null) {

        } else {
            // On the first page an empty answer wipes the list and shows the empty layout. On
            // later pages the rows already loaded stay and load-more stops.
            if (p == 1) {
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (p > 1) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || adapter == null) {

        } else {
            // A network failure is handled the same way as an empty answer.
            if (p == 1) {
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (p > 1) {
                adapter.loadMoreEnd();
            }
        }
    }
}
