/*
 * Shows one album's details: a header with the album's name, description, photo count, creation
 * time and cover, followed by a paged grid of its photos. The album id comes in the "id" intent
 * extra, and every presenter request uses it together with the page counter p. The presenter
 * answers through showData, kong, onEmpty or onNetError, which rebuild or extend the shared lists
 * that backs the adapter. Pull-to-refresh, onResume and a finished upload send page 1 again, while
 * load-more increments p. A top-right menu opens album editing, photo management, a slideshow, or
 * the image picker, whose result triggers a space check and then an upload of the chosen images.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.myalbumdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import android.widget.Toast;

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
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg.LookBigImgActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg.PhotoEntity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.ImageSliderActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editalbum.EditAlbumActivity;
import com.dorromex.redbeansalbum.ui.mine.myalbum.editphotos.EditPhotosActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.SizeUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.ossoperator.OSSOperUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View side of MyAlbumDetailContract. loadViewLayout must run before processLogic,
 * because the listeners set up there use adapter, rv and ptr, which are created or bound in
 * loadViewLayout.
 */
public class MyAlbumDetailActivity extends BaseActivity implements MyAlbumDetailContract.View {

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
    /**
     * Grid adapter bound to rv. It holds lists as its data and carries headerView as its only
     * header.
     */
    private MyAlbumDetailAdapter adapter;
    IndicatorDialog dialog;
    /**
     * Menu labels for the top dialog, kept parallel by index with mICons. The click handler
     * dispatches on these exact strings, so a renamed label must be changed both where it is added
     * and in the matching equals check.
     */
    private List<String> mLists = new ArrayList<>();
    private List<Integer> mICons = new ArrayList<>();
    MyAlbumDetailContract.Presenter presenter;
    /**
     * Album id from the launching intent, or null if the extra was absent. It is passed unchanged
     * to every list request and to the screens this activity starts.
     */
    String id;
    /**
     * Page number of the current request, starting at 1. Refresh paths reset it to 1 and load-more
     * increments it; showData, kong, onEmpty and onNetError read it to decide between replacing
     * and appending.
     */
    int p = 1;
    /**
     * Number of photos the adapter held after the last appended page. Load-more compares it with p
     * * 10 to decide whether another page can exist.
     */
    int mCurrentCounter = 0;
    /**
     * Last album detail received. The edit-album menu entry reads it to prefill the editor, and it
     * stays null until the first response arrives.
     */
    MyAlbumDetailBean detailBean;
    View headerView;
    ImageView bigImg;
    TextView tvName;
    TextView tvContent;
    TextView tvNum;
    TextView tvTime;
    RelativeLayout rel_root;
    /**
     * Photos currently shown. The same list instance is handed to the adapter and to setNewData,
     * so clearing or appending here changes what the grid shows.
     */
    private List<MyAlbumDetailBean.PhotoListBean> lists = new ArrayList<>();
    /**
     * Images returned by the picker in the last CHOOSE_REQUEST result. The upload reads their
     * paths later, inside the network callbacks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Screen width in pixels. It is set in loadViewLayout before addHeadView uses it to size the
     * header.
     */
    int width;
    LinearLayout layout_fengmian;

    @Override
    protected void loadViewLayout() {

        setContentView(R.layout.activity_my_album_detail);

        ButterKnife.bind(this);
        tvTitle.setText("相册详情");
        imgright.setVisibility(View.VISIBLE);
        imgright.setImageResource(R.drawable.nav_icon_morehd);
        presenter = new MyAlbumDetailPresenter(this);
        presenter.attachView(this);

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }


        // width is the only display value kept for later use; the DisplayMetrics values read below
        // only feed the log calls.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Log.e("1111111111", "" + SizeUtils.px2dp(width));

        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;

        Log.e("11111111112", "" + SizeUtils.px2dp(w));


        // The "view_set" preference picks the column count: 1 gives a three-column grid, and any
        // other value, including the default 0, gives two columns.
        int flag = PreferencesUtils.getInt(getApplicationContext(), "view_set", 0);
        if (flag == 1) {
            rv.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            rv.setLayoutManager(new GridLayoutManager(this, 2));
        }
        adapter = new MyAlbumDetailAdapter(lists, this);
        adapter.bindToRecyclerView(rv);
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        // Must follow both the adapter's creation and the width measurement, since the header is
        // attached to adapter and sized from width.
        addHeadView();
        // Asks for storage write permission on start. When granted, the picture selector's cache
        // directory is emptied; otherwise a toast explains that the permission is needed. The
        // screen carries on either way.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(MyAlbumDetailActivity.this);
                        } else {
                            Toast.makeText(MyAlbumDetailActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled picker or editor leaves the screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Picker result: first asks the server for the album's remaining space. Only if
                // the chosen files fit are they pushed to object storage and their URLs registered
                // with the album.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        Log.e("图片-----》", media.getPath());
                    }

                    //这里请求的是查询图片剩余空间，如果够用，就上传
                    HttpParams tokenParams = new HttpParams();
                    tokenParams.put("token", PreferencesUtils.getString(this, "token"));
                    OkGoRequest.post("https://www.album-server.example//Album/Album/album_space_detail", this, tokenParams, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            progressDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Any status other than 1 just shows the server's info text, and
                                // no upload is attempted.
                                if (jsonObject.optInt("status") == 1) {
                                    // Running total, in KB, of the chosen files. Each file's
                                    // length is divided by 1024 separately, so a 1500-byte file
                                    // counts as 1 KB and a 900-byte file as 0.
                                    long size = 0;   //要上传的所有照片的大小之和(KB)
                                    JSONObject json = new JSONObject(jsonObject.optString("data"));
                                    String remain_space = json.optString("remain_space");        //剩余空间（kb） remain_space<要上传所有图片的size  就不能上传
                                    long space;
                                    Log.e("remain_space", remain_space);
                                    // An empty or "0" remaining-space value means no space.
                                    // Otherwise the value is parsed as a whole number of KB.
                                    if (TextUtils.isEmpty(remain_space) || remain_space.equals("0")) {
                                        space = 0;
                                    } else {
                                        space = Integer.parseInt(remain_space);
                                    }
                                    Log.e("space", remain_space);
                                    // If the picker returned no images, nothing further happens
                                    // after the space query.
                                    if (selectList != null && selectList.size() > 0) {
                                        for (int i = 0; i < selectList.size(); i++) {
                                            File srcfile = new File(selectList.get(i).getPath());
                                            size += srcfile.length() / 1024;
                                        }
                                        Log.e("sizessss", size + "");
                                        // The comparison is strict: the upload goes ahead only
                                        // when the remaining space exceeds the total. With
                                        // remain_space "5000" and files of 3000 KB and 1900 KB,
                                        // 5000 - 4900 = 100, so it proceeds. With exactly 5000 KB
                                        // selected, it is refused with the low-capacity toast.
                                        if ((space - size) > 0) //说明空间够    去获取文件size
                                        {
                                            progressDialog.show();
                                            //photoUrls用来存储多图的URL
                                            StringBuffer photoUrls = new StringBuffer();
                                            StringBuffer sizes = new StringBuffer();
                                            // Each object name joins one random dash-free UUID,
                                            // the current time in seconds and the file's index.
                                            // Files in one batch therefore differ only by the
                                            // trailing index.
                                            String currentTime = String.valueOf((System.currentTimeMillis() / 1000));
                                            String namePrefix = UUID.randomUUID().toString().replace("-", "");
                                            //上传图片
                                            if (selectList != null && selectList.size() > 0) {
                                                for (int i = 0; i < selectList.size(); i++) {
                                                    File srcfile = new File(selectList.get(i).getPath());
                                                    // The storage key written here and the URL appended
                                                    // to photoUrls below are built from the same prefix,
                                                    // time and index. Each registered URL therefore
                                                    // names the key just written.
                                                    OSSOperUtils.newInstance(MyAlbumDetailActivity.this).putObjectMethod(
                                                            "photo/" + namePrefix + currentTime + "" + i + ".jpg", selectList.get(i).getPath()
                                                    );
                                                    // photoUrls and sizes are comma-separated and kept
                                                    // in step, so entry i in both refers to file i. For
                                                    // example, three files give "u0,u1,u2" and
                                                    // "120,340,56".
                                                    if (i != 0) {
                                                        photoUrls.append(",");
                                                        sizes.append(",");
                                                    }
                                                    // If reading the length throws, a 0 is recorded so
                                                    // the size list still has one entry per URL.
                                                    try {
                                                        sizes.append(srcfile.length() / 1024);
                                                    } catch (Exception e) {
                                                        sizes.append(0);
                                                    }
                                                    photoUrls.append("http://photos.album-storage.example/photo/" + namePrefix + currentTime + "" + i + ".jpg");

                                                }
                                            }
                                            Log.e("size", "(KB):" + sizes.toString());

                                            //上传服务器
                                            HttpParams httpParams = new HttpParams();
                                            // The registration request sends the album id, the
                                            // per-photo sizes in KB, the joined URLs and the
                                            // token.
                                            httpParams.put("photo_album_id", id);         //相册ID
                                            httpParams.put("size", sizes.toString());     //每张图片的大小(KB)


                                            httpParams.put("photo", photoUrls.toString());       //多图
                                            httpParams.put("token", PreferencesUtils.getString(MyAlbumDetailActivity.this, "token"));
                                            OkGoRequest.post("https://www.album-server.example//Album/Album/upload_photo", MyAlbumDetailActivity.this, httpParams, new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    progressDialog.dismiss();
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(s);
                                                        // On success, paging restarts at page 1 so the newly
                                                        // registered photos are fetched. The server's info
                                                        // text is shown whether or not the status is 1.
                                                        if (jsonObject.optInt("status") == 1) {
                                                            ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                            p = 1;
                                                            presenter.lists(p, id);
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
                                        } else {
                                            ToastUtils.showLongToastSafe("您的相册容量不足啦");
                                        }
                                    }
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
                // Request code 100 is used when EditAlbumActivity is started from the menu, so its
                // OK result closes this screen as well.
                case 100:
                    finish();
                    break;
            }
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only while still on page 1. After more pages have been loaded, returning to this
        // screen keeps them instead of replacing them with page 1.
        if (p == 1) {
            presenter.lists(p, id);
        }

    }

    @Override
    protected void processLogic() {

        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Pull-to-refresh restarts paging: with p back at 1, showData clears lists before
                // adding.
                p = 1;
                presenter.lists(p, id);


            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Assumes pages of 10. If fewer than p * 10 photos are held, the last page came
                // back short and paging ends. With p = 2 and 17 photos, 17 < 20 ends it; with 20
                // photos, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p, id);
                }

            }
        }, rv);
        // Starts a refresh 100 ms after setup by posting through ptr. This shows the refresh
        // header and runs onRefreshBegin, which requests page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);

        // A long press on any photo opens photo management for the whole album; the pressed
        // position is not used.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getApplicationContext(), EditPhotosActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

                return true;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Hands every loaded photo, not just the tapped one, to the full-size viewer
                // together with the tapped position, so the viewer can page through them. Each
                // entry is marked with bendi = 1 and carries the photo's own id and time.
                Intent intent = new Intent(getApplicationContext(), LookBigImgActivity.class);
                List<PhotoEntity> list = new ArrayList<>();

                for (int i = 0; i < lists.size(); i++) {
                    PhotoEntity photoEntity = new PhotoEntity();
                    photoEntity.setImg_url(lists.get(i).getPhoto());
                    photoEntity.setAdd_time(lists.get(i).getAdd_time());
                    photoEntity.setId(lists.get(i).getId() + "");
                    photoEntity.bendi = 1;
                    list.add(photoEntity);
                }
                // The cast selects the Serializable overload of putExtra. It works because
                // ArrayList is Serializable, and PhotoEntity must be as well.
                intent.putExtra("imgBeen", (Serializable) list);
                intent.putExtra("id", id);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


    /**
     * Builds and shows the drop-down menu anchored at view. offset places the arrow along the
     * dialog edge, and gravity is passed to the builder unchanged. The label and icon lists are
     * cleared first, so opening the menu again does not duplicate entries.
     */
    private void showTopDialog(View view, float offset, final int gravity) {
        mLists.clear();
        mICons.clear();
        mLists.add("编辑相册");
        mICons.add(R.drawable.nav_icon_edit);
        mLists.add("管理照片");
        mICons.add(R.drawable.nav_icon_manage);
        mLists.add("添加照片");
        mICons.add(R.drawable.nav_icon_add2);
        mLists.add("幻灯片播放");
        mICons.add(R.drawable.nav_icon_slide);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The dialog is 400 px wide and half the screen height tall.
        int height = dm.heightPixels;
        dialog = new IndicatorBuilder(this).
                width(400).
                height((int) (height * 0.5)).
                ArrowDirection(12).
                bgColor(Color.parseColor("#ffffff")).
                gravity(gravity)
                .ArrowRectage(offset).
                        layoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)).
                        adapter(new BaseAdapter1() {
                            @Override
                            @RequiresApi(api = 3)
                            public void onBindView(BaseViewHolder holder, final int position) {
                                TextView tv = (TextView) holder.getView(R.id.item_add);
                                tv.setText(mLists.get(position));
                                tv.setCompoundDrawablesWithIntrinsicBounds(mICons.get(position), 0, 0, 0);
                                // The divider line is hidden only under the last entry.
                                if (position == mLists.size() - 1) {
                                    holder.setVisibility(R.id.item_line, View.GONE);
                                } else {
                                    holder.setVisibility(R.id.item_line, View.VISIBLE);
                                }
                                tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the dialog before acting. Each branch compares
                                        // the tapped label, so only one branch matches per tap.
                                        dialog.dismiss();
                                        if (mLists.get(position).equals("编辑相册")) {
                                            Intent intent = new Intent(getApplicationContext(), EditAlbumActivity.class);
                                            // Until the first detail response arrives, detailBean
                                            // is null and the editor is started with no extras at
                                            // all, not even the album id.
                                            if (detailBean != null) {
                                                intent.putExtra("name", detailBean.getPhoto_album().getName());
                                                intent.putExtra("id", id);
                                                intent.putExtra("about", detailBean.getPhoto_album().getAbout());
                                                intent.putExtra("cover", detailBean.getPhoto_album().getCover());
                                                intent.putExtra("top_cover", detailBean.getPhoto_album().getTop_cover());
                                                intent.putExtra("cover_id", detailBean.getPhoto_album().getCover_id());
                                                intent.putExtra("top_cover_id", detailBean.getPhoto_album().getTop_cover_id());
                                            }

                                            // Request code 100 ties the editor's OK result to the
                                            // finish branch in onActivityResult.
                                            startActivityForResult(intent, 100);
                                        }
                                        if (mLists.get(position).equals("管理照片")) {     //这里要删除照片进行管理
                                            Intent intent = new Intent(getApplicationContext(), EditPhotosActivity.class);
                                            intent.putExtra("id", id);
                                            startActivity(intent);
                                        }

                                        if (mLists.get(position).equals("幻灯片播放")) {
                                            Intent intent = new Intent(getApplicationContext(), ImageSliderActivity.class);
                                            List<PhotoEntity> list = new ArrayList<>();

                                            for (int i = 0; i < lists.size(); i++) {
                                                PhotoEntity photoEntity = new PhotoEntity();
                                                photoEntity.setImg_url(lists.get(i).getPhoto());
                                                // The slideshow receives only URLs; each id is the
                                                // photo's index in lists as text, not its server id.
                                                photoEntity.setId(i + "");

                                                list.add(photoEntity);
                                            }
                                            intent.putExtra("imgBeen", (Serializable) list);
                                            startActivity(intent);
                                        }

                                        if (mLists.get(position).equals("添加照片")) {      //这里跳到图片选择
                                            // Opens the image picker in multiple-choice mode for
                                            // one to 100 images, without a camera button, cropping
                                            // or compression. The choice returns through
                                            // onActivityResult under CHOOSE_REQUEST.
                                            PictureSelector.create(MyAlbumDetailActivity.this)
                                                    .openGallery(PictureMimeType.ofImage())// 只显示图片
                                                    .theme(R.style.picture_default_style)// 主题样式设置
                                                    .maxSelectNum(100)// 最大图片选择数量 int
                                                    .minSelectNum(1)// 最小选择数量 int
                                                    .imageSpanCount(4)// 每行显示个数 int
                                                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                                                    .previewImage(true)// 是否可预览图片 true or false
                                                    .previewVideo(false)// 是否可预览视频 true or false
                                                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                                                    .isCamera(false)// 是否显示拍照按钮 true or false
                                                    .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                                    .sizeMultiplier(0.5f)
                                                    .setOutputCameraPath("/CustomPath")// 自定义相机保存目录
                                                    .enableCrop(false)// 是否裁剪 true or false
                                                    .compress(false)// 是否压缩 true or false
                                                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                                    .withAspectRatio(1, 1)// int 裁剪比例
                                                    .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                                                    .isGif(false)// 是否显示gif图片 true or false
                                                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                                                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                                                    .openClickSound(false)// 是否开启点击声音 true or false
                                                    .selectionMedia(null)// 不传入已选图片
                                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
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
                                // The menu's length follows mLists, so it shows exactly the
                                // entries showTopDialog added.
                                return mLists.size();
                            }
                        }).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(view);
    }


    @OnClick({R.id.btnLeft, R.id.imgright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.imgright:
                // The right icon opens the menu with an arrow offset of 0.9; the gravity value is
                // passed through unchanged.
                showTopDialog(view, 0.9f, 689);
                break;
        }
    }

    /**
     * Inflates the album header and keeps references to its text and image views for showData and
     * kong to fill. The container, cover image and overlay are all set to width times 0.618, so a
     * 1080-pixel-wide screen gets a 667-pixel-tall header.
     */
    public void addHeadView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.myalbumdetail_head, null);
        bigImg = (PhotoView) headerView.findViewById(R.id.img);
        rel_root = (RelativeLayout) headerView.findViewById(R.id.rel_root);
        layout_fengmian = (LinearLayout) headerView.findViewById(R.id.layout_fengmian);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        tvNum = (TextView) headerView.findViewById(R.id.tv_num);
        tvTime = (TextView) headerView.findViewById(R.id.tv_time);
        // Removing existing headers first stops a repeated call from stacking a second header.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);

        ViewGroup.LayoutParams params = rel_root.getLayoutParams();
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
    public void showData(MyAlbumDetailBean detail) {
        detailBean = detail;
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (adapter != null) {
            if (lists == null) {
                adapter.loadMoreEnd();
                return;
            }
            // Page 1 replaces what was shown; later pages are appended to it.
            if (p == 1) {
                lists.clear();
            }
            if (detail != null) {
                tvName.setText(detail.getPhoto_album().getName());
                if (TextUtils.isEmpty(detail.getPhoto_album().getAbout())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(detail.getPhoto_album().getAbout());
                }

                tvNum.setText("共" + detail.getPhoto_album().getPhoto_count() + "张照片");
                tvTime.setText(detail.getPhoto_album().getCreate_time() + "创建");
                XImage.loadGoods(bigImg, detail.getPhoto_album().getTop_cover());

            }

            // The append branch runs for any non-empty page and for every page after the first.
            // Only an empty first page reaches the empty-view branch.
            if ((detail.getPhoto_list() != null && detail.getPhoto_list().size() != 0) || p != 1) {
                lists.addAll(detail.getPhoto_list());
                adapter.setNewData(lists);

                adapter.loadMoreComplete();

                // Counted from the adapter's data, which is lists itself. After pages of 10 and 7
                // it holds 17, so the next load-more ends paging.
                mCurrentCounter = adapter.getData().size();
            } else {
                adapter.loadMoreEnd();
                // setHeaderAndEmpty(true) keeps the album header visible above the empty view.
                adapter.setHeaderAndEmpty(true);
                adapter.setEmptyView(R.layout.empty_layout);

            }

        }
    }

    @Override
    public void kong(MyAlbumDetailBean bean) {
        detailBean = bean;
        if (TextUtils.isEmpty(bean.getPhoto_album().getAbout())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getPhoto_album().getAbout());
        }

        tvName.setText(bean.getPhoto_album().getName());
        tvNum.setText("共" + bean.getPhoto_album().getPhoto_count() + "张照片");
        tvTime.setText(bean.getPhoto_album().getCreate_time() + "创建");
        XImage.loadGoods(bigImg, bean.getPhoto_album().getCover());


        // Only page 1 is cleared, so if a later page comes back this way the photos already loaded
        // stay visible.
        if (p == 1 && lists != null) {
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
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.empty_layout);

        } else if (lists != null && adapter != null && p > 1) {

            adapter.loadMoreEnd();
        }

    }

    @Override
    public void onNetError() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.empty_layout);

        } else if (lists != null && adapter != null && p > 1) {

            adapter.loadMoreEnd();
        }
    }


}
