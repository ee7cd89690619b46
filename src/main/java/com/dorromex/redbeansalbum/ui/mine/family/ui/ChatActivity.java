package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.ChatFragment;
import com.dorromex.redbeansalbum.ui.GroupDetailsActivity;
import com.dorromex.redbeansalbum.ui.mine.family.NoScrollViewPager;
import com.dorromex.redbeansalbum.ui.mine.family.bean.ChatBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.imgV_msg)
    ImageView imgMsg;
    @BindView(R.id.imgV_album)
    ImageView imgAlbum;
    @BindView(R.id.imgV_memorabilia)
    ImageView imgMemorabilia;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_memorabilia)
    TextView tvMemorabilia;
    @BindView(R.id.view_msg)
    View viewMsg;
    @BindView(R.id.view_album)
    View viewAlbum;
    @BindView(R.id.view_memorabilia)
    View viewMemorabilia;
    String id = "";

    private boolean isFirstAlbum = true;
    private boolean isFirstmemor = true;

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void processLogic() {
        id = getIntent().getStringExtra("id");
        getType(id);
    }

    // Plain groups (hongdou_type 0) are shown in PTChatActivity instead
    private void getType(String id) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        params.put("group_emchat_id", id);
        OkGoRequest.post("https://www.app-host.example//Group/Group/getGroupType", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.optJSONObject("data");

                    if (data.optInt("hongdou_type") == 0) {
                        Intent intent = new Intent(ChatActivity.this, PTChatActivity.class);
                        intent.putExtras(getIntent());
                        startActivity(intent);
                        finish();

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        initViews();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        setContentView(R.layout.activity_family_chat);
        ButterKnife.bind(this);
        getUnRead();
        Log.e("www", "chat getID:" + id);
        setActivityTitleName(getIntent().getStringExtra("group_name"));

        chatFragment = new ChatFragment();
        chatFragment.setArguments(getIntent().getExtras());

        btnEdit.setBackgroundResource(R.drawable.moree);
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setClickable(true);
        initFragment();
        viewPager.setCurrentItem(0);
        onRllClicked(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                getUnRead();
                if (i == 2) {
                    imgMemorabilia.setVisibility(View.GONE);
                    memorabiliaFragment.getYear();
                    getUnRead();
                    Log.e("www", "position==2");
                }
                if (i == 1) {
                    if (isFirstAlbum) {
                        albumFragment.initFragment();
                        isFirstAlbum = false;
                    }

                    imgAlbum.setVisibility(View.GONE);
                    albumFragment.jump2List();
                    getUnRead();
                    Log.e("www", "position==1");

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
    }


    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    List<Fragment> fragments;
    ChatAdapter adapter;
    AlbumFragment albumFragment;
    MemorabiliaFragment memorabiliaFragment;
    ChatFragment chatFragment;

    @OnClick({R.id.btnLeft, R.id.btnEdit, R.id.rll_msg, R.id.rll_album, R.id.rll_memorabilia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnEdit:
                startActivity(new Intent(this, GroupDetailsActivity.class).putExtra("groupId", id));
                Log.e("www", "btnEditOnClicked!");
                break;
            case R.id.rll_msg:
                if (viewPager.getCurrentItem() != 0) {
                    onRllClicked(0);
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.rll_album:
                if (viewPager.getCurrentItem() != 1) {
                    onRllClicked(1);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.rll_memorabilia:
                if (viewPager.getCurrentItem() != 2) {
                    onRllClicked(2);
                    viewPager.setCurrentItem(2);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("www", "onActivityResult:"+requestCode+"," + resultCode);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            memorabiliaFragment.getYear();
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            memorabiliaFragment.getYear();
        }
        if (resultCode == RESULT_OK) {
            memorabiliaFragment.getYear();
        }
    }

    private void onRllClicked(int i) {
        switch (i) {
            case 0:
                tvMsg.setTextColor(Color.parseColor("#333333"));
                tvAlbum.setTextColor(Color.parseColor("#A7A7A7"));
                tvMemorabilia.setTextColor(Color.parseColor("#A7A7A7"));

                viewMsg.setVisibility(View.VISIBLE);
                viewAlbum.setVisibility(View.INVISIBLE);
                viewMemorabilia.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvMsg.setTextColor(Color.parseColor("#A7A7A7"));
                tvAlbum.setTextColor(Color.parseColor("#333333"));
                tvMemorabilia.setTextColor(Color.parseColor("#A7A7A7"));


                viewMsg.setVisibility(View.INVISIBLE);
                viewAlbum.setVisibility(View.VISIBLE);
                viewMemorabilia.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvMsg.setTextColor(Color.parseColor("#A7A7A7"));
                tvAlbum.setTextColor(Color.parseColor("#A7A7A7"));
                tvMemorabilia.setTextColor(Color.parseColor("#333333"));

                viewMsg.setVisibility(View.INVISIBLE);
                viewAlbum.setVisibility(View.INVISIBLE);
                viewMemorabilia.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void initFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragments = new ArrayList<>();
        albumFragment = new AlbumFragment();
        albumFragment.setArguments(bundle);

        fragments.add(chatFragment);
        fragments.add(albumFragment);

        memorabiliaFragment = new MemorabiliaFragment();
        Log.e("www", "id:" + id);
        memorabiliaFragment.setArguments(bundle);

        fragments.add(memorabiliaFragment);

        adapter = new ChatAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onRllClicked(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void getUnRead() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        params.put("table_id", id);
        Log.e("www", "GetUnReadId:" + id);
        OkGoRequest.post("https://www.app-host.example//Api/Moments/getMes", this, params, new JsonCallback<LazyResponse<ChatBean>>() {
            @Override
            public void onSuccess(LazyResponse<ChatBean> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getHas_photo() != 0) {
                        imgAlbum.setVisibility(View.VISIBLE);
                    } else {
                        imgAlbum.setVisibility(View.GONE);
                    }
                    if (bean.getData().getHas_record() != 0) {
                        imgMemorabilia.setVisibility(View.VISIBLE);
                    } else {
                        imgMemorabilia.setVisibility(View.GONE);
                    }
                    Log.e("www", "album:" + bean.getData().getHas_photo() + "memorabilia:" + bean.getData().getHas_record());
                    albumFragment.showUnRead(bean.getData().getMes());
                } else {
                    Log.e("www", "error!");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }


    private class ChatAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public ChatAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public void jum2Detail(String id) {
        albumFragment.jump2Detail(id);
    }

    public void jump2Detail(FileAdapterBean fileAdapterBean) {
        albumFragment.jump2Detail(fileAdapterBean);
    }

    public void jump2List() {
        albumFragment.jump2List();
    }


    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 1) {
            albumFragment.changeFragment();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
