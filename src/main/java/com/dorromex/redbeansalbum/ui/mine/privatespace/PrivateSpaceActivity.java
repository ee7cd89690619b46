/*
 * Shows two tabs, each a grid of two or three columns set by the view_set preference:
 * PrivateSpaceBean items through PrivateSpaceAdapter in rv/ptr, and AlbumJiBean items through
 * PrivateSpace2Adapter in rv2/ptr2. The flag field records the visible tab and chooses between
 * presenter.lists and presenter.lists2, and it also decides which tab onEmpty and onNetError
 * update. One page counter, p, serves both tabs: refresh, tab switches and onResume reset it to 1,
 * and load-more increments it when the last page was full. The add button opens a pop-up menu
 * leading to AddAlbumActivity, AddAlbumJiActivity or RecycleBinActivity.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.BaseAdapter1;
import com.dorromex.redbeansalbum.adapter.BaseViewHolder;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.AddAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail.MyAlbumDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin.RecycleBinActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.AddAlbumJiActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail.AlbumJiDetailActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PrivateSpaceActivity extends BaseActivity implements PrivateSpaceContract.View {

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
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.img_album)
    ImageView imgAlbum;
    @BindView(R.id.layout_album)
    LinearLayout layoutAlbum;
    @BindView(R.id.imgadd)
    ImageView imgadd;
    @BindView(R.id.activity_private_space)
    LinearLayout activityPrivateSpace;
    @BindView(R.id.btnback)
    ImageView btnback;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.ptr2)
    PtrLayout ptr2;

    /**
     * Created and attached in loadViewLayout. Its replies arrive through showData, showData2,
     * onEmpty and onNetError.
     */
    PrivateSpaceContract.Presenter presenter;
    private PrivateSpaceAdapter adapter;
    private PrivateSpace2Adapter adapter2;
    /**
     * Page number shared by both tabs. It is reset to 1 on refresh, tab switch and resume, and
     * raised only by the load-more listeners. showData and showData2 clear their list when it is
     * 1.
     */
    int p = 1;
    /**
     * Item count of adapter after the last non-empty showData, compared with p * 10 to decide
     * whether another page may exist. mCurrentCounter2 plays the same role for adapter2.
     */
    int mCurrentCounter = 0;
    /**
     * lists and listsJi are the lists handed to the adapters. showData and showData2 clear and
     * refill these same instances, so item-click positions index them directly.
     */
    private List<PrivateSpaceBean> lists = new ArrayList<>();
    /**
     * Menu labels and icon resources kept in parallel: entry i of mLists pairs with entry i of
     * mICons.
     */
    private List<String> mLists = new ArrayList<>();
    private List<Integer> mICons = new ArrayList<>();
    private List<AlbumJiBean> listsJi = new ArrayList<>();
    int mCurrentCounter2 = 0;
    IndicatorDialog dialog;
    /**
     * 1 while the ptr/rv tab is shown and 2 for the ptr2/rv2 tab. It starts at 1, so the first tab
     * loads by default.
     */
    int flag=1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_private_space);
        ButterKnife.bind(this);
        tvTitle.setText("私人空间");
        imgright.setVisibility(View.GONE);
        imgright.setImageResource(R.drawable.hd_add);
        presenter = new PrivateSpacePresenter(this);
        presenter.attachView(this);

        // This local shadows the flag field and holds the view_set preference, not the tab. A
        // value of 1 gives three columns and anything else two, matching the tile heights
        // PrivateSpace2Adapter derives from the same key.
        int flag=PreferencesUtils.getInt(getApplicationContext(),"view_set",0);
        if (flag==1){
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            rv2.setLayoutManager(new GridLayoutManager(this, 3));
        }else {
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            rv2.setLayoutManager(new GridLayoutManager(this, 2));
        }


        adapter = new PrivateSpaceAdapter(this.lists,this);
        adapter2 = new PrivateSpace2Adapter(this.listsJi,this);
        adapter2.bindToRecyclerView(rv2);
        // The adapter asks for more when the list is scrolled to within one item of its end.
        // disableLoadMoreIfNotFullPage keeps load-more from firing while the first page doesn't
        // fill the RecyclerView.
        adapter2.setAutoLoadMoreSize(1);
        adapter2.disableLoadMoreIfNotFullPage(rv2);

        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @OnClick({R.id.btnback, R.id.imgadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnback:
                finish();
                break;

            case R.id.imgadd:
                showTopDialog(view, 0.9f, 689);
                break;
        }
    }



    /**
     * Builds a new IndicatorDialog on every call, anchored to the tapped view, 400 px wide and
     * half the screen height tall (960 px on a 1920 px display). Both lists are cleared first, so
     * opening the menu again doesn't add duplicate rows.
     */
    private void showTopDialog(View anchorView, float arrowRectage, int gravity) {

        mLists.clear();
        mICons.clear();
        mLists.add("新建相册");
        mICons.add(R.drawable.nav_icon_add2);
        mLists.add("新建相册集");
        mICons.add(R.drawable.nav_icon_add2);
        mLists.add("回收站");
        mICons.add(R.drawable.nav_icon_delete);

        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        dialog = new IndicatorBuilder(this)
                .width(400)
                .height((int) (height * 0.5))

                .ArrowDirection(12)
                .bgColor(Color.parseColor("#ffffff"))
                .gravity(gravity)
                .ArrowRectage(arrowRectage)
                .layoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter1() {
                    @Override
                    @RequiresApi(api = 3)
                    public void onBindView(BaseViewHolder holder, final int position) {
                        final TextView tv = holder.getView(R.id.item_add);
                        tv.setText(mLists.get(position));
                        tv.setCompoundDrawablesWithIntrinsicBounds(mICons.get(position), 0, 0, 0);
                        // Rows are recycled, so the divider is set explicitly for each row: hidden
                        // under the last row and shown under all others.
                        if (position == mLists.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before navigating. The target screen is chosen
                                // by matching the row's label text, so a label changed above must
                                // be changed in its comparison here too.
                                dialog.dismiss();
                                if (mLists.get(position).equals("新建相册")) {
                                    Intent intent = new Intent(getApplicationContext(), AddAlbumActivity.class);
                                    startActivity(intent);
                                }
                                if (mLists.get(position).equals("新建相册集")) {
                                    Intent intent = new Intent(getApplicationContext(), AddAlbumJiActivity.class);
                                    startActivity(intent);
                                }
                                if (mLists.get(position).equals("回收站")) {
                                    Intent intent = new Intent(getApplicationContext(), RecycleBinActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.dialog_item;
                    }

                    @Override
                    public boolean clickable() {
                        return false;
                    }

                    @Override
                    public int getItemCount() {
                        return mLists.size();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(anchorView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 of the tab flag marks, so items created through
        // the pop-up menu appear after coming back.
        p = 1;
        if (flag==1){
            presenter.lists(p);
        }else {
            presenter.lists2(p);
        }

    }



    @Override
    protected void processLogic() {
        // A tab switch shows one PtrLayout and hides the other, swaps the tab text colours and
        // marker images, records the tab in flag, and reloads page 1 for it.
        layoutPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptr.setVisibility(View.VISIBLE);
                ptr2.setVisibility(View.GONE);
                tvPhoto.setTextColor(Color.parseColor("#333333"));
                tvAlbum.setTextColor(Color.parseColor("#a7a7a7"));
                imgPhoto.setVisibility(View.VISIBLE);
                imgAlbum.setVisibility(View.INVISIBLE);
                flag=1;
                p = 1;
                presenter.lists(p);
            }
        });

        layoutAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ptr2.setVisibility(View.VISIBLE);
                ptr.setVisibility(View.GONE);
                tvAlbum.setTextColor(Color.parseColor("#333333"));
                tvPhoto.setTextColor(Color.parseColor("#a7a7a7"));
                imgAlbum.setVisibility(View.VISIBLE);
                imgPhoto.setVisibility(View.INVISIBLE);
                flag=2;
                p = 1;
                presenter.lists2(p);
            }
        });


        // The refresh handlers only restart paging. The presenter's reply ends the refresh through
        // refreshComplete in showData, showData2, onEmpty or onNetError.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
               presenter.lists(p);
            }
        });

        ptr2.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                presenter.lists2(p);
            }
        });


        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken as ten items. If fewer than p * 10 items are loaded, the last
                // page was short and loading ends. For example, p = 1 with 10 items requests page
                // 2, while p = 1 with 7 items ends load-more.
                if (mCurrentCounter2 < p * 10) {
                    adapter2.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists2(p);
                }
            }
        }, rv);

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

        // After 100 ms the first tab's refresh is started in code, which runs its onRefreshBegin
        // and requests page 1 from presenter.lists.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getApplicationContext(),MyAlbumDetailActivity.class);
                // The position indexes lists directly because the adapter holds that same list
                // instance. The item's id travels as the id extra.
                intent.putExtra("id",lists.get(position).getId());
                startActivity(intent);
            }
        });


        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getApplicationContext(),AlbumJiDetailActivity.class);
                intent.putExtra("id",listsJi.get(position).getId());
                startActivity(intent);
            }
        });


    }

    @Override
    public void showData(List<PrivateSpaceBean> list) {
        // unbind sets the bound fields to null, so this check covers a reply that arrives after
        // unbinding.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Page 1 replaces the list and later pages append to it. setNewData gets the same list
        // instance, and the new size feeds the next load-more check. A null or empty reply ends
        // load-more and sets the empty layout.
        if (this.lists != null && list != null && list.size() != 0) {

            if (p == 1) {
                this.lists.clear();
            }
            this.lists.addAll(list);
            adapter.setNewData(this.lists);

                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    /**
     * Same flow as showData for the second tab, using listsJi, adapter2, ptr2 and
     * mCurrentCounter2.
     */
    @Override
    public void showData2(List<AlbumJiBean> list) {
        if (ptr2 != null) {
            ptr2.refreshComplete();
        }
        if (this.listsJi != null && list != null && list.size() != 0) {

            if (p == 1) {
                this.listsJi.clear();
            }
            this.listsJi.addAll(list);
            adapter2.setNewData(this.listsJi);

            mCurrentCounter2 = adapter2.getData().size();
            adapter2.loadMoreComplete();
        } else {
            adapter2.loadMoreEnd();
            adapter2.setEmptyView(R.layout.empty_layout);
        }
    }

    /**
     * flag decides which tab to update. On page 1 that tab's list is emptied and the empty layout
     * is set. On later pages load-more is ended and the items already loaded stay.
     */
    @Override
    public void onEmpty() {
        if (flag==1){
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (lists != null && adapter != null && p == 1) {
                this.lists.clear();
                adapter.setNewData(this.lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (lists != null && adapter != null && p > 1) {
                adapter.loadMoreEnd();
            }
        }else {
            if (ptr2 != null) {
                ptr2.refreshComplete();
            }
            if (listsJi != null && adapter2 != null && p == 1) {
                this.listsJi.clear();
                adapter2.setNewData(this.listsJi);
                adapter2.setEmptyView(R.layout.empty_layout);
            } else if (listsJi != null && adapter2 != null && p > 1) {
                adapter2.loadMoreEnd();
            }
        }

    }

    /**
     * Handles a failed request the same way onEmpty does: page 1 shows an empty list, and later
     * pages end load-more while keeping the loaded items.
     */
    @Override
    public void onNetError() {
        if (flag==1){
            if (ptr != null) {
                ptr.refreshComplete();
            }
            if (lists != null && adapter != null && p == 1) {
                this.lists.clear();
                adapter.setNewData(this.lists);
                adapter.setEmptyView(R.layout.empty_layout);
            } else if (lists != null && adapter != null && p > 1) {
                adapter.loadMoreEnd();
            }
        }else {
            if (ptr2 != null) {
                ptr2.refreshComplete();
            }
            if (listsJi != null && adapter2 != null && p == 1) {
                this.listsJi.clear();
                adapter2.setNewData(this.listsJi);
                adapter2.setEmptyView(R.layout.empty_layout);
            } else if (listsJi != null && adapter2 != null && p > 1) {
                adapter2.loadMoreEnd();
            }
        }
    }

}
