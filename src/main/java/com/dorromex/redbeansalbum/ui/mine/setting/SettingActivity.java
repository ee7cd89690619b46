/*
 * Settings screen that shows and edits local preferences and links to account screens.
 * loadViewLayout binds views, restores two checkbox switches from preferences, and fills in the
 * cache size and app version. onResume fetches the user's center data each time the screen is
 * shown, which keeps the verification label and the authentication_status field current.
 * processLogic and onViewClicked connect rows to other activities, a PgyUpdateManager version
 * check, and a confirm dialog that clears cached data. authentication_status is shared between the
 * network callback that writes it and the verification row handler that reads it.
 */
package com.dorromex.redbeansalbum.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.CenterBean;
import com.dorromex.redbeansalbum.ui.mine.changephone.ChangePhoneActivity;
import com.dorromex.redbeansalbum.ui.mine.feedback.FeedBackActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.changepwd.ChangePwdActivity;
import com.dorromex.redbeansalbum.ui.mine.setting.black.BlackActivity;
import com.dorromex.redbeansalbum.ui.mine.shiming.ShiMingActivity;
import com.dorromex.redbeansalbum.util.DataCleanManage;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.AppUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.WebViewActivity;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import okhttp3.Call;
import okhttp3.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_style)
    LinearLayout layoutStyle;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.lin_clean)
    LinearLayout linClean;
    @BindView(R.id.check_babytime)
    CheckBox checkBabyTime; //宝宝时光机
    @BindView(R.id.check_file)
    CheckBox checkFile;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;

    /**
     * Last verification status from the server; it is null until the first center response
     * arrives.
     */
    private String authentication_status;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitle.setText("系统设置");

        // Both switches default to on when no value has been stored.
        checkBabyTime.setChecked(PreferencesUtils.getBoolean(this, "babytime", true));
        checkFile.setChecked(PreferencesUtils.getBoolean(this, "file", true));
        // Each toggle is written through at once, so there is no save step. The listeners are set
        // after setChecked, so restoring the saved state does not write it back.
        checkBabyTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.putBoolean(SettingActivity.this.getApplicationContext(), "babytime", isChecked);
            }
        });
        checkFile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.putBoolean(SettingActivity.this.getApplicationContext(), "file", isChecked);
            }
        });

        try {
            // If reading the size fails, the label is left blank and screen setup continues.
            cache = DataCleanManage.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            cache = "";
        }
        tvClean.setText(cache);


        String version = AppUtils.getAppVersionName(getApplicationContext());
        tvVersion.setText(version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume picks up a status change made in another screen, such as
        // after submitting verification.
        getUserInfo();
    }

    // 获取当前用户信息
    private void getUserInfo() {
        HttpParams httpParams = new HttpParams();
        // The stored login token identifies the user; the request sends whatever value the
        // preferences hold.
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        OkGoRequest.post("https://www.album-api.example//User/User/center", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<CenterBean>>(getApplicationContext(), false) {
            @Override
            public void onSuccess(LazyResponse<CenterBean> res, Call call, Response response) {
                super.onSuccess(res, call, response);
                CenterBean bean = res.getData();
                // Status codes map to labels: 0 is pending review, 1 is verified, 2 is review
                // failed, and any other value is unverified.
                authentication_status = bean.getAuthentication_status();
                if (authentication_status.equals("0")) {
                    tvShiming.setText("待审核");
                } else if (authentication_status.equals("1")) {
                    tvShiming.setText("已实名");
                } else if (authentication_status.equals("2")){
                    tvShiming.setText("审核失败");
                } else {
                    tvShiming.setText("未实名");
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    @Override
    protected void processLogic() {

        layoutStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ViewSettingActivity.class);
                startActivity(intent);
            }
        });
        llChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChangePhoneActivity.class);
                startActivity(intent);
            }
        });
        llChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChangePwdActivity.class);
                startActivity(intent);
            }
        });
        llShiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the literal first means a null status matches neither value. A tap
                // before the center response arrives, or with status 2 or any other value, opens
                // the verification form.
                if ("0".equals(authentication_status)){
                    ToastUtils.showLongToastSafe("实名审核中...");
                }
                else if ("1".equals(authentication_status)){
                    ToastUtils.showLongToastSafe("您已经实名了!");
                }
                   else {
                    Intent intent1 = new Intent(getApplicationContext(), ShiMingActivity.class);
                    startActivity(intent1);
                }

            }
        });
        llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update check starts only on tap; the listener then shows either the upgrade
                // dialog or the up-to-date toast.
                PgyUpdateManager.register(SettingActivity.this,
                        new UpdateManagerListener() {

                            @Override
                            public void onUpdateAvailable(final String result) {
                                // 将新版本信息封装到AppBean中
                                final AppBean appBean = getAppBeanFromString(result);
                                // The dialog cannot be dismissed with back or an outside touch, so
                                // the user must choose cancel or upgrade.
                                new CircleDialog.Builder(SettingActivity.this)
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setText("有新的版本可以升级啦")
                                        .setNegative("取消", null)
                                        .setPositive("升级", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Downloads from the URL carried in the AppBean
                                                // parsed from the update result.
                                                UpdateManagerListener.startDownloadTask(
                                                        SettingActivity.this,
                                                        appBean.getDownloadURL());
                                            }
                                        }).show();

                            }

                            @Override
                            public void onNoUpdateAvailable() {
                                ToastUtils.showLongToastSafe("最新版本,无需更新");
                            }
                        });
            }
        });
    }

    /**
     * Cache size text shown in tvClean. It is set once in loadViewLayout and is not recomputed
     * after clearing.
     */
    String cache;
    @OnClick( {R.id.btnLeft, R.id.lin_clean, R.id.tv_black, R.id.tv_feedback, R.id.tv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                //关于我们
                Intent intent1 = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity reads the page address from the url extra.
                intent1.putExtra("url", "http://www.album-api.example/User/Public/hongdou_about.html");
                startActivity(intent1);
                break;
            case R.id.btnLeft:
                finish();
                break;
            case R.id.lin_clean:
                // Clearing runs only after confirmation in a dialog that, like the update dialog,
                // ignores back and outside touches.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText((("确定清除缓存?")))
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The normal path and the exception path both set the label to
                                    // 0B and show the same toast, so the user sees the same result
                                    // either way; the exception is only printed.
                                    DataCleanManage.cleanApplicationData(ctx);
                                    tvClean.setText("0B");
                                    ToastUtils.showShortToastSafe("已清除缓存");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    tvClean.setText("0B");
                                    ToastUtils.showShortToastSafe("已清除缓存");
                                }
                            }
                        }).show();
                break;
            case R.id.tv_black:
                //黑名单
                Intent intent2 = new Intent(getApplicationContext(), BlackActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_feedback:
                //意见反馈
                Intent intent2_2 = new Intent(getApplicationContext(), FeedBackActivity.class);
                startActivity(intent2_2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views again after the base class has finished its own onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
