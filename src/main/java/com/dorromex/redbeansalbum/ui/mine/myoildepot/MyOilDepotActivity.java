/*
 * Screen that shows the user's oil amount, machine count and team count, fetched again from
 * myOilDepot each time it resumes, and opens the ledger list from the title-bar button. The
 * request posts the stored token, and the callback parses the raw string with org.json instead of
 * a typed bean.
 */
package com.dorromex.redbeansalbum.ui.mine.myoildepot;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.net.UrlUtils;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.myoildepotlist.MyOilDepotListActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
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
 * 我的油库: the oil in the user's depot, its machines and team, with the ledger (油库详情).
 */
public class MyOilDepotActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_team)
    TextView tvTeam;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_oil_depot);
        ButterKnife.bind(this);
        tvTitle.setText("我的油库");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("油库详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once in loadViewLayout refreshes the figures after
        // coming back from the ledger or any other screen.
        getOilDepot();
    }

    private void getOilDepot() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        OkGoRequest.post(UrlUtils.myOilDepot, getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // The figures are shown only when status is exactly 1 and data is an object;
                    // optInt returns 0 for a missing status, so that case falls to the else
                    // branch.
                    if (jsonObject.optInt("status") == 1 && data != null) {
                        // optString yields an empty string for a missing key, so a missing
                        // user_oil shows just "L"; for example, user_oil 12.5 shows as "12.5L".
                        tvYl.setText(data.optString("user_oil") + "L");
                        tvCar.setText(data.optString("digger_count") + "辆");
                        tvTeam.setText(data.optString("team_count") + "人");
                    } else {
                        // On failure only the oil amount is reset to 0L; the machine and team
                        // texts keep their earlier or layout values.
                        tvYl.setText("0L");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvYl.setText("0L");
                }
            }
        });
    }

    @Override
    protected void processLogic() {
    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right://油库详情
                startActivity(new Intent(getApplicationContext(), MyOilDepotListActivity.class));
                break;
        }
    }
}
