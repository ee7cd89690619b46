/*
 * Shows the user's blacklist and lets a long press remove one entry. loadViewLayout binds the
 * views, builds the adapter and posts a request for the list with the stored token. Its callback
 * switches between an empty placeholder and the list. processLogic installs a long-press handler
 * that asks for confirmation, then posts a state change for the pressed entry and closes the
 * screen when the server returns status 1. The list field mData is shared: the fetch replaces it,
 * and the removal handler indexes it by row position.
 */
package com.dorromex.redbeansalbum.ui.mine.setting.black;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.BlackAdapter;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BlackActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Created once in loadViewLayout, but only attached to the list after a non-empty result
     * arrives.
     */
    BlackAdapter adapter;
    @BindView(R.id.ll_notdata)
    LinearLayout llNotdata;
    /**
     * Starts as an empty list and is replaced by whatever the server returns, possibly null.
     */
    private List<BlackBean> mData;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_black);
        // Binding must come after setContentView, since it looks the annotated views up in that
        // layout.
        ButterKnife.bind(this);
        tvTitle.setText("黑名单");
        adapter = new BlackAdapter(this);
        mData = new ArrayList<>();
        // Only starts the request; the views are updated later in the callback.
        getDatas();
    }

    private void getDatas() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this, "token"));
        // The removal request below also sends type 2.
        httpParams.put("type",2);
        OkGoRequest.post("https://www.app.example/index.php/User/Friend/get_user_friend_list", this, httpParams, new JsonCallback<LazyResponse<List<BlackBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<BlackBean>> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                mData = been.getData();
                // A null or empty result, for example zero entries, shows the placeholder and
                // hides the list, so no row can be long-pressed.
                if (mData == null || mData.size() == 0) {
                    llNotdata.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);

                } else {
                    llNotdata.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // Data is handed to the adapter before it is attached, so the first draw
                    // already has the rows.
                    adapter.setData(mData);
                    listview.setAdapter(adapter);

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure only the base handling runs, and both views keep their current
                // visibility.
                super.onError(call, response, e);

            }
        });
    }

    @Override
    protected void processLogic() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The dialog cannot be dismissed by touching outside it or by Back, so the user
                // must choose a button. Cancel has no listener and just closes it.
                new CircleDialog.Builder(BlackActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要移除黑名单吗?")
                        .setNegative("取消", null )
                        .setPositive("确定", new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Shown before the request and dismissed in both the success and
                                // error callbacks.
                                progressDialog.show();
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token",PreferencesUtils.getString(getApplicationContext(),"token"));
                                // position indexes mData, the same list given to the adapter, so
                                // the row pressed maps to its entry's user_friend_id.
                                httpParams.put("to_user_id",mData.get(position).getUser_friend_id());
                                httpParams.put("type",2);
                                OkGoRequest.post("https://www.app.example/index.php/User/Friend/setFriendState", BlackActivity.this, httpParams, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        progressDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // Only status 1 counts as success and closes the
                                            // screen. Any other status shows the server's info
                                            // text.
                                            if (jsonObject.optInt("status")==1){
                                                ToastUtils.showLongToastSafe("移除成功");
                                                finish();
                                            }else {
                                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                            }

                                        } catch (JSONException e) {
                                            // An unparseable body is only logged; the progress
                                            // dialog was already dismissed above.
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
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        // The back arrow simply closes the screen.
        finish();
    }
}
