/*
 * Shows a group's name, description, creation time and logo for the group named by the
 * group_emchat_id intent extra, and lets the user go on to apply to join it. loadViewLayout binds
 * the views and reads the extra. processLogic then requests the group info, and its success
 * handler fills the views and stores group_id. Tapping apply hands that group_id to
 * ApplyGroupActivity, so it is only set once the info request has succeeded.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.addgroup;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.contacts.group.GroupInfo;
import com.dorromex.redbeansalbum.ui.contacts.group.applygroup.ApplyGroupActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.TimeUtils;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请加群
 */
public class AddGroupActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Read from the launching intent in loadViewLayout and sent as the lookup key of the info
     * request.
     */
    String group_emchat_id;
    GroupInfo groupInfo;
    /**
     * Filled only by a successful info response; until then it is null, and the apply screen
     * receives a null extra.
     */
    String group_id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_group);
        ButterKnife.bind(this);

        tvTitle.setText("申请加群");


        if (getIntent() != null) {
            group_emchat_id = getIntent().getStringExtra("group_emchat_id");
        }

    }

    @Override
    protected void processLogic() {
        // Uses group_emchat_id, so it depends on loadViewLayout having read the extra first.
        getGroupInfo();
    }

    private void getGroupInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("group_emchat_id", group_emchat_id);
        OkGoRequest.post("https://www.backend.example//index.php/Group/Group/get_group_info", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<GroupInfo>>() {
            @Override
            public void onSuccess(LazyResponse<GroupInfo> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                // A response without data leaves all views and group_id untouched.
                if (result.getData() != null) {
                    groupInfo = result.getData();
                    group_id = groupInfo.getGroup_id();
                    tvName.setText(groupInfo.getGroup_name());
                    tvAbout.setText(groupInfo.getGroup_about());
                    // Appends three zeros to the creation time as text, which scales it by 1000,
                    // so 1500000000 becomes 1500000000000 before formatting.
                    String time = TimeUtils.stampToDate(groupInfo.getGroup_create_time() + "000");
                    tvTime.setText(time);
                    String logo = groupInfo.getGroup_logo();
                    // The logo value is a relative path joined onto the server host.
                    XImage.loadGroup(profileImage, "http://www.backend.example/" + logo);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                Intent intent = new Intent(getApplicationContext(), ApplyGroupActivity.class);
                // Passes group_id, not the chat id, because the apply request is keyed by
                // group_id.
                intent.putExtra("group_id", group_id);
                startActivity(intent);
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
