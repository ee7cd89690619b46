/*
 * Shows one album set: a header with its name, description, album count, creation date and cover,
 * above a two- or three-column grid of its albums loaded page by page. Everything runs through the
 * presenter's lists(p, id) call. Its result comes back through showData when albums exist, kong
 * when the list is empty, or onNetError. Each of these reads the shared page counter p to decide
 * whether to replace the grid or add to it. Pull-to-refresh sets p back to 1 and scrolling to the
 * end raises it. The top-right menu and the item taps open other screens using the last bean
 * received.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.BaseAdapter1;
import com.dorromex.redbeansalbum.adapter.BaseViewHolder;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail.MyAlbumDetailActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.choosealbum.ChooseAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbum2.EditAlbum2Activity;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbumji.EditAlbumJiActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.SizeUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.luck.picture.lib.entity.LocalMedia;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract View so the presenter can push results back; the fields below are state
 * shared between the fetch callbacks and the click listeners.
 */
public class AlbumJiDetailActivity extends BaseActivity implements MyAlbumJiDetailContract.View {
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
    MyAlbumJiDetailContract.Presenter presenter;
    View headerView;
    TextView tvName;
    TextView tvContent;
    TextView tvNum;
    TextView tvTime;
    ImageView bigImg;
    /**
     * Screen width in pixels, read in loadViewLayout before addHeadView runs, because the header
     * heights are derived from it.
     */
    int width;
    RelativeLayout rel_root;
    LinearLayout layout_fengmian;
    private AlbumJiDetailAdapter adapter;
    /**
     * Kept as a field so the click listener created inside the dialog's own adapter can dismiss
     * it.
     */
    IndicatorDialog dialog;
    /**
     * mLists and mICons are parallel: the label at index i is drawn with the icon at index i, so
     * both must be filled in the same order.
     */
    private List<String> mLists = new ArrayList<>();
    private List<Integer> mICons = new ArrayList<>();
    /**
     * Album set id from the launching intent, sent with every page request; it stays null if the
     * extra is missing.
     */
    String id;
    /**
     * Current page, starting at 1: refresh resets it to 1 and load-more increments it, and every
     * callback compares it to 1 to tell a first page from an appended one.
     */
    int p = 1;
    String token;
    /**
     * Item count after the last appended page; the load-more listener compares it with p * 10 to
     * decide whether another page can exist.
     */
    int mCurrentCounter = 0;
    /**
     * The same list instance is handed to the adapter, so callbacks mutate it and then call
     * setNewData or notifyDataSetChanged to redraw.
     */
    private List<AlbumJiDetailBean.PhotoAlbumListBean> lists = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Last response received; the menu actions and the long click read its album set id, so they
     * depend on at least one response having arrived.
     */
    AlbumJiDetailBean bean;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_album_detail);
        ButterKnife.bind(this);
        tvTitle.setText("相册集详情");
        imgright.setVisibility(View.VISIBLE);
        imgright.setImageResource(R.drawable.nav_icon_morehd);
        // The presenter must be attached before any lists call, because the presenter drops
        // results while its view is null.
        presenter = new MyAlbumJiDetailPresenter(this);
        presenter.attachView(this);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        Log.e("1111111111",""+SizeUtils.px2dp(width));

        token = PreferencesUtils.getString(getApplicationContext(), "token");
        // Value 1 selects three columns and any other value, including the default 0, selects two;
        // the adapter reads the same key to size each cell, so both stay in step.
        int flag = PreferencesUtils.getInt(getApplicationContext(), "view_set", 0);

        if (flag == 1) {
            rv.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            rv.setLayoutManager(new GridLayoutManager(this, 2));
        }


        adapter = new AlbumJiDetailAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        // Load-more fires once scrolling comes within one item of the end of the data.
        adapter.setAutoLoadMoreSize(1);
        // Stops load-more from firing on its own when the first page is too short to fill the
        // screen.
        adapter.disableLoadMoreIfNotFullPage(rv);
        // Must run after the adapter is created and width is set, since it attaches the header to
        // the adapter and sizes it from width.
        addHeadView();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes only from the edit-album-set menu entry; whatever the result
        // code, returning from it closes this screen.
        if (requestCode == 100) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page 1 is fetched again each time the screen resumes while no further page has been
        // loaded, so changes made in other screens show up; once p has passed 1, resuming does not
        // reload.
        if (p == 1) {
            presenter.lists(p, id);

        }
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page one makes the callbacks clear lists instead of appending to
                // it.
                p = 1;
                presenter.lists(p, id);
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are treated as holding 10 items, so a short last page means nothing
                // follows. For example, with p = 2 and 17 items, 17 < 20 ends load-more; with 20
                // items, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {

                    p++;
                    presenter.lists(p, id);


                }
            }
        }, rv);
        // The refresh is posted 100 ms later rather than started directly; autoRefresh triggers
        // onRefreshBegin above, which requests page one.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {


                // Ignores the pressed position and opens the management screen for the whole set.
                Intent intent = new Intent(getApplicationContext(), EditAlbum2Activity.class);
                intent.putExtra("id", bean.getAlbum_set().getId());
                startActivity(intent);
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent2=new Intent(getApplicationContext(), MyAlbumDetailActivity.class);
                        // The position given by this listener indexes the adapter's data, which is
                        // lists, so it maps straight onto the tapped album.
                        intent2.putExtra("id",lists.get(position).getAlbum_id());
                        startActivity(intent2);
            }
        });
    }

    private void showTopDialog(View v, float rectage, int wz) {
        // Cleared first so that opening the menu again does not duplicate its three entries.
        mLists.clear();
        mICons.clear();

        mLists.add("编辑相册集");
        mICons.add(R.drawable.nav_icon_edit);

        mLists.add("管理相册集");
        mICons.add(R.drawable.nav_icon_manage);

        mLists.add("添加相册");
        mICons.add(R.drawable.nav_icon_add2);

        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        int height = dm.heightPixels;
        // Fixed 400 px width and half the screen height; for example, a 1920 px tall screen gives
        // 960. rectage and wz are passed through unchanged as arrow rectage and gravity.
        dialog = new IndicatorBuilder(this).width(400).height((int) (height * 0.5)).ArrowDirection(12)
                .bgColor(Color.parseColor("#ffffff")).gravity(wz)
                .ArrowRectage(rectage)
                .layoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter1() {
                    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                    @Override
                    public void onBindView(BaseViewHolder holder, int position) {
                        TextView tv = (TextView) holder.getView(R.id.item_add);
                        tv.setText(mLists.get(position));
                        tv.setCompoundDrawablesWithIntrinsicBounds(mICons.get(position), 0, 0, 0);
                        // Only the last row hides its divider line.
                        if (position == mLists.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The action is chosen by comparing label text, so each label here
                                // must match the text added above exactly.
                                if (mLists.get(position).equals("编辑相册集")) {
                                    Intent intent = new Intent(getApplicationContext(), EditAlbumJiActivity.class);
                                    intent.putExtra("bean",bean);
                                    // Started with code 100, so onActivityResult closes this
                                    // screen once the edit screen returns.
                                    startActivityForResult(intent,100);
                                }
                                if (mLists.get(position).equals("管理相册集")) {
                                    Intent intent = new Intent(getApplicationContext(), EditAlbum2Activity.class);
                                    intent.putExtra("id", bean.getAlbum_set().getId());
                                    startActivity(intent);
                                }
                                if (mLists.get(position).equals("添加相册")) {
                                    Intent intent = new Intent(getApplicationContext(), ChooseAlbumActivity.class);
                                    intent.putExtra("id", bean.getAlbum_set().getId());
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
                }).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(v);
    }

    @OnClick({R.id.btnLeft, R.id.imgright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.imgright:
                showTopDialog(view, 0.9f, 689);
                break;
        }
    }

    public void addHeadView() {
        headerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.myalbumdetail_head, null);
        bigImg = (PhotoView) headerView.findViewById(R.id.img);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        tvNum = (TextView) headerView.findViewById(R.id.tv_num);
        tvTime = (TextView) headerView.findViewById(R.id.tv_time);
        rel_root = (RelativeLayout) headerView.findViewById(R.id.rel_root);
        layout_fengmian = (LinearLayout) headerView.findViewById(R.id.layout_fengmian);
        // Removing any existing header first means repeated calls leave exactly one header.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
        ViewGroup.LayoutParams params = rel_root.getLayoutParams();
        // The header container, cover image and cover overlay all get the same height, width *
        // 0.618; for example, 1080 px wide gives (int) 667.4 = 667 px.
        params.height = (int) (width * 0.618);

        rel_root.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) bigImg.getLayoutParams();
        params2.height = (int) (width * 0.618);
        bigImg.setLayoutParams(params2);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) layout_fengmian.getLayoutParams();
        params3.height = (int) (width * 0.618);
        layout_fengmian.setLayoutParams(params3);

    }

    @Override
    public void showData(AlbumJiDetailBean list) {
        // Stored before anything else so the menu and long-click actions see the newest set data.
        bean = list;
        if (ptr != null) {
            ptr.refreshComplete();
        }


        if (adapter == null) {
            return;
        }
        if (lists == null) {

            adapter.loadMoreEnd();
        } else {

            // A first page replaces whatever was shown; later pages are appended below.
            if (p == 1) {
                lists.clear();
            }

            if (list != null) {

                tvName.setText(list.getAlbum_set().getName());
                if (TextUtils.isEmpty(list.getAlbum_set().getAbout())) {
                    tvContent.setVisibility(View.GONE);

                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(list.getAlbum_set().getAbout());
                }
                tvNum.setText("共" + list.getAlbum_set().getAlbum_count() + "相册");
                tvTime.setText(list.getAlbum_set().getAlbumset_date() + "创建");
                if (!TextUtils.isEmpty(list.getAlbum_set().getTop_cover())) {
                    if (list.getAlbum_set().getTop_cover().startsWith("http")) {
                        XImage.loadGoods(bigImg, list.getAlbum_set().getTop_cover());
                    } else {
                        XImage.loadGoods(bigImg, "http://www.album-host.example/" + list.getAlbum_set().getTop_cover());
                    }

                }
            }


            // An empty first page ends load-more and shows the empty layout;
            // setHeaderAndEmpty(true) keeps the header visible above it.
            if ((list.getPhoto_album_list() == null || list.getPhoto_album_list().size() == 0) && p == 1) {
                adapter.loadMoreEnd();

                adapter.setHeaderAndEmpty(true);
                adapter.setEmptyView(R.layout.empty_layout);

            } else {
                // Appends this page and re-sets the same list, then records the total count that
                // the next load-more check compares against p * 10.
                lists.addAll(list.getPhoto_album_list());
                adapter.setNewData(lists);
                adapter.loadMoreComplete();
                mCurrentCounter = adapter.getData().size();
            }
        }

    }

    @Override
    public void kong(AlbumJiDetailBean bean) {
        this.bean = bean;
        if (TextUtils.isEmpty(bean.getAlbum_set().getAbout())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getAlbum_set().getAbout());
        }

        tvName.setText(bean.getAlbum_set().getName());
        tvNum.setText("共" + bean.getAlbum_set().getAlbum_count() + "相册");
        tvTime.setText(bean.getAlbum_set().getAlbumset_date() + "创建");
        if (!TextUtils.isEmpty(bean.getAlbum_set().getTop_cover())) {
            if (bean.getAlbum_set().getTop_cover().startsWith("http")) {
                XImage.loadGoods(bigImg, bean.getAlbum_set().getTop_cover());
            } else {
                XImage.loadGoods(bigImg, "http://www.album-host.example/" + bean.getAlbum_set().getTop_cover());
            }

        }

        if ( p == 1 && lists != null) {
            lists.clear();
            adapter.notifyDataSetChanged();
        }
        adapter.loadMoreEnd();

        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.empty_layout);
        ptr.refreshComplete();
    }


    @Override
    public void onEmpty() {

        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || adapter == null) {
            return;
        }
        // On page one the grid is emptied and the empty layout shown under the header; on a later
        // page the loaded items stay and only load-more is ended.
        if (p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (p > 1) {

            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists == null || adapter == null) {
            return;
        }
        if (p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (p > 1) {
            adapter.loadMoreEnd();
        }
    }
}
