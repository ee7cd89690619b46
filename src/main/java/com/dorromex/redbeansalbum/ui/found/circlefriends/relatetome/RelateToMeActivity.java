/*
 * Shows the signed-in user's paginated list of related-to-me records and lets them clear all
 * records, delete one, or open its post. loadViewLayout binds the views, creates and attaches the
 * presenter, and ties the adapter to the shared list `been`. processLogic wires the listeners and,
 * 100 ms later, starts a refresh that resets `page` to 1 and calls presenter.lists. The presenter
 * answers through showData or onEmpty, which replace `been` on page 1 and append on later pages.
 * The delete and clear-all requests bypass the presenter and edit `been` directly when the server
 * reports success.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.relatetome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail.CircleDetailActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RelateToMeActivity extends BaseActivity implements RelateToMeContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.activity_my_wallet)
    LinearLayout activityMyWallet;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    RelateToMeContract.Presenter presenter;
    RelateToMeAdapter adapter;
    /**
     * The one list instance the adapter displays; every change is made on it and then handed back
     * through setNewData or notifyDataSetChanged.
     */
    List<RelateToMeBean> been;
    /**
     * Total item count after the last successful page, compared with page * 10 to decide whether
     * another page may exist.
     */
    int mCurrentCounter = 0;
    /**
     * One-based number of the page last requested; the result callbacks read it to choose between
     * replacing and appending.
     */
    int page = 1;
    @Override
    protected void loadViewLayout()
    {
        setContentView(R.layout.activity_relate_to_me);
        ButterKnife.bind(this);
        tvTitle.setText("与我相关");
        presenter = new RelateToMePresenter(ctx);
        imgright.setVisibility(View.GONE);
        imgright.setImageResource(R.drawable.nav_icon_edit);
        imgright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(getApplicationContext(), PostMessageActivity.class);
                startActivity(intent);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        tvRight.setText("清空");
        tvRight.setVisibility(View.VISIBLE);
        // Attached before any request starts, because the presenter drops results while it has no
        // view.
        presenter.attachView(this);
        been = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelateToMeAdapter(been, RelateToMeActivity.this);
        adapter.bindToRecyclerView(rv);
        // The adapter asks for more as soon as the list is scrolled to within one item of its end.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void processLogic()
    {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
              // Resetting to 1 makes showData clear the old items instead of appending to them, so
              // a refresh always rebuilds the list from the first page.
              page=1;
              presenter.lists(page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested()
            {
                // pages hold 10 items; fewer loaded than that means the last page was reached
                if (mCurrentCounter < page * 10)
                {
                    adapter.loadMoreEnd();
                }
                else
                {
                    // Example: page 1 returns 10 items, so mCurrentCounter is 10, the check 10 <
                    // 10 fails, and page 2 is requested; if page 2 brings 7 more, the counter is
                    // 17 < 20 and the next scroll to the end stops loading.
                    page++;
                    presenter.lists(page);
                }
            }
        }, rv);
        ptr.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // This triggers onRefreshBegin above, which issues the first request; the screen
                // has no other initial load.
                ptr.autoRefresh(true);
            }
        }, 100);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                new CircleDialog.Builder(RelateToMeActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要清空全部记录吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                // The progress dialog is dismissed in both onSuccess and onError,
                                // so every path out of the request hides it.
                                progressDialog.show();
                                HttpParams httpParams=new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(RelateToMeActivity.this,"token"));
                                OkGoRequest.post("https://www.api-host.example//index.php/Api/Community/delAll", RelateToMeActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response)
                                    {
                                        progressDialog.dismiss();
                                        try
                                        {
                                            JSONObject jsonObject=new JSONObject(s);
                                            // Only status 1 counts as success; any other status
                                            // shows the server's info message and leaves the list
                                            // untouched.
                                            if (jsonObject.optInt("status")==1)
                                            {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));

                                                // Clearing the shared list and passing it back
                                                // empties the screen, and the empty layout replaces
                                                // the blank list.
                                                been.clear();
                                                adapter.setNewData(been);
                                                adapter.setEmptyView(R.layout.empty_layout);
                                            }else {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                            }

                                        }
                                        catch (JSONException e)
                                        {
                                            // A reply that is not JSON is only logged; the dialog
                                            // is already dismissed and the list is unchanged.
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e)
                                    {
                                        // The base callback's error handling runs first, then the
                                        // dialog is hidden.
                                        super.onError(call, response, e);
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        })

                        .show();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position)
            {
                new CircleDialog.Builder(RelateToMeActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要删除该条记录吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                progressDialog.show();
                                HttpParams httpParams=new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(RelateToMeActivity.this,"token"));
                                // The record to delete is identified by the code and
                                // comment_praise_reply_id of the bean at the long-pressed
                                // position.
                                httpParams.put("code",been.get(position).getCode());
                                httpParams.put("comment_praise_reply_id",been.get(position).getComment_praise_reply_id());
                                OkGoRequest.post("https://www.api-host.example//index.php/Api/Community/delRelatedToMe", RelateToMeActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response)
                                    {
                                        progressDialog.dismiss();
                                        try
                                        {
                                            JSONObject jsonObject=new JSONObject(s);
                                            if (jsonObject.optInt("status")==1)
                                            {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                // The row is removed locally instead of reloading
                                                // the page, so the other items keep their positions.
                                                been.remove(position);
                                                adapter.notifyDataSetChanged();
                                            }else {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                            }

                                        }
                                        catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e)
                                    {
                                        super.onError(call, response, e);
                                        progressDialog.dismiss();
                                    }
                                });
                            }
                        })

                        .show();
                // Returning true consumes the long press, so the item click below does not also
                // open the detail screen.
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent=new Intent(getApplicationContext(), CircleDetailActivity.class);
                // The detail screen receives only the post's community_id and loads the post
                // itself.
                intent.putExtra("community_id",been.get(position).getCommunity_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Receives a non-empty page from the presenter. On page 1 it replaces the contents of `been`,
     * and on later pages it appends to them; for example, a second page of 10 after a first of 10
     * gives 20 items. It then records the new total in mCurrentCounter for the load-more check.
     */
    @Override
    public void showData(List<RelateToMeBean> list)
    {
        if (ptr!=null)
        {
            // Both refresh and load-more results arrive here, so the pull header is released in
            // either case.
            ptr.refreshComplete();
        }
        if (adapter != null)
        {
            if (been == null)
            {
                adapter.loadMoreEnd();
            }
            else
            {
                if (page == 1)
                {

                    been.clear();
                }
                been.addAll(list);
                Log.e("data", been.size() + "");
                adapter.setNewData(been);
                // Ends the footer's loading state so a later scroll to the bottom can request the
                // next page.
                adapter.loadMoreComplete();
                mCurrentCounter = adapter.getData().size();
            }
        }
    }

    /**
     * Called when a page comes back with no data. On page 1 the list is emptied and the empty
     * layout is shown; on a later page, for example page 3, only the load-more footer is ended,
     * and the items already loaded stay.
     */
    @Override
    public void onEmpty()
    {
        if (ptr!=null)
        {
            ptr.refreshComplete();
        }
        if (been != null && adapter != null && page == 1)
        {
            been.clear();
            adapter.setNewData(been);
            adapter.setEmptyView(R.layout.empty_layout);
        }
        else if (been != null && adapter != null && page > 1)
        {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handles a failed request the same way as an empty one: a failure on page 1 shows the empty
     * layout, and a failure on a later page ends loading more.
     */
    @Override
    public void onNetError()
    {
        if (ptr!=null)
        {
            ptr.refreshComplete();
        }
        if (been != null && adapter != null && page == 1)
        {
            been.clear();
            adapter.setNewData(been);
            adapter.setEmptyView(R.layout.empty_layout);
        }
        else if (been != null && adapter != null && page > 1)
        {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
