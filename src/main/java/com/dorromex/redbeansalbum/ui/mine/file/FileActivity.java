/*
 * Shows a paged list of type-3 entries for the id and year passed in the starting intent, with ten
 * expected per page. FilePresenter returns each page to showData, or calls onEmpty when a page
 * holds nothing. page and mCurrentCounter decide whether scrolling to the end asks for another
 * page. Tapping an entry opens FileDetailActivity and the add button opens PushBabyActivity;
 * either one returning RESULT_OK reloads from page 1.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class FileActivity extends BaseActivity implements FileContracts.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    FileAdapter adapter;

    String token, selectYear;
    String id = "";

    /**
     * One-based page number sent with each request; onEmpty rolls it back after an empty later
     * page.
     */
    int page = 1;
    /**
     * Backing list shared with the adapter. Page 1 replaces its contents and later pages append to
     * it.
     */
    List<FileAdapterBean> beans = new ArrayList<>();


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_file);
        setActivityTitleName("档案馆");
        ButterKnife.bind(this);


    }

    @Override
    protected void processLogic() {
        id = getIntent().getStringExtra("id");
        selectYear = getIntent().getStringExtra("year");
        Log.e("www","selectYear:"+selectYear);
        token = PreferencesUtils.getString(this, "token");
        presenter = new FilePresenter(FileActivity.this);
        presenter.attachView(this);
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FileAdapter(beans, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(FileActivity.this,FileDetailActivity.class);
                // The item is passed as an intent extra, so FileAdapterBean must be Serializable
                // or Parcelable.
                intent.putExtra("bean",beans.get(i));
                startActivityForResult(intent,1002);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only a full page means more may exist. With 10 items after page 1, 10 < 10 is
                // false, so page 2 is requested; with 7 items, 7 < 10 ends loading. A last page of
                // exactly 10 costs one extra request that comes back empty.
                if (mCurrentCounter < page * 10) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    getData();
                }
            }
        }, recyclerView);


    }

    private void getData() {
        presenter.lists(token, id, 3, selectYear,page);
    }

    /**
     * Item count after the last showData, compared against page * 10 to decide whether another
     * page can exist.
     */
    int mCurrentCounter = 0;

    @OnClick({R.id.btnLeft, R.id.imgV_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.imgV_add:
                Intent intent = new Intent(this, PushBabyActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", id);
                startActivityForResult(intent,1001);
                break;
        }
    }


    FileContracts.Presenter presenter;

    @Override
    public void showData(List<FileAdapterBean> filebeans) {
        Log.e("www","beansSize:"+filebeans.size());
        // Page 1 replaces the list, so a reload after an edit does not duplicate items.
        if (page == 1) {
            beans.clear();
        }
        recyclerView.setVisibility(View.VISIBLE);
        beans.addAll(filebeans);
        adapter.setNewData(beans);
        mCurrentCounter = adapter.getData().size();
        Log.e("www","itemCount:"+mCurrentCounter);
        // Ends the load-more spinner so the next scroll to the end can trigger again.
        adapter.loadMoreComplete();

    }

    @Override
    public void onEmpty() {
        if (page == 1) showData(new ArrayList<FileAdapterBean>()); // the year's last entry was deleted
        else {
            // The empty page was never filled, so page goes back to the last page that had data.
            page = page - 1;
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("www","onActivityResult:"+requestCode+","+resultCode);
        // -1 is RESULT_OK. Any returning screen that reports it, from either request code,
        // triggers a full reload from page 1.
        if (resultCode == -1) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
