/*
 * Shows the user's oil field screen: a header with profile, balances, the latest notice and a
 * daily sign-in button, above a paged list of machines. Pull-to-refresh and load-more both call
 * the presenter with a page number in p, and the presenter answers through showData, onEmpty or
 * onNetError. Those callbacks edit the shared lists instance that the adapter renders. Signing in,
 * deleting a machine and returning from the buy screen with status 1 all reset p to 1 and reload
 * from page one. loadViewLayout must run before processLogic, because the header views it inflates
 * get their click listeners there.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield;

import android.content.Context;
import android.content.Intent;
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
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.oilfield.buycar.BuyCarActivity;
import com.dorromex.redbeansalbum.ui.found.oilfield.oilfielddetail.OilFieldDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.invite.InviteActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.dorromex.redbeansalbum.widget.WebViewActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 矿场
 */

public class OilFieldActivity extends BaseActivity implements OilFieldContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    OilFieldAdapter adapter;
    View headerView;
    CircleImageView profile_image;
    TextView tv_nick_name;
    TextView tv_notice;
    TextView tv_yl;
    TextView tv_jk;
    TextView tv_sign;
    TextView tv_signed;
    TextView tv_yk;
    /**
     * Current page, starting at 1. Every full reload resets it to 1, and load-more raises it by
     * one before asking the presenter.
     */
    private int p = 1;
    OilFieldContract.Presenter presenter;
    /**
     * The list the adapter renders. It is the same instance passed to the adapter and later to
     * setNewData, so clearing it and notifying the adapter empties the screen.
     */
    List<OilFieldBean.DiggerListBean> lists;
    /**
     * Stays null until the first showData, so a tap on the notice before data arrives does
     * nothing.
     */
    String push_history_id;
    /**
     * Item count after the last page was applied. Load-more compares it with p * 10 to decide
     * whether another page can exist.
     */
    int mCurrentCounter = 0;//数据偏移量
    TextView tv_car;
    TextView tv_instruction;
    TextView tv_name;
    /**
     * Sign-in flag from the last response, passed on to the detail screen as an extra.
     */
    String is_sign;
    /**
     * Machine total parsed from digger_count. Deletions count it down so the header can update
     * without a reload.
     */
    int count;

    /**
     * Binds views, attaches the presenter and creates the adapter before the header is built,
     * because addHeadView adds the header to that adapter.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_oil_field);
        ButterKnife.bind(this);
        tvTitle.setText("矿场");
        presenter = new OilFieldPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new OilFieldAdapter(lists, getApplicationContext());
        adapter.bindToRecyclerView(rv);
        // Makes load-more fire once the last item comes into view, and turns load-more off while
        // the first page does not fill the screen.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        addHeadView();
    }

    /**
     * Inflates the header with no parent and keeps references to its views so that showData can
     * fill them. Existing headers are removed first, so calling this again leaves a single header.
     */
    public void addHeadView() {
        LayoutInflater inflaters = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflaters.inflate(R.layout.oil_field_head, null);
        profile_image = headerView.findViewById(R.id.profile_image);
        tv_nick_name = headerView.findViewById(R.id.tv_nick_name);
        tv_notice = headerView.findViewById(R.id.tv_notice);
        tv_yl = headerView.findViewById(R.id.tv_yl);
        tv_jk = headerView.findViewById(R.id.tv_jk);
        tv_sign = headerView.findViewById(R.id.tv_sign);
        tv_signed = headerView.findViewById(R.id.tv_signed);
        tv_yk = headerView.findViewById(R.id.tv_yk);
        tv_car = headerView.findViewById(R.id.tv_car);
        tv_instruction = headerView.findViewById(R.id.tv_instruction);
        tv_name = headerView.findViewById(R.id.tv_name);
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
    }


    /**
     * Request code 100 comes from both add buttons. The list reloads only when the returned intent
     * carries status 1, and a null intent returns at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            int status = data.getIntExtra("status", 0);
            if (status == 1) {
                p = 1;
                lists.clear();
                adapter.notifyDataSetChanged();
                presenter.lists(p);
            }
        }
    }

    @Override
    protected void processLogic() {
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), InviteActivity.class);
                startActivity(intent);
            }
        });
        // A pull resets to page 1. showData then clears the list before it adds the new items.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists(p);
            }
        });

        // Assumes pages of 10 items. With p = 1 and 7 items loaded, 7 < 10 ends load-more. With 10
        // loaded, p becomes 2 and page 2 is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);
        // Starts the first load through the refresh handler, about 100 ms after setup, instead of
        // calling the presenter directly.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        // Both add controls open the buy screen for result 100, which onActivityResult handles.
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BuyCarActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BuyCarActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // Posts the stored token to the sign endpoint while a progress dialog shows. Both the
        // success and error callbacks dismiss the dialog.
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(OilFieldActivity.this, "token"));
                OkGoRequest.post("https://www.oilfield-api.example//index.php/Api/Digger/sign", OilFieldActivity.this, httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // On status 1 the header switches to its signed state right away, then
                            // a full reload brings in the updated values. Any other status, or
                            // JSON that fails to parse, leaves the screen unchanged.
                            if (jsonObject.optInt("status") == 1) {
                                tv_sign.setVisibility(View.GONE);
                                tv_signed.setVisibility(View.VISIBLE);
                                p = 1;
                                lists.clear();
                                adapter.notifyDataSetChanged();
                                presenter.lists(p);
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
            }
        });
        // Opens the latest notice in the web view, with push_history_id added as a query
        // parameter.
        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (push_history_id == null) {
                    return;
                }
                Intent web = new Intent();
                web.setClass(getApplicationContext(), WebViewActivity.class);
                web.putExtra("url", "http://www.oilfield-api.example/index.php/Home/Index/pushDetail?push_history_id=" + push_history_id);
                web.putExtra("title", "公告详情");
                startActivity(web);
            }
        });
        // Only rows whose is_already_scrap is "0" offer deletion. Returning true consumes the long
        // press for them, while other rows return false and the event is not consumed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                if (lists.get(position).getIs_already_scrap().equals("0")) {
                    new CircleDialog.Builder(OilFieldActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("确定要删除此报废的矿机吗?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    progressDialog.show();
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("token", PreferencesUtils.getString(OilFieldActivity.this, "token"));
                                    // The row's id identifies the machine to delete on the server.
                                    // The final position is read again when the confirm button is
                                    // tapped.
                                    httpParams.put("id", lists.get(position).getId());
                                    OkGoRequest.post("https://www.oilfield-api.example//index.php/Api/Digger/deleteDigger", OilFieldActivity.this, httpParams, new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            progressDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                if (jsonObject.optInt("status") == 1) {
                                                    // Deletes the row locally with no reload. For
                                                    // example, a count of 3 shows "2辆".
                                                    lists.remove(position);
                                                    adapter.notifyDataSetChanged();
                                                    try {
                                                        tv_car.setText((--count) + "辆");
                                                    } catch (Exception e) {
                                                        tv_car.setText("0辆");
                                                    }
                                                } else {
                                                    // A non-1 status shows the server's info message as
                                                    // a toast.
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
                                }
                            }).show();
                    return true;
                }

                return false;
            }
        });
        // Passes the row id and scrap flag, along with the screen-wide is_sign, to the detail
        // screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), OilFieldDetailActivity.class);
                intent.putExtra("id", lists.get(position).getId());
                intent.putExtra("is_sign", is_sign);
                intent.putExtra("is_already_scrap", lists.get(position).getIs_already_scrap());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_share)
    public void onViewClicked() {

    }

    @OnClick({R.id.btnLeft, R.id.tvTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tvTitle:
                break;
        }
    }

    /**
     * The parameter lists is the response bean and shadows the field, so this.lists is the
     * adapter's list. Any call first ends the refresh animation.
     */
    @Override
    public void showData(OilFieldBean lists) {
        if (null != ptr) {
            ptr.refreshComplete();
        }
        if (null != adapter) {
            if (this.lists == null) {
                adapter.loadMoreEnd();
            } else {
                // Page 1 replaces the list. Later pages append to it.
                if (p == 1) {
                    this.lists.clear();
                }
                String user_nick_name = lists.getUser_info().getUser_nick_name();
                String user_gold = lists.getUser_info().getUser_gold();
                String user_silver = lists.getUser_info().getUser_silver();
                String user_oil = lists.getUser_info().getUser_oil();
                String digger_count = lists.getUser_info().getDigger_count();
                String title = lists.getLatest_notice().getTitle();
                push_history_id = lists.getLatest_notice().getPush_history_id();
                tv_notice.setText(title);
                is_sign = lists.getIs_sign();
                // Only the string "1" counts as signed. Any other value shows the sign button.
                if (lists.getIs_sign().equals("1")) {
                    tv_signed.setVisibility(View.VISIBLE);
                    tv_sign.setVisibility(View.GONE);
                } else {
                    tv_signed.setVisibility(View.GONE);
                    tv_sign.setVisibility(View.VISIBLE);
                }

                tv_name.setText(lists.getSign_instructions_author());
                tv_instruction.setText(lists.getSign_instructions());


                String user_logo_thumb = lists.getUser_info().getUser_logo_thumb();
                tv_nick_name.setText(user_nick_name);
                tv_car.setText(digger_count + "辆");
                // A digger_count that is not numeric sets count to 0. The raw text is still shown
                // in the header.
                try {
                    count = Integer.parseInt(digger_count);
                } catch (Exception e) {
                    count = 0;
                }
                tv_jk.setText(user_gold);
                tv_yk.setText(user_silver);
                tv_yl.setText(user_oil + "L");
                XImage.loadImage(profile_image, "http://www.oilfield-api.example/" + user_logo_thumb);
                // Appends this page and passes the same list back to the adapter. mCurrentCounter
                // then records the new total; 20 items after page 2 lets load-more ask for page 3.
                this.lists.addAll(lists.getDigger_list());
                adapter.setNewData(this.lists);
                adapter.loadMoreComplete();
                mCurrentCounter = adapter.getData().size();
            }
        }
    }

    /**
     * An empty page 1 clears the list. An empty later page only ends load-more, keeping the rows
     * already shown.
     */
    @Override
    public void onEmpty() {
        if (null != ptr) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Handles a network failure the same way as an empty result: page 1 clears the list and later
     * pages stop load-more.
     */
    @Override
    public void onNetError() {
        if (null != ptr) {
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
