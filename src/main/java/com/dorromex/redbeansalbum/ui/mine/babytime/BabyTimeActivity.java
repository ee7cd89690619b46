/*
 * Hosts one tab per baby, and each page is a BabyTimeFragment built from that baby's id and birth
 * year. The baby list either arrives in the "beans" extra or is fetched through the presenter with
 * the saved token. The content view is set only once the data is known, giving either the tabbed
 * layout or an empty layout with an add button. Toolbar clicks act on the baby of the current
 * page. Results from the growth tree and posting screens either switch the current fragment's year
 * or make it reload.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BabyTimeActivity extends BaseActivity implements BabyTimeContract.View {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages are kept in the same order as beans, so pager position i is baby i in both lists.
     */
    List<Fragment> fragments;
    ViewPagerAdapter adapter;
    /**
     * Created in loadViewLayout when the list is fetched, or in initViews when the list came from
     * the intent.
     */
    BabyTimeContract.Presenter presenter;
    List<BabyTimeBean> beans;
    String token;
    /**
     * Id of the baby on the current page, set again on each toolbar click before it is used.
     */
    String id = "";

    @Override
    protected void loadViewLayout() {
        // When present, the extra must be a LazyResponse; a non-empty list skips the network
        // request entirely.
        LazyResponse<List<BabyTimeBean>> bean = (LazyResponse<List<BabyTimeBean>>) getIntent().getSerializableExtra("beans");
        if (bean != null) {
            beans = bean.getData();
            if (beans != null && beans.size() > 0) {
                progressDialog.dismiss();
                showData(beans);
                return;
            }
        }

        // Missing or empty list: fetch from the server, and the presenter answers through
        // showData, onEmpty or onNetError.
        progressDialog.show();
        token = PreferencesUtils.getString(this, "token");
        presenter = new BabyTimePresenter(this);
        presenter.attachView(this);
        presenter.lists(token);

    }

    @Override
    protected void processLogic() {


    }

    private void initViews() {
        // The content view and ButterKnife binding happen here, not in loadViewLayout, so the
        // @OnClick toolbar handlers exist only in the tabbed layout.
        setContentView(R.layout.acitivity_babytime);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        if (presenter == null) {
            presenter = new BabyTimePresenter(this);
            presenter.attachView(this);
        }
        // Each bean yields one tab and one fragment whose arguments carry the baby's table_id and
        // birthday year.
        for (int i = 0; i < beans.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(beans.get(i).getName()));
            BabyTimeFragment fragment = new BabyTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("table_id", beans.get(i).getId());
            bundle.putInt("year", beans.get(i).getBirthday_year());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, beans);
        viewPager.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the adapter, whose page titles are the same bean
        // names.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(adapter);
    }


    /**
     * The empty layout is not bound by ButterKnife, so its back and add buttons are wired by hand
     * and its image button is hidden.
     */
    private void initEmptyViews() {
        progressDialog.dismiss();
        View v = View.inflate(this, R.layout.activity_babytime_empty, null);
        setContentView(v);
        presenter.attachView(this);
        setActivityTitleName("宝宝时光");
        Button btn_add = (Button) v.findViewById(R.id.btn_photo);
        btn_add.setText("点击添加");
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without asking for a result, so nothing here refreshes after a baby is
                // added.
                startActivity(new Intent(BabyTimeActivity.this, AddBabyActivity.class));
            }
        });
        v.findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        v.findViewById(R.id.btn_image).setVisibility(View.GONE);
    }

    @Override
    public void showData(List<BabyTimeBean> beans) {
        progressDialog.dismiss();
        // A null or empty list shows the empty view; otherwise the list is stored and the tabs are
        // built.
        if (beans == null || beans.size() == 0) {
            initEmptyViews();
        } else {
            this.beans = beans;
            initViews();
        }
    }

    @Override
    public void onEmpty() {
        initEmptyViews();
    }

    @Override
    public void onNetError() {
        // A network failure shows a toast and is then handled like an empty list.
        ToastUtils.showShortToast("请检查网络!");
        initEmptyViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.imgV_back, R.id.imgV_newItem, R.id.imgV_detail, R.id.imgV_tree, R.id.imgV_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgV_back:
                finish();
                break;
            case R.id.imgV_newItem:
                //发布宝宝点滴
                id = beans.get(viewPager.getCurrentItem()).getId();
                Intent intent = new Intent(this, PushBabyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                // Request 1002: an OK result reloads the current fragment.
                startActivityForResult(intent, 1002);
                break;
            case R.id.imgV_detail:
                id = beans.get(viewPager.getCurrentItem()).getId();
                 intent = new Intent(this, AddBabyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("go", 1);
                startActivity(intent);
                // This screen closes right after opening the editor, which receives go=1.
                finish();
                break;
            case R.id.imgV_tree:
                id = beans.get(viewPager.getCurrentItem()).getId();
                String baby_name=beans.get(viewPager.getCurrentItem()).getName();
                intent = new Intent(this, BabyGrowthTreeActivity.class);
                Log.d(TAG, "onClick: " + id);
                // The id must be numeric here, or parseInt throws NumberFormatException.
                intent.putExtra("id", Integer.parseInt(id));
                intent.putExtra("baby_name",baby_name);
                // Request 1001: the tree screen returns either a year or a cancelled result that
                // makes the page reload.
                startActivityForResult(intent, 1001);
                break;
            case R.id.imgV_add:
                id = beans.get(viewPager.getCurrentItem()).getId();
                intent = new Intent(this, AddBabyActivity.class);
                intent.putExtra("go", 1);
                startActivityForResult(intent, 1002);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // adapter.getItem returns the fragment stored in the list for the current page;
                // the "year" extra holds the tapped year or the current year.
                BabyTimeFragment fragment = (BabyTimeFragment) adapter.getItem(viewPager.getCurrentItem());
                fragment.setYear(data.getStringExtra("year"));
            }
            // A cancelled result, such as leaving the tree screen by its back button or through
            // its 1002 path, makes the page fetch its data again.
            if (resultCode == RESULT_CANCELED) {
                BabyTimeFragment fragment = (BabyTimeFragment) adapter.getItem(viewPager.getCurrentItem());
                fragment.getNewData();
            }
        }if(requestCode==1002&&resultCode==RESULT_OK){
            Log.e("www", "refreshData...");
            BabyTimeFragment fragment = (BabyTimeFragment) adapter.getItem(viewPager.getCurrentItem());
            fragment.getNewData();

        }
    }


    public class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        List<BabyTimeBean> bean;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<BabyTimeBean> beans) {
            super(fm);

            this.fragments = fragments;
            this.bean = beans;
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list and the titles from the bean list; the same
            // loop fills both, so they have equal length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return bean.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
