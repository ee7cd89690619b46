/*
 * Shows a two-pane category screen: a left list of categories, and a right grid of the child
 * entries of whichever category is selected. loadViewLayout creates and attaches the presenter and
 * asks it for the left list, which comes back through showData. showData fills the left adapter
 * and loads the first category's children. Each later left click marks that row, reloads the grid
 * through getRightDatas and updates the title. Grid taps open SearchActivity with the tapped
 * child's id. check, setChecked and moveToCenter keep the left selection in step with
 * CheckListener callbacks and scroll it to the middle.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview.CheckListener;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview.ItemHeaderDecoration;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview.RvListener;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview.SortAdapter;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.classification.gangedrecyclerview.SortDetailFragment;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.seach.SearchActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.widget.MyGridView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分类界面
 */
public class ClassifcationActivity extends BaseActivity implements ClassifcationContract.View,CheckListener {
    /**
     * Created in loadViewLayout and attached to this activity, so its network callbacks land in
     * showData or onNetError here.
     */
    ClassifcationPresenter mPresenter;
    @BindView(R.id.tv_seach)
    TextView tv_seach;

    @BindView(R.id.img_beak)
    ImageView img_beak;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_name)
    TextView tvName;
    private SortAdapter mSortAdapter;
    /**
     * When true, the next right-side check only clears the flag and leaves the left selection
     * unchanged.
     */
    private boolean isMoved;
    /**
     * Sent as the current tag to ItemHeaderDecoration each time a right-side check arrives.
     */
    private int targetPosition;
    SortDetailFragment mSortDetailFragment;

    RecyclerView rvSort;

    RightAdapter rightAdapter;
    /**
     * The list the grid is currently showing; the grid click handler indexes it by position, so it
     * must always be the same list given to rightAdapter.
     */
    List<RightBean.ChildBean> rightLists;

    /**
     * Kept so the left click handler can map an adapter position back to the category's id and
     * name.
     */
    private ArrayList<LeftBean> beans;
    /**
     * Kept so moveToCenter can turn an adapter position into an index among the attached child
     * views.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Order matters: the layout must be set before binding and findViewById, and the presenter
     * must be attached before lists() so the reply can reach showData.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_classifcation);
        ButterKnife.bind(this);
        rvSort = (RecyclerView) findViewById(R.id.rv_sort);
        mLinearLayoutManager = new LinearLayoutManager(this);
        rvSort.setLayoutManager(mLinearLayoutManager);
        mPresenter = new ClassifcationPresenter(this);
        mPresenter.attachView(this);
        rightAdapter = new RightAdapter(this);
        rightLists = new ArrayList<>();

        // The left list comes back through showData on success, or through onNetError on failure.
        mPresenter.lists();



    }

    @Override
    protected void processLogic() {



        tv_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassifcationActivity.this, SearchActivity.class);
                intent.putExtra("keywords","");
                startActivity(intent);

            }
        });
        img_beak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads rightLists when the tap happens, so it always uses whatever list the last load
        // installed.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                intent.putExtra("keywords","");
                // position indexes the same list rightAdapter shows, so tapping the third cell
                // sends rightLists.get(2).getId().
                intent.putExtra("id",rightLists.get(position).getId());
                startActivity(intent);
            }
        });



    }

    @Override
    public void onEmpty() {

    }

    /**
     * Failures from the presenter's lists() end here and leave the screen as it is.
     */
    @Override
    public void onNetError() {

    }

    /**
     * Builds the names in the same order as beans, so left adapter position i always refers to
     * beans.get(i) in the click handler below.
     */
    @Override
    public void showData(final ArrayList<LeftBean> beans) {
        this.beans = beans;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            list.add(beans.get(i).getName());

        }
        mSortAdapter = new SortAdapter(this, list, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
                mSortAdapter.setCheckedPosition(position);

                getRightDatas(beans.get(position).getId());
                tvName.setText(beans.get(position).getName());
            }
        });
        rvSort.setAdapter(mSortAdapter);
        // With an empty list no grid request is made and the title keeps its layout value.
        if (beans != null && !beans.isEmpty()) {
            getRightDatas(beans.get(0).getId());
            tvName.setText(beans.get(0).getName());
        }

    }


    /**
     * Installs an empty list first so the previous category's children are neither shown nor
     * tappable while the request runs. It then posts the category id and the stored token. The
     * progress dialog is closed in both callbacks.
     */
    private void getRightDatas(int id) {
        rightLists = new ArrayList<>();
        rightAdapter.setData(rightLists);
        gridView.setAdapter(rightAdapter);
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        // Same preference key the presenter uses for its request.
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));

        OkGoRequest.post("https://shop.example/index.php/Api/Goods/getCategoryList", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<RightBean>>() {
            @Override
            public void onSuccess(LazyResponse<RightBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);


                // Closed on success and on error alike, so the dialog does not stay open after
                // either outcome.
                progressDialog.dismiss();

                rightLists = been.getData().getChild() ;

                // A null child list keeps the empty list installed at the start, so the grid stays
                // blank and taps have nothing to index.
                if (rightLists != null) {
                    rightAdapter.setData(rightLists);
                    gridView.setAdapter(rightAdapter);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();

            }
        });



    }

    /**
     * Both branches end by centering the left list on position. The right-side branch updates the
     * left selection unless isMoved consumes the event, then updates the header tag.
     */
    private void setChecked(int position, boolean isLeft) {
        Log.d("p-------->", position + "");
        if (isLeft) {//左侧RecyclerView，leftSelection
            mSortAdapter.setCheckedPosition(position);//刷新R
            int p = 0;
            for (int i = 0; i < position; i++) {
            }
            mSortDetailFragment.setData(p+position);
        } else {//右侧RecyclerView，位置变化引起的setSelection(移动)
            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(position);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));//通知修改右侧header面板
        }
        moveToCenter(position);
    }

    public void createFragment() {
    }

    /**
     * The second argument is handed on as setChecked's isLeft, so true takes the left-list branch.
     */
    @Override
    public void check(int position, boolean isScroll) {
        setChecked(position, isScroll);
    }

    /**
     * getChildAt takes an index among attached views, not an adapter position. If the first
     * visible position is 3, position 5 is child 2. If the row is off-screen, the child is null
     * and nothing scrolls. If the row's top is 600 in an 800-high list, y is 600 - 400 = 200, and
     * scrolling by 200 brings that top to the middle.
     */
    private void moveToCenter(int position) {
        //将选中的item移动到RecyclerView中间

        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());


        if (childAt != null) {
            int y = childAt.getTop() - rvSort.getHeight() / 2;
            rvSort.smoothScrollBy(0, y);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
}
