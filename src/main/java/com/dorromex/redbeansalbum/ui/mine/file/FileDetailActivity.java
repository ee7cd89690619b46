/*
 * Shows one entry passed in by intent: its text, its time, a three-column grid of photos and
 * videos that opens a previewer, and an optional voice clip played with a countdown label. For
 * type "2" it also fetches the entry's detail from the server, lists its comments and lets the
 * user post new ones, and each successful post triggers a refetch. A menu button opens a bottom
 * popup whose delete action removes the entry on the server and returns RESULT_OK before closing.
 * The MediaPlayer and CountDownTimer are shared across these paths and released in onDestroy.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.app.ActionBar;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.family.bean.MomentsDetailBean;
import com.dorromex.redbeansalbum.ui.mine.file.adapter.FileCommentAdapter;
import com.dorromex.redbeansalbum.ui.mine.file.preview.MyPreviewActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FileDetailActivity extends BaseActivity {

    /**
     * Root of the inflated layout, kept so popups can be shown at its bottom edge.
     */
    View view;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView2;
    @BindView(R.id.btnComment)
    Button btnComment;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_addTime)
    TextView tv_addTime;
    @BindView(R.id.edit_comment)
    EditText edit_comment;

    private PopupWindow commentPop;
    /**
     * Menu popup, recreated on each tap of btnEdit and dismissed by its cancel item.
     */
    PopupWindow mPopWindow;

    /**
     * Created in processLogic and reused for every playback; it is reset before each new data
     * source.
     */
    MediaPlayer mediaPlayer;
    /**
     * Replaced on each voice tap; its tick updates tvTime with the seconds left.
     */
    CountDownTimer countDownTimer;
    FileAdapter.MyAdapter adapter;
    /**
     * Entry read from the intent; its id is sent by every request this screen makes.
     */
    FileAdapterBean bean;
    FileCommentAdapter commentAdatper;
    /**
     * Comment data for type "2"; it starts as a freshly constructed instance and is replaced by
     * each successful detail fetch.
     */
    MomentsDetailBean detailBean;




    /**
     * Inflates the layout into the view field before setContentView, so the same root also serves
     * as the popup anchor; ButterKnife.bind must follow setContentView for the ids to resolve.
     */
    @Override
    protected void loadViewLayout() {
        view = LayoutInflater.from(this).inflate(R.layout.activity_file_detial, null);
        setContentView(view);
        ButterKnife.bind(this);

    }

    /**
     * Only wires the tap handler; nothing plays until ll_voice is tapped, and each tap reloads
     * path from the start.
     */
    private void playVoice(final String path) {
        // Clears any earlier source so the player is back in its idle state.
        mediaPlayer.reset();
        ll_voice.setVisibility(View.VISIBLE);
        ll_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while a clip plays; onFinish below makes the row clickable
                // again.
                ll_voice.setClickable(false);
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();

                    // The countdown runs for the length of the clip and ticks once a second;
                    // getDuration is only meaningful after prepare, which is why the timer is
                    // built at this point.
                    countDownTimer = new CountDownTimer(mediaPlayer.getDuration(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Shows whole seconds left using integer division: a duration of 12500
                            // ms at position 3000 ms gives 9500 / 1000 = 9, shown as 9'.
                            tvTime.setText((mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000 + "'");
                        }

                        @Override
                        public void onFinish() {
                            ll_voice.setClickable(true);
                            // Resets the label to the full length in whole seconds, so 12500 ms
                            // shows 12'.
                            tvTime.setText(mediaPlayer.getDuration() / 1000 + "'");
                        }
                    };

                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                            countDownTimer.start();
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Calls onFinish directly, so the row is re-enabled and the label
                            // reset as soon as playback completes.
                            countDownTimer.onFinish();
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the bound views, so the layout must already be bound; the player is created first
     * because playVoice below depends on it.
     */
    @Override
    protected void processLogic() {
        mediaPlayer = new MediaPlayer();
        // The activity needs a FileAdapterBean under the "bean" extra; without one, bean is null
        // and the switch below throws NullPointerException.
        bean = (FileAdapterBean) getIntent().getSerializableExtra("bean");

        // Type codes "1" to "4" select the title; any other value leaves the title unchanged, and
        // only "2" shows the comment input row.
        switch (bean.getType()){
            case "1":
                setActivityTitleName("宝宝时光详情");
                break;
            case "2":
                setActivityTitleName("大事记详情");
                ll_comment.setVisibility(View.VISIBLE);
                break;
            case "3":
                setActivityTitleName("档案馆详情");
                break;
            case "4":
                setActivityTitleName("家庭相册详情");
                break;
            default:
                break;
        }

        // Only type "2" loads comments: the list is prepared with a header, and then getDetail
        // fills it asynchronously.
        if (bean.getType().equals("2")) {
            detailBean=new MomentsDetailBean();
            commentAdatper = new FileCommentAdapter(detailBean.getMomentsComment());
            recyclerView2.setVisibility(View.VISIBLE);
            // Turns off the comment list's own vertical scrolling.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            commentAdatper.bindToRecyclerView(recyclerView2);

            // Inflated once and added as the adapter's header, so it sits above the comments.
            View footerView= LayoutInflater.from(this).inflate(R.layout.header_file_detail,null);
            commentAdatper.addHeaderView(footerView);
            getDetail();
        }
        tv_content.setText(bean.getContent());
        tv_addTime.setText(bean.getAdd_time());

        // Photos come before videos in the merged list; for example, two photos and one video put
        // the photos at grid positions 0 and 1 and the video at 2.
        List<String> url = new ArrayList<String>();
        if (bean.getMoments_photo()!= null) {
            url.addAll(bean.getMoments_photo());
        }
        if (bean.getMoments_video() != null) {
            url.addAll(bean.getMoments_video());
        }

        // When there is no media at all, the grid is hidden and no adapter or click handler is set
        // up.
        if (url.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter = new FileAdapter.MyAdapter(url, 0);
            adapter.bindToRecyclerView(recyclerView);
            // Turns off BaseQuickAdapter's load-more when the items do not fill the visible page.
            adapter.disableLoadMoreIfNotFullPage(recyclerView);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(FileDetailActivity.this, MyPreviewActivity.class);
                    // The previewer receives the two original lists plus the tapped position i,
                    // which counts across the photos first and then the videos.
                    intent.putStringArrayListExtra("imgUrl", bean.getMoments_photo());
                    intent.putStringArrayListExtra("videoUrl", bean.getMoments_video());
                    intent.putExtra("position", i);
                    startActivity(intent);
                }
            });
        }
        // Only the first voice clip is used; its stored length is shown with a ' suffix until
        // playback updates the label.
        if (bean.getMoments_voice() != null&&bean.getMoments_voice().size()>0) {
            tvTime.setText(String.valueOf(bean.getMoments_voice_time().get(0))+"'");
            playVoice(bean.getMoments_voice().get(0));
        } else {
            ll_voice.setVisibility(View.GONE);
        }
        // btnEdit becomes a menu button here; each tap builds a new bottom popup with delete and
        // cancel items.
        btnEdit.setBackgroundResource(R.drawable.moree);
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_babytime_delete, null);

                // A focusable popup at full width and content height; with outside touch enabled,
                // tapping outside it closes it.
                mPopWindow = new PopupWindow(contentView,
                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(contentView);
                mPopWindow.setOutsideTouchable(true);
                contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is not dismissed here; a successful delete finishes the whole
                        // activity instead.
                        deleteMoments();
                    }
                });
                contentView.findViewById(R.id.tv_chanel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopWindow.dismiss();
                    }
                });
                mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void showCommentPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_file_album_comment, null);
        final EditText editComment = (EditText) contentView.findViewById(R.id.edit_comment);
        Button btn_commit = (Button) contentView.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editComment.getText().toString().isEmpty()){
                    ToastUtils.showLongToast("请输入评论内容!");
                }else {
                    comment(editComment.getText().toString());
                }
            }
        });
        commentPop = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        commentPop.setContentView(contentView);
        commentPop.setOutsideTouchable(true);
        commentPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /*
    获取动态详情
     */
    private void getDetail() {
        // Fetches the entry by id. When data arrives, it replaces detailBean and hands the
        // comments to the adapter; a null data payload leaves the shown comments as they were.
        HttpParams params=new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        params.put("id", bean.getId());
        Log.e("www", "id:::"+bean.getId());
        OkGoRequest.post("https://www.photoapp.example//Api/Moments/momentsDetail",this,params,new JsonCallback<LazyResponse<MomentsDetailBean>>(){
            @Override
            public void onSuccess(LazyResponse<MomentsDetailBean> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                if(bean.getData()!=null){
                    detailBean=bean.getData();
                    Log.e("www", "comment_count:"+bean.getData().getMoments().getComment_count());
                    if(bean.getData().getMomentsComment()!=null&&bean.getData().getMomentsComment().size()>0){
                    Log.e("www", "\n size:"+bean.getData().getMomentsComment().size());
                    }
                    commentAdatper.setNewData(detailBean.getMomentsComment());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }
    /*
    评论
     */
    private void comment(String content) {
        // Posts the comment text for this entry's id; content must be non-empty, which the click
        // handler checks first.
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        params.put("moments_id", bean.getId());
        params.put("content", content);
        OkGoRequest.post("https://www.photoapp.example//Api/Moments/commentMoments", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // status is compared as the string "1"; any other value shows the server's
                    // info message instead.
                    if (object.optString("status").equals("1")) {
                        ToastUtils.showLongToast("评论成功!");
                        // Clears the input and refetches the detail so the new comment appears in
                        // the list.
                        edit_comment.setText("");
                        getDetail();
                    } else {
                        ToastUtils.showLongToast(object.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /*
    删除动态
     */
    private void deleteMoments() {
        // Deletes this entry by id. On status 1 it returns RESULT_OK to the starting activity and
        // closes; otherwise it shows the server's info message.
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(this, "token"));
        params.put("id", bean.getId());
        OkGoRequest.post("https://www.photoapp.example/Api/Moments/deleteMoments", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // Here status is read with optInt, so both "1" and 1 in the JSON match.
                    if (object.optInt("status") == 1) {
                        ToastUtils.showShortToast("删除成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showShortToast(object.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * btnLeft closes the screen, and btnComment posts the text in edit_comment after an empty
     * check; other ids reach default and do nothing.
     */
    @OnClick({R.id.btnLeft, R.id.btnComment,R.id.tv_time})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnComment://确认评论
                if(edit_comment.getText().toString().isEmpty()){
                    ToastUtils.showLongToast("请输入评论内容!");
                }else {
                    comment(edit_comment.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Releases the player and stops the countdown so that no tick reads from a released
     * MediaPlayer after the screen is gone. Each step is null-checked because the timer only
     * exists after a voice tap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
