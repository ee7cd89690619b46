/*
 * Lets the user rate and review one goods: the order and goods ids come from the launching intent,
 * the goods image is shown, and submit posts the text and a whole-star rating with the saved
 * token. Blank text is refused before any request, a progress dialog covers the request, and the
 * screen closes only when the server answers status 1.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 评价: review one goods of a received order (extras order_id, goods_id, goods_img) with stars and a text.
 */
public class CommentActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.img_comment_goods)
    ImageView imgGoods;
    @BindView(R.id.rb_goods_rank)
    RatingBar rbGoodsRank;
    @BindView(R.id.edt_comment)
    EditText edtComment;

    /**
     * Read from the intent in processLogic and sent unchanged with the review; either is null if
     * the extra was not supplied.
     */
    private String order_id;
    private String goods_id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("评价");
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        // goods_img is treated as a path under the shop host and gets the host prefix.
        XImage.loadGoods(imgGoods, "http://shop.example/" + getIntent().getStringExtra("goods_img"));
    }

    @OnClick({R.id.btnLeft, R.id.tv_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_comment_submit:
                // Trimmed first, so text made only of spaces counts as empty and is rejected with
                // a toast.
                String content = edtComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToastSafe("请输入评价内容");
                    return;
                }
                // The rating is cut down to a whole number: 3.5 stars is sent as 3, and 0 stays 0.
                submit(content, (int) rbGoodsRank.getRating());
                break;
        }
    }

    private void submit(String content, int rank) {
        // Shown before the request and dismissed first thing in both callbacks, so it never stays
        // up after a reply or a failure.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("order_id", order_id);
        httpParams.put("goods_id", goods_id);
        httpParams.put("content", content);
        httpParams.put("goods_rank", rank);
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=User&a=add_comment", getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server's info message is always shown; only status 1 closes the screen,
                    // so a refused review keeps the typed text for another try.
                    ToastUtils.showShortToastSafe(jsonObject.getString("info"));
                    if (jsonObject.getInt("status") == 1) {
                        finish();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no info or status, is only logged and the
                    // screen stays open.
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
}
