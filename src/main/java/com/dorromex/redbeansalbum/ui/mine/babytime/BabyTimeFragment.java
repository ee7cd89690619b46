/*
 * Shows one year's entries as a paged list, with a popup for picking the year from a list the
 * server sends. processLogic runs initViews first, which sets up the FilePresenter and list
 * adapter, requests the year list through getYear and shows the host's progress dialog. When years
 * arrive, the first one is chosen; setYear and the popup both reset the page to 1 and call
 * getData, and the presenter answers through showData, onEmpty or onNetError. Paging depends on
 * the shared fields p, mCurrentCounter and beans, and the host activity must be a BabyTimeActivity
 * because both callbacks cast to it.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapter;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileContracts;
import com.dorromex.redbeansalbum.ui.mine.file.FileDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FilePresenter;
import com.dorromex.redbeansalbum.ui.mine.file.adapter.YearListAdapter;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BabyTimeFragment extends BaseFragment implements FileContracts.View {

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    FileContracts.Presenter presenter;
    View view;
    FileAdapter adapter;
    /**
     * Adapter item count after the last showData; the load-more listener compares it with p * 10
     * to tell whether the last page was full.
     */
    int mCurrentCounter = 0;
    List<FileAdapterBean> beans;
    String token = "";
    String table_id = "";
    PopupWindow mPopWindow;
    /**
     * Page number sent to the presenter, starting at 1; a new year or a refresh sets it back to 1
     * so that showData replaces the list instead of appending.
     */
    int p = 1;
    YearListAdapter yearAdapter;
    String selectYear;
    /**
     * The popup's YearListAdapter and the growUpLog response share this list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<String> mLists = new ArrayList<>();
    int birthYear;
    BabyGrowthTreeBean babyGrowthTreeBean;

    @Override
    public View getLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_babytime, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void processLogic() {
        initViews();
        //获取当前年份
        selectYear = new SimpleDateFormat("yyyy").format(new Date());
        birthYear = getArguments().getInt("year");
        initTopDialog();
    }

    /**
     * An empty or missing year list leaves tv_year and selectYear unchanged, and no list request
     * is made from here.
     */
    private void initYear() {
        if (mLists != null && mLists.size() > 0)
            setYear(mLists.get(0));
    }

    private void getYear() {
        HttpParams httpParams = new HttpParams();
        // The token is read from preferences again here rather than from the token field, which
        // initViews sets only after this request has been built.
        httpParams.put("token", PreferencesUtils.getString(getActivity(), "token"), new boolean[0]);
        httpParams.put("id", table_id, new boolean[0]);
        OkGoRequest.post("https://www.app-host.example//Api/BabyTime/growUpLog", getActivity(), httpParams, new JsonCallback<LazyResponse<BabyGrowthTreeBean>>() {
            @Override
            public void onSuccess(LazyResponse<BabyGrowthTreeBean> babyGrowthTreeBeanLazyResponse, Call call, Response response) {
                ((BabyTimeActivity) getActivity()).progressDialog.dismiss();
                super.onSuccess(babyGrowthTreeBeanLazyResponse, call, response);
                // Null data is replaced by an empty bean with an empty year list, so mLists is
                // cleared and initYear then selects nothing.
                babyGrowthTreeBean = babyGrowthTreeBeanLazyResponse.getData();
                if (babyGrowthTreeBean == null) {
                    babyGrowthTreeBean = new BabyGrowthTreeBean();
                    babyGrowthTreeBean.setYear_list(new ArrayList<>());
                    Log.e("www", "bean.size:" + babyGrowthTreeBean.getYear_list().size());
                }
                mLists.clear();
                mLists.addAll(babyGrowthTreeBean.getYear_list());
                initYear();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // mLists is left as it was, so the year popup keeps any years from an earlier
                // response and no list request follows.
                super.onError(call, response, e);
                ((BabyTimeActivity) getActivity()).progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the year, makes it the filter for later requests and reloads from page 1.
     */
    public void setYear(String reviveYear) {
        Log.e("www", "reviveYear:" + reviveYear);
        tv_year.setText(reviveYear);
        selectYear = reviveYear;
        p = 1;
        getData();
    }

    private void initTopDialog() {
        View contentView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_yearlist, null);
        // Focusable popup that is 400 pixels high and wraps its width; with outside touch enabled,
        // tapping outside it closes it.
        mPopWindow = new PopupWindow(contentView2, LinearLayout.LayoutParams.WRAP_CONTENT, 400, true);
        mPopWindow.setContentView(contentView2);
        mPopWindow.setOutsideTouchable(true);
        RecyclerView recyclerView = (RecyclerView) contentView2.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        yearAdapter = new YearListAdapter(mLists);
        yearAdapter.bindToRecyclerView(recyclerView);
        yearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes mLists directly, which is the list this adapter shows.
                selectYear = mLists.get(position);
                tv_year.setText(mLists.get(position));

                p = 1;
                getData();
                mPopWindow.dismiss();

            }
        });

    }


    public void initViews() {
        // table_id may be null; it is logged and then passed unchanged to growUpLog and to every
        // presenter.lists call.
        table_id = getArguments().getString("table_id");
        if (table_id != null)
            Log.e("www", "table_id" + table_id);
        else
            Log.e("www", "table_id = null");
        presenter = new FilePresenter(getActivity());
        presenter.attachView(this);
        token = PreferencesUtils.getString(getActivity(), "token");
        beans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter = new FileAdapter(beans, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        // Load-more fires once the last item is reached, and is disabled when the first page does
        // not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), FileDetailActivity.class);
                intent.putExtra("bean", beans.get(position));
                getActivity().startActivityForResult(intent, 1002);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means the last page was reached
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p = p + 1;
                    getData();
                }
            }
        }, recyclerView);
        // The progress dialog shown next is dismissed in both the success and error callbacks of
        // getYear.
        getYear();
        ((BabyTimeActivity) getActivity()).progressDialog.show();

    }

    public void getData() {
        // The third argument is always 1; the year filter and page come from selectYear and p.
        presenter.lists(token, table_id, 1, selectYear, p);
    }

    public void getNewData() {
        p = 1;
        presenter.lists(token, table_id, 1, selectYear, p);
    }

    @Override
    public void showData(List<FileAdapterBean> beans) {
        Log.e("www", "showData");
        recyclerView.setVisibility(View.VISIBLE);
        // Page 1 replaces the current items, and later pages are appended to the same beans list.
        if (p == 1)
            this.beans.clear();
        this.beans.addAll(beans);
        // setNewData gets the fragment's own beans list, so the adapter and the item click handler
        // index the same list.
        adapter.setNewData(this.beans);
        mCurrentCounter = adapter.getItemCount();
        adapter.loadMoreComplete();

    }

    @OnClick(R.id.ll_year)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_year:
                // Passing the shared list again refreshes the popup with whatever years the last
                // growUpLog call stored.
                yearAdapter.setNewData(mLists);
                Log.e("www", "mLists.size:" + mLists.size());
                mPopWindow.showAsDropDown(view);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An empty first page clears the list; an empty later page undoes the increment from the
     * load-more listener, so p stays on the last page that had data. Example: p = 3 comes back
     * empty, so p becomes 2 and loading ends.
     */
    @Override
    public void onEmpty() {
        if (p == 1) showData(new ArrayList<FileAdapterBean>()); // the year's last entry was deleted
        else {
            p = p - 1;
            adapter.loadMoreEnd();
        }
        // The empty layout is set on every empty answer, including after a later page comes back
        // empty.
        adapter.setEmptyView(R.layout.layout_babytime_empty);
    }

    @Override
    public void onNetError() {
        // Only the empty view is changed; p, the items and the load-more state stay as they were.
        adapter.setEmptyView(R.layout.em_chat_neterror_item);
    }
}
