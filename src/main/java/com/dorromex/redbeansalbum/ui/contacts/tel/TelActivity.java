package com.dorromex.redbeansalbum.ui.contacts.tel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.CharacterParser;
import com.dorromex.redbeansalbum.util.GetContactsInfo;
import com.dorromex.redbeansalbum.util.PinyinComparator2;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.dorromex.redbeansalbum.widget.SideBar;
import com.lzy.okgo.model.HttpParams;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Has two tabs: tv1 shows the server's paged list of contacts already registered, and tv2 shows
 * the full address book grouped by pinyin initial with a letter sidebar.
 */
public class TelActivity extends BaseActivity implements TelContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.ln_contacts_list)
    ListView lnContactsList;
    @BindView(R.id.activity_tel)
    LinearLayout activityTel;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    TelAdapter adapter;
    private List<CellPhoneContact> contactsList;
    private List<TelBean> lists2;
    private SharedPreferences sharedPreferences;
    private GetContactsInfo getContactsInfo;
    private String contacts;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator2 pinyinComparator;
    private CharacterParser characterParser;
    private List<TelBean> lists;
    TAdapter tAdapter;
    String names;
    TelContract.Presenter presenter;
    /**
     * Rows loaded so far; with a page size of 10, a count below page*10 means the last page was
     * short and nothing more remains.
     */
    int mCurrentCounter = 0;
    int page = 1;
    private String phoneString;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_tel);
        ButterKnife.bind(this);
        tvTitle.setText("手机联系人");
        presenter = new TelPresenter(ctx);
        presenter.attachView(this);
        //初始化适配器
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter holds this list object, but line 326 replaces the field, so later changes to
        // lists do not reach the adapter until setNewData is called.
        tAdapter = new TAdapter(lists);
        tAdapter.bindToRecyclerView(rv);

        // Asks for the next page when one row is left before the end.
        tAdapter.setAutoLoadMoreSize(1);
        tAdapter.disableLoadMoreIfNotFullPage(rv);
        contactsList = new ArrayList<>();
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator2();
        //界面初始化
        layout1.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        lists2=new ArrayList<TelBean>();
        sidrbar.setTextView(dialog);
        lists = new ArrayList<TelBean>();
        //初始化adapter
        sharedPreferences = getSharedPreferences("kuangji", Context.MODE_PRIVATE);
        adapter = new TelAdapter(this);
        //获取通信录信息
        getContactsInfo = new GetContactsInfo(this);
        //listview设置适配器
        lnContactsList.setAdapter(adapter);
        //侧边栏
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A letter with no matching section returns -1 and leaves the scroll position
                // unchanged.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lnContactsList.setSelection(position);
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                presenter.lists(page, names);
            }
        });

        tAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, page 2 with 17 rows: 17 < 20, so loading stops. With 20 rows, page
                // 3 is requested.
                if (mCurrentCounter < page * 10) {
                    tAdapter.loadMoreEnd();
                } else {
                    page++;
                    presenter.lists(page, names);
                }
            }
        }, rv);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setBackgroundColor(Color.parseColor("#ff4949"));
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setBackgroundColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#ff4949"));
                layout1.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.GONE);
                page = 1;
                lists = new ArrayList<TelBean>();
                presenter.lists(page, names);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setBackgroundColor(Color.parseColor("#ff4949"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv1.setBackgroundColor(Color.parseColor("#ffffff"));
                tv1.setTextColor(Color.parseColor("#ff4949"));
                layout1.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
                lists2 = new ArrayList<TelBean>();
                initDatas();
            }
        });

        getContactsDatas();

    }



    /**
     * 获取联系人数据
     */
    private void getContactsDatas() {
        if (getContactsInfo != null) {
            contactsList = getContactsInfo.getAllContactsEntitys();
            // The "phone" preference defaults to an empty string when it is unset.
            phoneString =  getContactsInfo.findPhoneString(contactsList,sharedPreferences.getString("phone",""));
            // Builds "phone:name" pairs joined by commas, with all spaces removed, e.g.
            // "13800000000:Li,13900000000:Wang". This string is sent to post_contacts.
            StringBuffer temp = null;
            if (contactsList != null && !contactsList.isEmpty()) {
                for (int i = 0; i < contactsList.size(); i++) {
                    if (temp == null) {
                        temp = new StringBuffer(contactsList.get(i).getPhone().replace(" ","") + ":" + contactsList.get(i).getName().replace(" ",""));
                    } else {
                        temp.append("," + contactsList.get(i).getPhone().replace(" ","") + ":" + contactsList.get(i).getName().replace(" ",""));
                    }
                }
            }
            //手机号
            StringBuffer nameTemp = null;
            // Same loop, but phones only; this comma list is the mobile filter for the paged
            // request.
            if (contactsList != null && !contactsList.isEmpty()) {
                for (int i = 0; i < contactsList.size(); i++) {
                    if (nameTemp == null) {
                        nameTemp = new StringBuffer(contactsList.get(i).getPhone().replace(" ",""));
                    } else {
                        nameTemp.append("," + contactsList.get(i).getPhone().replace(" ",""));
                    }
                }
            }
            // When the address book is empty, nothing is requested and names stays null. nameTemp
            // is non-null whenever temp is, because both loops run over the same list.
            if (temp != null) {
                contacts = temp.toString();
                names = nameTemp.toString();
                Log.e("contacts", contacts);
                Log.e("names", names);
                presenter.lists(page, names);
            }
        }
    }

    private void initDatas() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("contacts", contacts);
        // Type 2 asks the server to match the whole uploaded contact list.
        httpParams.put("type", 2);
        OkGoRequest.post("https://app-host.example/index.php/User/Friend/post_contacts", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<List<TelBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<TelBean>> telBeanLazyResponse, Call call, okhttp3.Response response) {
                super.onSuccess(telBeanLazyResponse, call, response);
                try {
                    // A missing data list throws inside filledData, and the empty catch below
                    // silently leaves the list unchanged.
                    lists2 =telBeanLazyResponse.getData();
                    // 填充首字母
                    lists2 = filledData(lists2);
                    // 根据a-z进行排序源数据
                    Collections.sort(lists2, pinyinComparator);
                    adapter.setData(lists2,contactsList);

                } catch (Exception e) {}
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * Parses a JSON array of TelBean. Page 1 starts a new list; later pages append to it.
     */
    private void getData(String result) {

        if (page == 1) {
            lists = new ArrayList<TelBean>();
        }
        //解析data
        try {
            Gson gson = new GsonBuilder().create();
            List<TelBean> entity = gson.fromJson(result, (new TypeToken<List<TelBean>>() {
            }).getType());
            lists.addAll(entity);
            // 填充首字母
            lists = filledData(lists);
            // 根据a-z进行排序源数据
            Collections.sort(filledData(lists), pinyinComparator);
            adapter.setData(filledData(lists),contactsList);

            if (page == 1) {
                lnContactsList.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each bean's sortLetters to the upper-case first pinyin letter, or "#" when it is not
     * A–Z. Fallback names are taken from the contactsList entry with the bean's phone. A bean
     * whose pinyin cannot be cut (an empty string) is left out of the result.
     */
    private List<TelBean> filledData(List<TelBean> friendsList) {
        List<TelBean> mSortList = new ArrayList<>();

        for (int i = 0; i < friendsList.size(); i++) {
            TelBean telBean = friendsList.get(i);
            String name="";
            for (CellPhoneContact contact : contactsList) if (contact.getPhone().replace(" ","").equals(telBean.getUser_phone())) name = contact.getName();
            // When the server nickname is blank, the address-book name for the same phone is used.
            String nick_name=TextUtils.isEmpty(friendsList.get(i).getUser_nick_name().trim())?name:friendsList.get(i).getUser_nick_name().trim();
            String pinyin = characterParser.getSelling(nick_name);
            if (pinyin == null || pinyin.length() < 1) {
                pinyin = friendsList.get(i).getUser_nick_name();
            }
            Log.e("pinyin",pinyin);
            try {
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    telBean.setSortLetters(sortString.toUpperCase());
                } else {
                    telBean.setSortLetters("#");
                }
                mSortList.add(telBean);
            } catch (Exception e) {

            }
        }
        return mSortList;
    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<TelBean> lists) {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // An empty or null page ends loading and shows the empty view; on page 1 it also clears
        // the rows already shown.
        if (this.lists == null || lists == null || lists.size() == 0) {
            if (this.lists != null && page == 1) { this.lists.clear(); tAdapter.setNewData(this.lists); } // a refresh found nothing
            tAdapter.loadMoreEnd();
            tAdapter.setEmptyView(R.layout.empty_layout);
            return;
        }
        if (page == 1) {
            this.lists.clear();
        }
        this.lists.addAll(lists);
        tAdapter.setNewData(this.lists);
        // mCurrentCounter drives the page*10 check in the load-more listener.
        mCurrentCounter = tAdapter.getData().size();
        tAdapter.loadMoreComplete();
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // A failure on page 1 clears the list; on a later page it only stops loading, so earlier
        // rows stay visible.
        if (lists != null && tAdapter != null && page == 1) {
            lists.clear();
            tAdapter.setNewData(lists);
            tAdapter.setEmptyView(R.layout.empty_layout);

        } else if (lists != null && tAdapter != null && page > 1) {
            tAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && tAdapter != null && page == 1) {
            lists.clear();
            tAdapter.setNewData(lists);
            tAdapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && page > 1) {
            tAdapter.loadMoreEnd();
        }
    }
}
