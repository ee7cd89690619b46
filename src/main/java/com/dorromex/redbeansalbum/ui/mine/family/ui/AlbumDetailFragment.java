/*
 * Shows one album photo with its author and its like and comment counts, and lets the user like,
 * comment on, download or delete it. setNewData stores the FileAdapterBean and calls getDetail; a
 * successful response fills detailBean and then initViews, and the list popups return early until
 * detailBean is set. Liking and commenting post to the server and then call getDetail again so the
 * counts refresh. Downloads go through the AsyncImageLoader built in processLogic, and saveFile2
 * writes the bitmap under ALBUM_PATH and broadcasts a media scan. The progress dialog is borrowed
 * from the hosting ChatActivity.
 */
package com.dorromex.redbeansalbum.ui.mine.family.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.literacy.FileUtil;
import com.dorromex.redbeansalbum.ui.mine.family.adapter.CommentAdatper;
import com.dorromex.redbeansalbum.ui.mine.family.adapter.LikeListAdapter;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MomentsDetailBean;
import com.dorromex.redbeansalbum.ui.mine.file.FileAdapterBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.utils.AsyncImageLoader;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumDetailFragment extends BaseFragment {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.ll_1)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.imgV_avatar)
    CircleImageView imgVAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imgV_add)
    ImageView imgVAdd;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_likeNum)
    TextView tvLikeNum;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.ll_comment_top)
    LinearLayout llCommentTop;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like_top)
    LinearLayout llLikeTop;
    @BindView(R.id.imgV_comment)
    ImageView imgVComment;
    @BindView(R.id.ll_downLoad)
    LinearLayout llDownLoad;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Photo record from the list, supplying the ids, image path and names. It is set by
     * setNewData, and every server call here reads it.
     */
    FileAdapterBean bean;
    /**
     * Server detail for the current photo, replaced on each successful getDetail; it stays null
     * until the first response arrives, which the list popups check.
     */
    MomentsDetailBean detailBean;
    /**
     * Each popup field holds the most recently built window, so that window's close button or the
     * commit callback can dismiss it.
     */
    private PopupWindow likeListPop;
    private PopupWindow commentPop;
    private PopupWindow commentListPop;
    /**
     * Tracks whether llMid is visible; the imgV_comment click flips it together with the
     * visibility.
     */
    private Boolean llMidisShow = false;
    /**
     * Root layout from getLayout, used as the anchor for every popup shown at the bottom.
     */
    View view;
    String url;
    /**
     * Progress dialog owned by ChatActivity, shown while a download runs and dismissed by
     * saveFile2, saveBitmap or the download failure branch.
     */
    ProgressDialog dialog;
    AsyncImageLoader loader;
    /**
     * Target folder for saved photos under the external storage root; file names are appended
     * directly, so the trailing slash is required.
     */
    private static final String ALBUM_PATH = Environment
            .getExternalStorageDirectory() + "/红豆相册/";
    @Override
    public View getLayout(LayoutInflater inflater) {
        // ButterKnife.bind must follow inflation so every @BindView field resolves against this
        // view tree.
        view = inflater.inflate(R.layout.fragment_family_album_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void processLogic() {
        // The middle action row starts hidden, matching the initial false value of llMidisShow.
        llMid.setVisibility(View.GONE);
        // The loader is set to cache to files inside the app's cache directory.
        loader=new AsyncImageLoader(getActivity());
        loader.setCache2File(true);
        loader.setCachedDir(getActivity().getCacheDir().getAbsolutePath());

    }

    /**
     * Fills the header from bean and the counts from detailBean. It is only called after getDetail
     * succeeds, so detailBean is non-null here.
     */
    private void initViews() {
        // Borrows the host activity's progress dialog; the cast requires the host to be
        // ChatActivity.
        dialog = ((ChatActivity) getActivity()).progressDialog;
        dialog.setMessage("图片下载中...");
        tvName.setText(bean.getUser_nick_name());
        XImage.loadImage(imgVAvatar, bean.getUser_logo_thumb());
        XImage.loadImage(imageView, bean.getPhoto_path());
        tvCommentNum.setText(detailBean.getMoments().getComment_count());
        tvLikeNum.setText(detailBean.getMoments().getLike_count());
        // An is_like value of "1" marks the photo as liked by the current user and turns the label
        // red; any other value resets it to white.
        if (detailBean.getMoments().getIs_like().equals("1")) {
            tvLike.setTextColor(Color.parseColor("#FF4949"));
        } else {
            tvLike.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Hides the middle row and reloads the detail for the new photo; the views keep their old
     * values until the response arrives.
     */
    public void setNewData(FileAdapterBean albumListBean) {
        bean = albumListBean;
        llMid.setVisibility(View.GONE);
        getDetail();
    }

    /**
     * Bottom popup listing comments from detailBean; a fresh PopupWindow 520 px tall is built on
     * every call.
     */
    private void showCommentListPop() {
        if (detailBean == null) return;
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_family_album_comment, null);
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recycler_view);
        ImageView imgVClose = (ImageView) customView.findViewById(R.id.imgV_close);
        imgVClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentListPop.dismiss();
            }
        });
        TextView tvNum = (TextView) customView.findViewById(R.id.tv_commentNum);
        // The header number is read from bean, the list record, while the rows come from
        // detailBean.
        tvNum.setText(bean.getComment_count());
        CommentAdatper adatper = new CommentAdatper(detailBean.getMomentsComment());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adatper.bindToRecyclerView(recyclerView);
        // Focusable true lets the popup take touches and keys, and with outside touches enabled, a
        // tap outside dismisses it.
        commentListPop = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, 520, true);
        commentListPop.setContentView(customView);
        commentListPop.setOutsideTouchable(true);
        commentListPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same pattern as the comment list, but it shows likers in an eight-column grid inside a 260
     * px window.
     */
    private void showLikeListPop() {
        if (detailBean == null) return;
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_family_album_like, null);
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recycler_view);
        ImageView imgVClose = (ImageView) customView.findViewById(R.id.imgV_close);
        imgVClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeListPop.dismiss();
            }
        });
        TextView tvNum = (TextView) customView.findViewById(R.id.tv_commentNum);
        tvNum.setText(bean.getLike_count());
        LikeListAdapter adapter = new LikeListAdapter(detailBean.getMomentsLike(), getActivity());
        // Eight avatars per row, so 20 likers fill rows of 8, 8 and 4; the grid refuses vertical
        // scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        likeListPop = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, 260, true);
        likeListPop.setContentView(customView);
        likeListPop.setOutsideTouchable(true);
        likeListPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts a like for bean's id with the saved token. On status "1" the label turns red at once;
     * either way, getDetail then reloads the counts and the is_like colour from the server.
     */
    private void like() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getActivity(), "token"));
        params.put("moments_id", bean.getId());
        OkGoRequest.post("https://www.albumapi.example//Api/Moments/likeMoments", getActivity(), params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // status is compared as a string, so a response without it falls to the else
                    // branch and shows the server's info text.
                    if (jsonObject.optString("status").equals("1")) {
                        tvLike.setTextColor(Color.parseColor("#FF4949"));
                        getDetail();
                    } else {
                        ToastUtils.showLongToast(jsonObject.optString("info"));
                        getDetail();
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, and the view does not change.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the comment text. On success it closes the input popup and reloads the detail so the
     * count and list refresh; on failure the popup stays open with its text, and the server's info
     * is toasted.
     */
    private void comment(String comment) {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getActivity(), "token"));
        params.put("moments_id", bean.getId());
        params.put("content", comment);
        OkGoRequest.post("https://www.albumapi.example//Api/Moments/commentMoments", getActivity(), params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optString("status").equals("1")) {
                        ToastUtils.showLongToast("评论成功!");
                        commentPop.dismiss();
                        getDetail();
                    } else {
                        ToastUtils.showLongToast(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes the moment using the id parameter, where like and comment send moments_id. On
     * success the host activity returns to the list through jump2List.
     */
    private void delete() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getActivity(), "token"));
        params.put("id", bean.getId());
        OkGoRequest.post("https://www.albumapi.example/Api/Moments/deleteMoments", getActivity(), params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optString("status").equals("1")) {
                        ToastUtils.showLongToast("删除成功!");
                        ((ChatActivity) getActivity()).jump2List();
                    } else {
                        ToastUtils.showLongToast(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the empty-photo placeholder drawable in the main image view.
     */
    public void setBacground() {
        imageView.setImageResource(R.drawable.em_empty_photo);
    }

    /**
     * Builds a fresh input popup on each call; commentPop keeps the latest one so comment can
     * dismiss it after success.
     */
    private void showCommentPop() {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_family_album_comment, null);
        EditText editComment = (EditText) customView.findViewById(R.id.edit_comment);
        Button btn_commit = (Button) customView.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made only of spaces is sent as it is.
                if (editComment.getText().toString().isEmpty()) {
                    ToastUtils.showLongToast("请输入评论内容!");
                } else {
                    comment(editComment.getText().toString());
                }
            }
        });
        commentPop = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, 260, true);
        commentPop.setContentView(customView);
        commentPop.setOutsideTouchable(true);
        commentPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.ll_comment, R.id.ll_like, R.id.ll_downLoad, R.id.ll_delete, R.id.imgV_comment, R.id.ll_like_top, R.id.ll_comment_top, R.id.imgV_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_add:
                // Passes bean's table id and a type of 4 as extras to PushAlbumActivity.
                Intent intent = new Intent(getActivity(), PushAlbumActivity.class);
                intent.putExtra("id",bean.getTable_id());
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case R.id.ll_comment:
                showCommentListPop();
                break;
            case R.id.ll_like:
                showLikeListPop();
                break;
            case R.id.ll_downLoad:
                // Falls back to the host's dialog when initViews has not run yet, for example when
                // download is tapped before the detail response arrives.
                if (dialog == null) {
                    dialog = ((ChatActivity) getActivity()).progressDialog;
                    dialog.setMessage("图片下载中...");
                }
                dialog.show();
                String url=bean.getPhoto_path();
                // A millisecond timestamp names the file, so each download gets its own file
                // unless two start in the same millisecond.
                final String mFileName = System.currentTimeMillis() + ".jpg";

                // The callback receives the bitmap or null, and only null is treated as a failed
                // download.
                loader.downloadImage(url, true, new AsyncImageLoader.ImageCallback() {

                    @Override
                    public void onImageLoaded(Bitmap bitmap, String imageUrl) {
                        if (bitmap != null) {
                            Log.e("downloadImage","成功"+imageUrl);

                            try {
                                // On success saveFile2 dismisses the dialog itself; this catch
                                // covers a failure while writing.
                                saveFile2(bitmap, mFileName);
                            } catch (IOException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                            Log.e("downloadImage","失败"+imageUrl);

                            ToastUtils.showLongToastSafe("图片下载失败,请稍后重试");
                        }
                    }

                });
                break;
            case R.id.ll_delete:
                delete();
                break;
            case R.id.imgV_comment:
                // Toggles the middle row; both branches set the visibility and then flip
                // llMidisShow.
                if (llMidisShow) {
                    llMid.setVisibility(View.GONE);
                    llMidisShow = !llMidisShow;
                } else {
                    llMid.setVisibility(View.VISIBLE);
                    llMidisShow = !llMidisShow;
                }
                break;
            case R.id.ll_like_top:
                like();
                break;
            case R.id.ll_comment_top:
                showCommentPop();
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片
     *
     * @param fileName 文件名
     * @throws IOException 异常
     */
    public void saveFile2(Bitmap bm, String fileName) throws IOException {
        // mkdir creates only the final folder and its result is not checked; if creation failed,
        // opening the stream below throws.
        File dirFile = new File(ALBUM_PATH);
        if(!dirFile.exists()){
            dirFile.mkdir();
        }
        File myCaptureFile = new File(ALBUM_PATH + fileName);
        Log.d("完成路径", ALBUM_PATH + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Re-encodes the bitmap as JPEG at quality 80 out of 100, whatever format the source had.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        if (myCaptureFile != null) {
            // The media scan broadcast lets gallery apps pick up the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(myCaptureFile);
            intent.setData(uri);
            getActivity().sendBroadcast(intent);
            dialog.dismiss();
            ToastUtils.showLongToastSafe("图片已保存在路径"+ALBUM_PATH + fileName);
        }
    }

    /**
     * Background download path: doInBackground fetches the bitmap off the main thread, and
     * onPostExecute, back on the main thread, saves it as a PNG into FileUtil's folder.
     */
    class Task extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap;

        @Override
        protected Bitmap doInBackground(String... params) {
            bitmap = GetImageInputStream(params[0]);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            String fileName = FileUtil.createFolders().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
            saveBitmap(bitmap, fileName);
        }
    }

    /**
     * Loads the detail for bean's id. A null data field leaves detailBean and the views as they
     * were, and errors only reach the base callback.
     */
    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getActivity(), "token"));
        params.put("id", bean.getId());
        Log.e("www","id:::"+bean.getId());
        OkGoRequest.post("https://www.albumapi.example//Api/Moments/momentsDetail", getActivity(), params, new JsonCallback<LazyResponse<MomentsDetailBean>>() {
            @Override
            public void onSuccess(LazyResponse<MomentsDetailBean> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                if (res.getData() != null) {
                    detailBean=res.getData();
                    Log.e("www","comment_count:"+res.getData().getMoments().getComment_count());
                    if (res.getData().getMomentsComment()!=null&&res.getData().getMomentsComment().size()>0){
                        Log.e("www","\n size:"+ res.getData().getMomentsComment().size());
                    }
                    // initViews runs only after detailBean is assigned, because it reads the
                    // counts and is_like from it.
                    initViews();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    /**
     * 获取网落图片资源
     *
     * @param imageurl 图片地址
     * @return 图片,失败时为null
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); // 超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); // 设置不使用缓存
            // Blocking network read, so it must run off the main thread, as Task.doInBackground
            // does.
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            // Any failure, such as a malformed URL, a connect timeout after 6 seconds or an HTTP
            // error status, is logged and leaves the result null.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Deletes any existing file at the path, then writes a PNG (Android ignores the quality value
     * for PNG). It dismisses the dialog and shows a toast in every case, and returns true only
     * when the write and the scan request both finished.
     */
    public boolean saveBitmap(Bitmap bitmap, String filePath) {
        boolean bool = false;
        File file = new File(filePath);// 将要保存图片的路径
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            ToastUtils.showLongToast("图片已保存到:"+filePath);
            scanPhoto(file);
            dialog.dismiss();
            bool = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dialog.dismiss();
            ToastUtils.showLongToast("下载图片错误,请重试");
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
            ToastUtils.showLongToast("下载图片错误,请重试");
        }
        return bool;
    }

    /**
     * Same media scan broadcast as in saveFile2, sent through getContext.
     */
    private void scanPhoto(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        getContext().sendBroadcast(mediaScanIntent);
    }
}
