/*
 * Lets the user report a circle post under one of five fixed categories. The post id arrives as
 * the community_id extra. Tapping a category posts it with the stored token and the category
 * label, and the server's info message is toasted before the screen closes.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends Activity {


    @BindView(R.id.saorao)
    TextView saorao;
    @BindView(R.id.seqing)
    TextView seqing;
    @BindView(R.id.xujia)
    TextView xujia;
    @BindView(R.id.zhapian)
    TextView zhapian;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.guanggao)
    TextView guanggao;
    /**
     * Null when the launching intent lacks the extra. report sends whatever value is stored here.
     */
    String community_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        if(getIntent()!=null){
            community_id=getIntent().getStringExtra("community_id");
        }
    }

    /**
     * tv_send closes the screen without reporting. Every other bound view reports with its own
     * fixed Chinese label as the category.
     */
    @OnClick({R.id.tv_send, R.id.saorao, R.id.seqing, R.id.guanggao, R.id.xujia, R.id.zhapian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                finish();
                break;
            case R.id.saorao:
                report("骚扰");
                break;
            case R.id.seqing:
                report("色情");
                break;
            case R.id.guanggao:
                report("广告");
                break;
            case R.id.xujia:
                report("虚假信息");
                break;
            case R.id.zhapian:
                report("诈骗");
                break;
        }
    }
    /**
     * The label is sent verbatim as complaint_classify. For example, tapping the guanggao entry
     * sends 广告.
     */
    private void report(String complaint_classify) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",PreferencesUtils.getString(getApplicationContext(),"token"));
        httpParams.put("community_id",community_id);
        httpParams.put("complaint_classify",complaint_classify);
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Community/complaintCommunity", ReportActivity.this, httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // Whatever the status, the server's info text is toasted and the screen
                    // closes. Only a body that is not valid JSON leaves the screen open, after the
                    // parse error is logged.
                    if(jsonObject.optInt("status")==1){
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                        finish();
                    }else{
                        ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, java.lang.Exception e) {
                // Network failures go to the base callback only, so the screen stays open for
                // another try.
                super.onError(call, response, e);
            }
        });
    }
}
