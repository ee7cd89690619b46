/*
 * Screen for finding friends. It shows a grid of hot users and a list of people the user may know,
 * and a presenter fills both by calling back into showData and getHotUser. loadViewLayout sets up
 * the layout, presenter and adapters. processLogic then starts both requests and wires up the
 * search box and the grid. A search opens a results screen with the typed keyword, and tapping a
 * hot user opens that user's info page.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.HotSearchAdapter;
import com.dorromex.redbeansalbum.adapter.MayKnowAdapter;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.friendsinfo.FriendsInfoActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.searchfriends.SearchFriendsActivity;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友
 */
public class AddFriendsActivity extends BaseActivity implements AddFriendsContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_name_phone)
    EditText edtNamePhone;
    @BindView(R.id.gv_hot)
    GridView gvHot;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Created and attached in loadViewLayout; the requests it sends report back through the View
     * methods below.
     */
    AddFriendsContract.Presenter presenter;
    List<MayknowBean> mayknowBeanList;
    MayKnowAdapter mayKnowAdapter;
    /**
     * Replaced by the list passed to getHotUser; the grid click handler reads from it by position.
     */
    List<HotUserBean> hotSearchBeanList;
    HotSearchAdapter hotSearchAdapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_friends);
        ButterKnife.bind(this);
        tvTitle.setText("添加好友");
        presenter = new AddFriendsPresenter(ctx);
        presenter.attachView(this);
        // Each adapter starts empty and gets its data later through setData, when the matching
        // request returns.
        hotSearchAdapter = new HotSearchAdapter(this);
        hotSearchBeanList = new ArrayList<>();
        gvHot.setAdapter(hotSearchAdapter);
        mayKnowAdapter = new MayKnowAdapter(this);
        mayknowBeanList = new ArrayList<>();
        listview.setAdapter(mayKnowAdapter);
    }

    @Override
    protected void processLogic() {
        presenter.getHotUser();
        presenter.lists();
        edtNamePhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the keyboard's search action (EditorInfo.IME_ACTION_SEARCH); any other
                // editor action is ignored.
                if (actionId==3){
                    // An empty box shows a prompt instead of opening the search screen; a keyword
                    // made only of spaces is not empty and is passed on as typed.
                    if (TextUtils.isEmpty(edtNamePhone.getText().toString())){
                        ToastUtils.showLongToastSafe("请输入搜索关键词");
                    }else {
                        Intent intent=new Intent(getApplicationContext(),SearchFriendsActivity.class);
                        intent.putExtra("keywords",edtNamePhone.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs after the search screen is started.
                return false;
            }
        });
        //跳转好友详情页
        gvHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getApplicationContext(), FriendsInfoActivity.class);
                // Position i indexes the same list object handed to the adapter in getHotUser, so
                // the tapped cell and the user id match.
                intent.putExtra("user_id",hotSearchBeanList.get(i).getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the may-know list each time the activity returns to the foreground, for example
        // after coming back from a screen it started.
        presenter.lists();
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<MayknowBean> data) {
        // A null result is ignored, so the list keeps showing whatever it had before.
        if (data != null) {
            mayknowBeanList = data;
            mayKnowAdapter.setData(mayknowBeanList);
        }
    }

    @Override
    public void getHotUser(List<HotUserBean> data) {
        // As with showData, a null result leaves the current grid unchanged.
        if (data != null) {
            hotSearchBeanList = data;
            hotSearchAdapter.setData(hotSearchBeanList);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

}
