/*
 * Shows a family member's big-event entries as a paged list filtered by one year, with a drop-down
 * popup for picking that year. The host ChatActivity supplies the shared progress dialog and the
 * unread refresh. getYear fetches the available years, initYear picks the first one, and getData
 * then asks the FilePresenter for page 1. The FileContracts.View callbacks (showData, onEmpty,
 * onNetError) fill list_get and close the dialog. Load-more, year picks and list taps all read
 * selectYear and page, so both must be set before getData runs; initViews and subLists build a
 * separate layout of collapsible per-year sections inside linearLayout.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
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
import com.dorromex.redbeansalbum.ui.mine.babytime.PushBabyActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapter;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileContracts;
import com.dorromex.redbeansalbum.ui.mine.file.FileDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.file.FilePresenter;
import com.dorromex.redbeansalbum.ui.mine.file.adapter.YearListAdapter;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MemorabiliaFragment extends BaseFragment implements FileContracts.View {

    @BindView(R.id.ll_memorabilia)
    LinearLayout linearLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Popup holding the year list, built once in initTopDialog and shown below the year bar.
     */
    PopupWindow mPopWindow;
    /**
     * Item count after the last showData, compared with page * 10 to decide whether another page
     * can exist.
     */
    int mCurrentCounter = 0;
    FileAdapter fileAdapter;
    /**
     * Same list instance the fileAdapter displays, so list positions match adapter positions; page
     * 1 replaces its contents, later pages append.
     */
    List<FileAdapterBean> list_get = new ArrayList<>();
    FileContracts.Presenter presenter;
    String id = "", token;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    List<String> mLists = new ArrayList<>();
    YearListAdapter adapter;
    /**
     * One-based page number sent with each list request and reset to 1 whenever the year changes.
     */
    int page = 1;
    /**
     * Groups of beans sharing a year, filled by subLists and rendered by initViews.
     */
    List<List<FileAdapterBean>> lists;
    List<FileAdapterBean> list_sub;
    ChatActivity activity;
    /**
     * Year string sent with every list request; it holds the current year until initYear or the
     * popup replaces it.
     */
    String selectYear;
    MyAnsyTask task;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    int birthYear;
    View view;

    @Override
    public View getLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_memorabilia, null);
        // Binding here makes the @BindView fields and the @OnClick handler usable by everything
        // that follows.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
        // Four-digit current year, used only until the server's year list arrives.
        selectYear = new SimpleDateFormat("yyyy").format(new Date());
        // The fragment must be created with arguments carrying birthYear and id, otherwise this
        // line fails.
        birthYear=getArguments().getInt("birthYear");
        id = getArguments().getString("id");
        // Assumes the host is ChatActivity; every progress dialog call depends on this cast.
        activity = (ChatActivity) getActivity();
        task = new MyAnsyTask();
        Log.e("www", "memora getID:" + id);
        lists = new ArrayList<>();
        list_sub = new ArrayList<>();
        // Attached before any getData call so the presenter's callbacks reach this fragment.
        presenter = new FilePresenter(getActivity());
        presenter.attachView(this);
        initRecyclerView();
        initTopDialog();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fileAdapter = new FileAdapter(list_get, getActivity());
        fileAdapter.bindToRecyclerView(recyclerView);
        fileAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        fileAdapter.setAutoLoadMoreSize(1);
        fileAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With 10 rows per page, page 1 returning 10 rows gives 10 < 10 false, so page 2
                // is requested; if it returned 7, then 7 < 10 ends loading.
                if (mCurrentCounter < page * 10) {
                    fileAdapter.loadMoreEnd();
                } else {
                    page++;
                    getData();
                }
            }
        }, recyclerView);

        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), FileDetailActivity.class);
                intent.putExtra("bean", list_get.get(position));
                // Uses the same request code 1001 as the add-entry screen, so both results come
                // back under one code.
                startActivityForResult(intent,1001);
            }
        });
        // Taps on child views open the same detail screen as a tap on the row.
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), FileDetailActivity.class);
                intent.putExtra("bean", list_get.get(position));
                startActivityForResult(intent,1001);
            }
        });
    }

    /**
     * Replaces the popup's years. A non-empty list shows the bar and selects its first year; an
     * empty list hides the bar and leaves selectYear unchanged. adapter must already exist from
     * initTopDialog.
     */
    private void initYear(ArrayList<String> strings) {
        Log.e("www", "initYear");
        mLists.clear();
        mLists.addAll(strings);
        if (strings.size() > 0) {
            ll_year.setVisibility(View.VISIBLE);
            selectYear = strings.get(0);
            tv_year.setText(strings.get(0));
        } else {
            ll_year.setVisibility(View.GONE);
        }

        adapter.setNewData(mLists);
    }

    private void initTopDialog() {
        View contentView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_yearlist, null);
        // Width wraps the content, height is fixed at 400 pixels, and focusable is true so the
        // popup takes touches and can be dismissed from outside.
        mPopWindow = new PopupWindow(contentView2, ViewGroup.LayoutParams
                .WRAP_CONTENT, 400, true);
        //        设置PopupWindow的View
        mPopWindow.setContentView(contentView2);
        //        设置PopupWindow外部可点击
        mPopWindow.setOutsideTouchable(true);
        // This local list shadows the field and belongs to the popup only.
        RecyclerView recyclerView = (RecyclerView) contentView2.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new YearListAdapter(mLists);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting page to 1 makes showData replace the rows instead of appending them to
                // another year's entries.
                selectYear = mLists.get(position);
                tv_year.setText(mLists.get(position));
                page = 1;
                getData();
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Clears linearLayout and adds one inflated section per group in lists, each with a year
     * header that toggles its own non-scrolling list.
     */
    private void initViews() {
        if (lists.size() > 0) {
            linearLayout.removeAllViews();
            for (final List<FileAdapterBean> item : lists) {
                FileAdapter adapter = new FileAdapter(new ArrayList<FileAdapterBean>(), getActivity());
                // "0" = year group expanded, "1" = collapsed
                final StringBuilder sb = new StringBuilder();
                sb.append(0);

                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_memrabilia, null);
                TextView tvYear = (TextView) v.findViewById(R.id.tv_year);
                LinearLayout llYear = (LinearLayout) v.findViewById(R.id.ll_year);
                final ImageView imgVYear = (ImageView) v.findViewById(R.id.imgV_year);
                final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
                // Vertical scrolling is disabled so each inner list lays out all its rows and the
                // outer ScrollView does the scrolling.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // Each group must be non-empty, because the header takes the year of its first
                // bean.
                tvYear.setText(item.get(0).getYear());
                imgVYear.setImageResource(R.drawable.my_family_btn_dropdown);
                llYear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sb.toString().equals("0")) {
                            imgVYear.setImageResource(R.drawable.my_family_btn_pullup);
                            recyclerView.setVisibility(View.GONE);
                            sb.delete(0, sb.length());
                            sb.append(1);
                        } else {
                            imgVYear.setImageResource(R.drawable.my_family_btn_dropdown);
                            recyclerView.setVisibility(View.VISIBLE);
                            sb.delete(0, sb.length());
                            sb.append(0);
                        }
                    }
                });
                // Here a tap opens details without expecting a result, unlike the main list.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), FileDetailActivity.class);
                        intent.putExtra("bean", (Serializable) item.get(position));
                        startActivity(intent);
                    }
                });
                adapter.bindToRecyclerView(recyclerView);
                adapter.disableLoadMoreIfNotFullPage(recyclerView);
                linearLayout.addView(v);
                adapter.hideYear();
                adapter.setNewData(item);
            }
        }
    }

    /**
     * Expects beans ordered so that entries of one year are adjacent. At the first index whose
     * year differs from the first bean's, it splits the list, e.g. years A, A, B split at i = 2
     * into head [A, A] and tail [B], and the tail is processed recursively.
     */
    private void subLists(List<FileAdapterBean> beans) {
        if (beans.size() > 0) {
            lists.clear();
            String preYear = beans.get(0).getYear();
            for (int i = 0; i < beans.size(); i++) {
                if (!preYear.equals(beans.get(i).getYear())) {
                    list_sub.clear();
                    // The tail is copied into list_sub before recursing, because the recursive
                    // call clears and refills the same shared lists.
                    list_sub.addAll(beans.subList(i, beans.size()));
                    // subList returns a view backed by beans, so beans must not be structurally
                    // changed while lists holds it.
                    lists.add(beans.subList(0, i));
                    subLists(list_sub);
                }
                if (i == beans.size() - 1) {
                    lists.add(beans);
                    initViews();
                }
            }
        }

    }

    public void getData() {
        // Recreates the presenter if getData is reached before processLogic has created it.
        if (presenter == null) {
            presenter = new FilePresenter(getActivity());
            presenter.attachView(this);
        }
        // The dialog is shown only if not already showing, since getYear may have opened it first.
        if (!((ChatActivity) activity).progressDialog.isShowing()) {
            ((ChatActivity) getActivity()).progressDialog.show();
        }
        // The type value 2 matches the type passed to PushBabyActivity when adding an entry.
        // Results arrive in showData, onEmpty or onNetError.
        presenter.lists(PreferencesUtils.getString(getActivity(), "token"), id, 2, selectYear, page);
    }

    /**
     * Starts a full refresh by posting token and table_id for the year list.
     */
    public void getYear() {
        if (!((ChatActivity) activity).progressDialog.isShowing()) {
            ((ChatActivity) getActivity()).progressDialog.show();
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(activity, "token"));
        params.put("table_id", id);
        OkGoRequest.post("https://www.api-host.example//Api/Moments/bigEventYear", activity, params, new JsonCallback<LazyResponse<ArrayList<String>>>() {
            @Override
            public void onSuccess(LazyResponse<ArrayList<String>> arrayListLazyResponse, Call call, Response response) {
                super.onSuccess(arrayListLazyResponse, call, response);
                // initYear must run first so that selectYear holds the server's first year before
                // page 1 is requested.
                initYear(arrayListLazyResponse.getData());
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void showData(List<FileAdapterBean> beans) {
        // Ends the adapter's loading state before the rows are replaced.
        fileAdapter.loadMoreComplete();
        Log.e("www", "have data");
        ((ChatActivity) getActivity()).progressDialog.dismiss();
        // A page 1 of 10 rows replaces the list; a following page 2 of 4 rows appends, giving 14
        // rows and mCurrentCounter 14.
        if (page == 1) {
            list_get.clear();
        }
        list_get.addAll(beans);
        fileAdapter.setNewData(list_get);
        // Read from the adapter after setNewData so the load-more check sees the updated total.
        mCurrentCounter = fileAdapter.getItemCount();
        ((ChatActivity) getActivity()).getUnRead();
    }

    @OnClick({R.id.imgV_add, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_add:
                // Launched through the activity, so the result goes to ChatActivity's
                // onActivityResult rather than this fragment's.
                Intent intent = new Intent(getActivity(), PushBabyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 2);
                getActivity().startActivityForResult(intent, 1001);
                break;
            case R.id.ll_year:
                // The popup data is refreshed before showing because initYear may have replaced
                // mLists since the last open.
                adapter.setNewData(mLists);
                Log.e("www", "mLists.size:" + mLists.size());
                mPopWindow.showAsDropDown(view);
                break;
        }
    }

    /**
     * On page 1 the list is cleared so an empty year shows nothing; on later pages the existing
     * rows stay. loadMoreComplete keeps load-more active, and the next request then ends by the
     * counter check: after an empty page 2 with 10 rows shown, 10 < 20 ends loading.
     */
    @Override
    public void onEmpty() {
        ((ChatActivity) getActivity()).progressDialog.dismiss();
        if (page == 1) list_get.clear();
        fileAdapter.setNewData(list_get);
        fileAdapter.loadMoreComplete();

    }

    /**
     * Only closes the dialog; the rows already shown and the page number stay as they are.
     */
    @Override
    public void onNetError() {
        ((ChatActivity) getActivity()).progressDialog.dismiss();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the year list like getYear but only fills the popup and does not load entries. The
     * post is asynchronous, so doInBackground returns null at once and the years arrive through
     * the callback, which also closes the dialog.
     */
    class MyAnsyTask extends AsyncTask<String, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... strings) {
            if (!((ChatActivity) activity).progressDialog.isShowing()) {
                ((ChatActivity) activity).progressDialog.show();
            }
            // This local list shadows the field of the same name and collects only the returned
            // years.
            final ArrayList<String> lists = new ArrayList<>();
            HttpParams params = new HttpParams();
            params.put("token", PreferencesUtils.getString(activity, "token"));
            params.put("table_id", id);
            OkGoRequest.post("https://www.api-host.example//Api/Moments/bigEventYear", activity, params, new JsonCallback<LazyResponse<ArrayList<String>>>() {
                @Override
                public void onSuccess(LazyResponse<ArrayList<String>> arrayListLazyResponse, Call call, Response response) {
                    super.onSuccess(arrayListLazyResponse, call, response);
                    lists.addAll(arrayListLazyResponse.getData());
                    initYear(lists);
                    ((ChatActivity) activity).progressDialog.dismiss();
                }
            });
            return null;
        }
    }
}
