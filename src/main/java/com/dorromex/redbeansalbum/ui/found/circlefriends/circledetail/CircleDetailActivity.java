/*
 * Shows one circle post in detail with its comments, and lets the user like the post, comment on
 * it, reply to another commenter or delete their own comment. The post is fetched through the
 * presenter, which calls back into showData. showData stores the bean in detailBean and the
 * comment list in lists, and the like, reply and delete handlers later read and change those
 * fields. Liking and deleting only patch local state after a successful response, while posting a
 * comment re-requests the whole post. The reply target lives in the shared fields hint and
 * reply_user_id: a tap on someone else's comment sets them, and the comment icon clears them.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.circledetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.CommentAdapter;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay.VideoPlayActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.MyListView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleDetailActivity extends BaseActivity implements CircleDetailContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.user_pic)
    CircleImageView userPic;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.item_time)
    TextView itemTime;
    @BindView(R.id.tv_delete2)
    TextView tvDelete2;
    @BindView(R.id.view_content)
    TextView viewContent;
    @BindView(R.id.custom_gridview)
    NineGridView customGridview;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.group_item)
    LinearLayout groupItem;
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.sum_comment)
    TextView sumComment;
    @BindView(R.id.sum_good)
    TextView sumGood;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Created in loadViewLayout and attached to this activity so that the post-detail result can
     * reach showData.
     */
    CircleDetailContract.Presenter presenter;
    /**
     * Post id from the launching intent's "community_id" extra, sent with every request on this
     * screen; it stays null if there is no intent.
     */
    String community_id;
    /**
     * Null until the first showData call, so the like handler does nothing before the post has
     * loaded.
     */
    CircleDetailBean detailBean;

    /**
     * Inflates and binds the layout, wires up the presenter and starts loading the post; the load
     * is asynchronous, so the views are filled later by showData.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        tvTitle.setText("文章详情");
        presenter = new CircleDetailPresenter(ctx);
        presenter.attachView(this);

        // adapter and an empty lists exist before any response arrives, so the tap handler and the
        // delete path never see null; showData later swaps in the server's list.
        adapter = new CommentAdapter(this);
        lists = new ArrayList<>();
        if (getIntent()!=null){
        community_id = getIntent().getStringExtra("community_id");
        }
        // Any result comes back through showData; the presenter sends nothing when no token is
        // stored.
        presenter.lists(community_id);

    }

    /**
     * Installs the comment list's tap handler, which indexes lists by the tapped row position.
     */
    @Override
    protected void processLogic() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The author id is turned into a string with + "" so it can be compared with the
                // stored user id string.
                String user_id = PreferencesUtils.getString(getApplicationContext(), "user_id");
                // Own comment: offer deletion; someone else's: start a reply
                if (user_id.equals(lists.get(position).getUser_id() + "")) {
                    // The confirm dialog can't be dismissed by touching outside or by back; only
                    // the positive button sends the delete.
                    new CircleDialog.Builder(CircleDetailActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("确定要删除当前评论吗?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    HttpParams httpParams1 = new HttpParams();
                                    httpParams1.put("token", PreferencesUtils.getString(CircleDetailActivity.this, "token"));
                                    // The captured position picks the comment id here and, after
                                    // the response, the row to remove.
                                    httpParams1.put("community_comment_id", lists.get(position).getCommunity_comment_id());
                                    OkGoRequest.post("https://www.api.example//index.php/Api/CommunityComment/post_delete", CircleDetailActivity.this, httpParams1, new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            progressDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(s);
                                                // A status of 1 means success; the server's info
                                                // text is shown either way.
                                                if (jsonObject.optInt("status") == 1) {
                                                    ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                                    // Removes the row locally instead of fetching the
                                                    // post again.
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
                            }).show();
                } else {
                    // Starts a reply. The input hint and the hint field both get "回复<nick>：", and
                    // post_update prepends that prefix to the typed text. For example, replying to
                    // nick A and typing "hi" sends "回复A：hi" with reply_user_id set to A's id.
                    edtComment.setText("");
                    edtComment.requestFocus();
                    edtComment.setHint("回复" + lists.get(position).getUser_nick_name() + "：");
                    hint = "回复" + lists.get(position).getUser_nick_name() + "：";
                    reply_user_id = lists.get(position).getUser_id() + "";
                    showSoftKeyboard(edtComment);
                }

            }
        });
    }

    /**
     * Comment adapter and the list the tap handlers index by position; both are created in
     * loadViewLayout and the list is replaced in showData.
     */
    CommentAdapter adapter;
    List<CircleDetailBean.CommentBean> lists;

    /**
     * Handles clicks on the back button, the send button, the like icon and the comment icon.
     */
    @OnClick({R.id.btnLeft, R.id.tv_comment, R.id.iv_like, R.id.iv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_comment:
                // Only an empty box is rejected; text made only of spaces is still sent.
                if (TextUtils.isEmpty(edtComment.getText().toString())) {
                    ToastUtils.showLongToastSafe("评论内容不能为空");
                } else {
                    post_update();
                }
                break;
            case R.id.iv_like:
                // The like handler needs detailBean because its success path reads and updates the
                // sign and the like count.
                if (detailBean == null) {
                    break;
                }
                progressDialog.show();
                HttpParams httpParams1 = new HttpParams();
                httpParams1.put("token", PreferencesUtils.getString(this, "token"));
                httpParams1.put("community_id", community_id);
                OkGoRequest.post("https://www.api.example//index.php/Api/CommunityLike/post_update", this, httpParams1, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                // The same endpoint toggles the like. A sign of "0" (not liked)
                                // flips to "1", shows the filled icon and adds one; otherwise it
                                // does the reverse. For example, sign "0" with count "5" becomes
                                // sign "1" and "6人点赞".
                                if (detailBean.getSign().equals("0")) {
                                    detailBean.setSign("1");
                                    ivLike.setBackgroundResource(R.drawable.social_icon_good_s);
                                    // If like_count won't parse, the exception is swallowed; the
                                    // sign and icon have already changed, but the count text stays
                                    // as it was.
                                    try {
                                        detailBean.setLike_count((Integer.parseInt(detailBean.getLike_count()) + 1) + "");
                                        sumGood.setText(detailBean.getLike_count() + "人点赞");
                                    } catch (Exception e) {
                                    }
                                } else {
                                    detailBean.setSign("0");
                                    ivLike.setBackgroundResource(R.drawable.social_icon_good_n);
                                    try {
                                        detailBean.setLike_count((Integer.parseInt(detailBean.getLike_count()) - 1) + "");
                                        sumGood.setText(detailBean.getLike_count() + "人点赞");
                                    } catch (Exception e) {
                                    }
                                }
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
                break;
            // Switches back to a plain comment on the post: clearing reply_user_id and hint means
            // post_update sends the text with no prefix and no reply target.
            case R.id.iv_comment:
                edtComment.setText("");
                edtComment.requestFocus();
                reply_user_id = "";
                hint = "";

                edtComment.setHint("写评论");
                showSoftKeyboard(edtComment);
                break;
        }
    }

    /**
     * Posts the comment or reply. On success it hides the keyboard, clears the box, restores the
     * plain hint and reloads the post, so the new comment comes back from the server through
     * showData.
     */
    private void post_update() {
        progressDialog.show();
        HttpParams httpParams1 = new HttpParams();
        httpParams1.put("token", PreferencesUtils.getString(this, "token"));
        httpParams1.put("community_id", community_id);
        // reply_user_id is null until a list tap or the comment icon sets it.
        httpParams1.put("reply_user_id", reply_user_id);
        // hint is "" for a plain comment, so only replies carry the "回复<nick>：" prefix.
        httpParams1.put("comment_content", hint + edtComment.getText().toString());
        OkGoRequest.post("https://www.api.example//index.php/Api/CommunityComment/post_update", this, httpParams1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                        hideSoftKeyboard(edtComment);
                        edtComment.setText("");
                        edtComment.setHint("写评论");
                        // Reloads the post instead of inserting the comment locally, which also
                        // refreshes the comment count.
                        presenter.lists(community_id);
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

    /**
     * Left empty, so network errors leave the screen unchanged.
     */
    @Override
    public void onNetError() {

    }

    /**
     * Left empty; the presenter calls this when a response has no data, and the screen then stays
     * as it was.
     */
    @Override
    public void onEmpty() {

    }

    /**
     * Fills the author, time, text, address, counts, media, like state and comment list from the
     * bean, and ignores a null bean; it runs on the first load and after each posted comment.
     */
    @Override
    public void showData(CircleDetailBean bean) {
        if (bean != null) {
            detailBean = bean;
            userName.setText(bean.getUser_nick_name());
            itemTime.setText(bean.getCreate_time());
            // The delete label is always hidden on this screen.
            tvDelete.setVisibility(View.GONE);
            viewContent.setText(bean.getCommunity_content());
            // The address row is shown only when the address is non-empty.
            if (!TextUtils.isEmpty(bean.getCommunity_address())) {
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(bean.getCommunity_address());
            } else {
                llAddress.setVisibility(View.GONE);
            }
            sumComment.setText(bean.getComment_count() + "条评论");
            sumGood.setText(bean.getLike_count() + "人点赞");


            // Type "2" is a video post: the thumbnail is shown, the grid is hidden, and tapping
            // the thumbnail opens VideoPlayActivity with the full video address under "path". Any
            // other type uses the image grid.
            if (bean.getCommunity_type().equals("2")) {
                relVideo.setVisibility(View.VISIBLE);
                customGridview.setVisibility(View.GONE);
                // Declared final so the click listener below can capture it.
                final String community_video_url = bean.getCommunity_video_url();
                String community_video_thumb = bean.getCommunity_video_thumb();
                // The server returns relative paths, which are joined to its base address before
                // loading.
                XImage.loadGoods(imgVideo, "http://www.api.example/" + community_video_thumb);
                imgVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent to = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        to.putExtra("path", "http://media.example/" + community_video_url);
                        startActivity(to);
                    }
                });
            } else {
                // The grid is shown only when there is at least one image; each URL serves as both
                // the thumbnail and the large image.
                if (bean.getImages() != null && bean.getImages().size() > 0) {
                    customGridview.setVisibility(View.VISIBLE);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (String url : bean.getImages()) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                    customGridview.setAdapter(new NineGridViewClickAdapter(getApplicationContext(), imageInfo));
                    // The loader is set on the NineGridView class, not on customGridview. It
                    // prefixes each relative URL with the server base address, and getCacheImage
                    // returning null means it supplies no cached bitmap.
                    NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                        @Override
                        public void onDisplayImage(Context context, ImageView imageView, String url) {
                            XImage.loadGoods(imageView, "http://www.api.example/" + url);
                        }

                        @Override
                        public Bitmap getCacheImage(String url) {
                            return null;
                        }
                    });
                } else {
                    customGridview.setVisibility(View.GONE);
                }
            }

            // A sign of "1" means the user has liked the post, the same flag the like handler
            // toggles.
            if (bean.getSign().equals("1")) {
                ivLike.setBackgroundResource(R.drawable.social_icon_good_s);
            } else {
                ivLike.setBackgroundResource(R.drawable.social_icon_good_n);
            }
            XImage.loadImage(userPic, "http://www.api.example/" + bean.getUser_logo());
            // When the response has no comment list, the previous list and adapter are kept;
            // otherwise lists becomes the new list that the tap handlers index.
            if (bean.getComment() != null) {
                lists = bean.getComment();
                adapter.setData(lists);
                Log.e("listslists", lists.size() + "");
                listview.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Reply prefix put in front of the outgoing comment text; "" for a plain comment.
     */
    String hint = "";
    /**
     * Id of the comment author being replied to; "" for a plain comment, and null before any
     * choice is made.
     */
    private String reply_user_id;


}
