/*
 * Shows a paged list of posts with pull-to-refresh and load-more, and lets each post be deleted or
 * liked. loadViewLayout builds the views, attaches the presenter and creates the adapter over the
 * shared list been; processLogic, which uses that adapter, wires refresh, paging and row buttons
 * and starts the first load. The presenter answers through showData, onEmpty and onNetError, which
 * read pageNumber to tell a first page from a later one. Delete and like requests go straight to
 * the server with OkGo and patch been in place.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.mynote;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.PostMessageBean;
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

public class MyNoteActivity extends BaseActivity implements MyNoteContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.activity_my_wallet)
    LinearLayout activityMyWallet;
    MyNoteAdapter adapter;
    MyNoteContract.Presenter presenter;
    /**
     * Backing list shared with the adapter; showData appends to it and the delete and like
     * handlers index into it by adapter position.
     */
    List<PostMessageBean.CommunityBean> been;
    /**
     * Total items held after the last successful page; compared against pageNumber * 10 to tell
     * whether the last page came back full.
     */
    int mCurrentCounter = 0;
    /**
     * 1-based number of the page most recently requested.
     */
    int pageNumber = 1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_note);
        ButterKnife.bind(this);
        tvTitle.setText("我的帖子");
        presenter = new MyNotePresenter(ctx);
        imgright.setVisibility(View.VISIBLE);
        imgright.setImageResource(R.drawable.nav_icon_edit);
        imgright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PostMessageActivity.class);
                // Request code 1001 is what onActivityResult checks to reload after posting.
                startActivityForResult(intent, 1001);
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached before any load is triggered in processLogic.
        presenter.attachView(this);
        been = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyNoteAdapter(been, this);
        adapter.bindToRecyclerView(rv);
        //设置的是否自动加载下一页需要在 setAdapter 之后
        adapter.setAutoLoadMoreSize(1);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent count; resultCode is not checked, so any returned data
        // triggers a reload.
        if(data!=null){
            if (requestCode == 1001) {
                pageNumber = 1;
                // A new list replaces been, so the adapter and later showData calls share the new
                // object, and page 1 is fetched into it.
                been = new ArrayList<>();
                adapter.setNewData(been);
                presenter.lists(pageNumber);
            }
        }

    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always restarts at page 1, which makes showData clear been before
                // adding.
                pageNumber = 1;
                presenter.lists(pageNumber);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each page is taken as ten items. Example: after page 2 returns 10 items
                // mCurrentCounter is 20, 20 < 20 is false, so page 3 is requested; if page 3
                // brings 4 more, 24 < 30 and paging ends.
                if (mCurrentCounter < pageNumber * 10) {
                    adapter.loadMoreEnd();
                } else {
                    pageNumber++;
                    presenter.lists(pageNumber);
                }
            }
        }, rv);
        // The first load runs through the refresh animation, which calls onRefreshBegin and so
        // lists page 1; the 100 ms delay posts it after the current setup returns.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete2:
                        // Cannot be dismissed by back or outside taps; only the two buttons close
                        // it.
                        new CircleDialog.Builder(MyNoteActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要删除该条动态吗?")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        progressDialog.show();
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("token", PreferencesUtils.getString(MyNoteActivity.this, "token"));
                                        // The post is looked up by the clicked adapter position
                                        // when the user confirms.
                                        httpParams.put("community_id", been.get(position).getCommunity_id());
                                        // The session token comes from preferences; the progress
                                        // dialog opened above is closed in both callbacks.
                                        OkGoRequest.post("https://www.app-server.example//index.php/Api/Community/post_delete", MyNoteActivity.this, httpParams, new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                progressDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    // Status 1 means success; the server's info text is
                                                    // shown either way.
                                                    if (jsonObject.optInt("status") == 1) {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                        // On the first page the list is simply reloaded; on
                                                        // later pages the row is removed locally so pages
                                                        // already loaded are kept.
                                                        if(pageNumber==1) {
                                                            presenter.lists(pageNumber);
                                                        }else{
                                                            been.remove(position);
                                                            adapter.notifyDataSetChanged();
                                                        }
                                                    } else {
                                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                    }
                                                } catch (JSONException e) {
                                                    // A reply that is not JSON is only logged; the list
                                                    // stays as it was.
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .show();
                        break;
                    case R.id.iv_like:
                        // Liking toggles immediately, with no confirmation dialog.
                        progressDialog.show();
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("token", PreferencesUtils.getString(MyNoteActivity.this, "token"));
                        httpParams.put("community_id", been.get(position).getCommunity_id());
                        OkGoRequest.post("https://www.app-server.example//index.php/Api/CommunityLike/post_update", MyNoteActivity.this, httpParams, new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                progressDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.optInt("status") == 1) {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                        // Sign "0" is flipped to "1" with the count raised,
                                        // otherwise back to "0" with it lowered; for example sign
                                        // "0" and count "4" become "1" and "5".
                                        if (been.get(position).getSign().equals("0")) {
                                            been.get(position).setSign("1");
                                            try {
                                                // A count that is not an integer makes parseInt
                                                // throw; the error is swallowed, so the sign still
                                                // flips but the count stays.
                                                been.get(position).setLike_count((Integer.parseInt(been.get(position).getLike_count()) + 1) + "");
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            been.get(position).setSign("0");
                                            try {
                                                been.get(position).setLike_count((Integer.parseInt(been.get(position).getLike_count()) - 1) + "");
                                            } catch (Exception e) {
                                            }

                                        }
                                        // Redraws the whole list so the new sign and count show.
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                progressDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The listener set on btnLeft in loadViewLayout also finishes the activity, so whichever is
     * installed last the back button acts the same.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void showData(PostMessageBean bean) {
        // ptr can be null once the view bindings have been cleared, so each callback checks before
        // use.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (adapter != null) {
            if (been == null) {
                //数据全部加载完毕
                adapter.loadMoreEnd();
            } else {
                // A first page replaces the list; later pages append to it.
                if (pageNumber == 1) {
                    been.clear();
                }
                been.addAll(bean.getCommunity());
                // The same list object is handed back so the adapter redraws it, then load-more is
                // marked done for this page.
                adapter.setNewData(been);
                //成功获取更多数据
                adapter.loadMoreComplete();
                // Read from the adapter so the count includes every page loaded so far; the paging
                // check in processLogic depends on it.
                mCurrentCounter = adapter.getData().size();
            }
        }

    }

    /**
     * An empty first page shows the empty layout; an empty later page means there is nothing more
     * to load.
     */
    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (been != null && adapter != null && pageNumber == 1) {
            been.clear();
            adapter.setNewData(been);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (been != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handled the same way as onEmpty: a failed first page shows the empty layout, a failed later
     * page stops further load-more.
     */
    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (been != null && adapter != null && pageNumber == 1) {
            been.clear();
            adapter.setNewData(been);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (been != null && adapter != null && pageNumber > 1) {
            adapter.loadMoreEnd();
        }
    }
}
