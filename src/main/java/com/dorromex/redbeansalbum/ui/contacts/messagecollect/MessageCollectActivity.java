/*
 * Lists the user's saved messages page by page and hands a chosen one back to the activity that
 * started it. The presenter fetches each page and calls back showData, onEmpty or onNetError,
 * which merge results into lists, the same list the adapter displays. The fields p and
 * mCurrentCounter decide whether another page is requested. Tapping a text item returns it at
 * once. Tapping an image item downloads and decodes it on one thread, saves it as a JPEG on a
 * second, then signals a main-thread Handler that returns the saved path. A long press confirms
 * and sends a delete request.
 */
package com.dorromex.redbeansalbum.ui.contacts.messagecollect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.PtrLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCollectActivity extends BaseActivity implements MessageCollectContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ptr)
    PtrLayout ptr;
    @BindView(R.id.rv)
    RecyclerView rv;
    MessageCollectContract.Presenter presenter;
    private List<MessageCollectBean> lists;
    private MessageCollectAdapter adapter;
    /**
     * Current page number, starting at 1; every load path sets it before calling presenter.lists,
     * and the view callbacks read it to tell a refresh from a load-more.
     */
    private int p = 1;
    /**
     * Number of items the adapter holds after the last successful page, compared against p * 10 to
     * decide whether more pages may exist.
     */
    int mCurrentCounter = 0;
    int chatType;
    String toChatUsername;
    /**
     * Download folder on external storage; saveFile writes here and connectHanlder returns a path
     * built from the same prefix, so the two must stay in step.
     */
    private static final String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/download_kj/";
    /**
     * These fields are written by the item click and by the two worker threads and read by the
     * next step in the chain, so each step depends on the previous one having set them.
     */
    private String filePath;
    private String id;
    private String mFileName;
    private Bitmap mBitmap;
    private String mSaveMessage;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_message_collect);
        ButterKnife.bind(this);
        tvTitle.setText("收藏");
        if (getIntent() != null) {
            chatType = getIntent().getIntExtra("chatType", 1);
            toChatUsername = getIntent().getStringExtra("toChatUsername");
        }
        presenter = new MessageCollectPresenter(ctx);
        presenter.attachView(this);
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter is built over the same list object that showData later fills and passes back
        // through setNewData.
        adapter = new MessageCollectAdapter(lists);
        adapter.bindToRecyclerView(rv);
        // With BaseQuickAdapter this asks for the next page when the list is scrolled to within
        // one item of its end.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    @Override
    protected void processLogic() {
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh always starts again from the first page; showData then clears
                // the old items because p is 1.
                p = 1;
                presenter.lists(p);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page size is taken to be 10: after page 1 returns 10 items, 10 < 10 is
                // false, so p becomes 2 and page 2 is requested; if page 2 brings 7, the counter
                // is 17 < 20 and loading stops.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    presenter.lists(p);
                }
            }
        }, rv);
        // Starts the first load by triggering the refresh handler shortly after setup, so page 1
        // goes through the same onRefreshBegin path as a manual pull.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh(true);
            }
        }, 100);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes lists directly because it is the adapter's own data; text wins
                // over an image when an item has both.
                String content = lists.get(position).getContent();
                String img_url = lists.get(position).getImg_url();
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    intent.putExtra("flag", "content");
                    // Result code 1000 is shared by both kinds of pick, and the "flag" extra tells
                    // the caller whether to read "content" or "img".
                    setResult(1000, intent);
                    finish();
                } else if (!TextUtils.isEmpty(img_url)) {
                    filePath = OkGoRequest.server("http://www.photoalbum.example/" + img_url);
                    id = lists.get(position).getId();
                    // The download runs off the main thread because Android does not allow network
                    // access there; filePath and id must be set before the thread starts.
                    new Thread(connectNet).start();
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new CircleDialog.Builder(MessageCollectActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要删除该条收藏吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(MessageCollectActivity.this, "token"));
                                // The id is read when the confirm button is tapped, using the
                                // position captured at the long press.
                                httpParams.put("id", lists.get(position).getId());
                                OkGoRequest.post("https://www.photoalbum.example//User/UserCollection/delCollection", MessageCollectActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // Only status 1 removes the row; any other status just
                                            // shows the server's info text and leaves the list
                                            // unchanged.
                                            if (jsonObject.optInt("status") == 1) {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                // Removing by the captured position assumes the list
                                                // was not reloaded between the long press and the
                                                // response.
                                                lists.remove(position);
                                                adapter.notifyDataSetChanged();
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
                            }
                        })
                        .show();
                // Returning true consumes the long press so a normal click is not processed after it.
                return true;
            }
        });

    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<MessageCollectBean> list) {
        // Any finished request ends the pull-to-refresh indicator, whether or not it brought data.
        if (ptr != null) {
            ptr.refreshComplete();
        }
        if (lists != null && list != null && list.size() != 0) {
            // A first-page result replaces the list, while later pages are appended.
            if (p == 1) {
                lists.clear();
            }
            lists.addAll(list);
            adapter.setNewData(lists);
            // The count is read back from the adapter after the merge, so it covers every page
            // loaded so far.
            mCurrentCounter = adapter.getData().size();
            adapter.loadMoreComplete();

        } else {
            // An empty or null page ends loading; on page 1 the old items are also cleared so the
            // empty view can appear.
            if (p == 1) { lists.clear(); adapter.setNewData(lists); } // a refresh found nothing
            adapter.loadMoreEnd();
            adapter.setEmptyView(R.layout.empty_layout);
        }
    }

    @Override
    public void onEmpty() {
        if (ptr != null) {
            ptr.refreshComplete();
        }
        // Both empty and failed loads are handled alike: page 1 shows the empty view, and a later
        // page only stops further load-more.
        if (lists != null && adapter != null && p == 1) {
            lists.clear();
            adapter.setNewData(lists);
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
            adapter.setEmptyView(R.layout.empty_layout);
        } else if (lists != null && adapter != null && p > 1) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Created in a field initializer, so it belongs to the main thread's looper and runs setResult
     * and finish there although the message comes from a worker thread.
     */
    private Handler connectHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "display image");
            // Nothing is returned unless a bitmap was decoded, so a failed download leaves the
            // activity open.
            if (mBitmap != null) {
                Intent intent = new Intent();
                intent.putExtra("img", ALBUM_PATH + mFileName);
                intent.putExtra("flag", "img");
                setResult(1000, intent);
                finish();
            }
        }
    };
    private Runnable connectNet = new Runnable() {
        @Override
        public void run() {
            try {
                // The file is named after the item id, so picking the same item again overwrites
                // the earlier copy.
                mFileName = id + ".jpg";
                // If decoding yields no bitmap, saveFile's compress call throws inside
                // saveFileRunnable, which catches it and never signals the handler.
                mBitmap = BitmapFactory.decodeStream(getImageStream(filePath));
                new Thread(saveFileRunnable).start();
            } catch (Exception e) {
                ToastUtils.showLongToastSafe("发送失败,请稍后重试");
                e.printStackTrace();
            }
        }
    };
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                saveFile(mBitmap, mFileName);
                mSaveMessage = "图片保存成功！";
                // The handler is signalled only after the file has been written, so the returned
                // path points to a complete file.
                connectHanlder.sendEmptyMessage(0);
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
        }
    };
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("mSaveMessage", mSaveMessage);
        }
    };

    public void saveFile(Bitmap bm, String fileName) throws IOException {
        File dirFile = new File(ALBUM_PATH);
        // mkdir creates only the last folder of the path and its result is not checked; a failure
        // shows up as an exception when the stream is opened.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(ALBUM_PATH + fileName);
        Log.d("完成路径", ALBUM_PATH + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG at quality 80; the file is rewritten, not appended to, on each save.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    /**
     * Opens a GET connection with a 5-second connect timeout and returns the body stream only for
     * HTTP 200; any other status returns null.
     */
    public InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return conn.getInputStream();
        }
        return null;
    }

}
