/*
 * Shows an archive's years as a paged bookshelf. On start it asks AddFilePresenter for the
 * archive, and the presenter answers through showData(AddFileBean) or onEmpty. A found archive
 * triggers a year-list request. The result is cut into pages of at most 20 years, and each page
 * becomes a FileBookFragment holding the archive id and its years. A launched screen that returns
 * OK repeats the presenter lookup, which rebuilds everything.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FileBookActivity extends BaseActivity implements AddFileConstract.View {

    /**
     * Pages of years, each at most 20 long to match the 20 book slots in FileBookFragment; it is
     * cleared and refilled on every non-empty year-list response.
     */
    List<List<String>> datas=new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    List<Fragment> fragments=new ArrayList<>();
    MyAdapter adapter;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.rll_1)
    RelativeLayout rll_1;
    AddFileConstract.Presenter presenter2;
    /**
     * Set by showData(AddFileBean) before getData() runs, so showData() can read its id when
     * building pages.
     */
    AddFileBean bean;
    String token;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_file_book);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitleName("档案馆");
        // Kept for presenter reloads in onActivityResult; getData() reads the token from
        // preferences again instead of using this field.
        token = PreferencesUtils.getString(FileBookActivity.this, "token");
        presenter2 = new AddFilePresenter(this);
        presenter2.attachView(this);
        presenter2.lists(token);
    }

    /**
     * Splits recursively into chunks of 20 from the front; e.g. 45 years give 20, 20 and 5, and 40
     * give 20 and 20. Only the final call, holding the remainder, builds the pages, so showData()
     * runs once per split. The chunks are subList views of the response list.
     */
    private void subList(List<String> list){
        if (list.size()>20){
            datas.add(list.subList(0,20));
           subList(list.subList(20,list.size()));
        }else{
            datas.add(list);
            showData();
        }
    }

    /**
     * Creates one fragment per chunk, copying each chunk into an ArrayList because the Bundle
     * stores ArrayList values. A new adapter is set every time and the pager returns to the first
     * page.
     */
    private void showData(){
        fragments.clear();
        for (List<String> item:datas) {
            Bundle bundle=new Bundle();
            FileBookFragment fragment=new FileBookFragment();
            ArrayList<String> arr=new ArrayList<>();
            arr.addAll(item);
            bundle.putString("id",bean.getId());
            bundle.putStringArrayList("years",arr);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        adapter=new MyAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Back closes the screen; the add entry opens AddFileActivity under request code 1001 and then
     * finishes this screen.
     */
    @OnClick({R.id.btnLeft, R.id.tv_addfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_addfile:
                Intent intent = new Intent(FileBookActivity.this, AddFileActivity.class);
               startActivityForResult(intent,1001);
                finish();
                break;
        }
    }

    /**
     * Pager adapter over the activity's own fragments list, held by reference rather than copied,
     * so clearing that list also empties this adapter's data.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void removeFragment(int start, int end) {
            for (int i = start; i < end; i++) {
                fragments.remove(i);
            }
        }

        public void addFragment(List<Fragment> list) {
            this.fragments.addAll(list);
        }
    }
    /**
     * Posts the stored token to the year-list service and feeds the years into subList. The
     * progress dialog is shown here and dismissed in both the success and error callbacks.
     */
    private void getData(){
        progressDialog.show();

        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(FileBookActivity.this, "token"));
        OkGoRequest.post("https://www.albumapi.example//Api/Record/yearList",
                FileBookActivity.this, params, new JsonCallback<LazyResponse<List<String>>>() {

                    @Override
                    public void onSuccess(LazyResponse<List<String>> list, Call call, Response response) {
                        super.onSuccess(list, call, response);
                        progressDialog.dismiss();

                        // A null or empty list leaves datas and the current pages exactly as they
                        // were.
                        if (list.getData()!=null&&list.getData().size()>0){
                            datas.clear();
                            subList(list.getData());
                        }

                        Log.e("www","ListSize:"+(list.getData()!=null?list.getData().size():0));

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        progressDialog.dismiss();

                    }
                });
    }

    /**
     * Presenter callback for an existing archive: it shows the pager and turns the edit button
     * into a link to AddFileActivity, then loads the years. getData() must come after bean is
     * stored.
     */
    @Override
    public void showData(AddFileBean bean) {
        this.bean=bean;
        viewPager.setVisibility(View.VISIBLE);
        rll_1.setVisibility(View.GONE);
        btnEdit.setBackgroundResource(R.drawable.moree);
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FileBookActivity.this, AddFileActivity.class);
                startActivityForResult(intent,1001);
                 finish();
            }
        });
        getData();
    }

    /**
     * Presenter callback when no archive exists: only the rll_1 placeholder stays visible.
     */
    @Override
    public void onEmpty() {
        btnEdit.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        rll_1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetError() {

    }

    /**
     * Any screen returning RESULT_OK, whatever its request code, triggers a full reload through
     * the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            presenter2.lists(token);
        }
    }
}
