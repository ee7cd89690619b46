/*
 * Binds each join request to a row that shows who asked to join which group, with their note and
 * avatar, and the actions allowed for its status.
 */
package com.dorromex.redbeansalbum.ui.contacts.group.applygrouplist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.util.XImage;

import java.util.List;

public class ApplyGroupListAdapter extends BaseQuickAdapter<ApplyGroupListBean, BaseViewHolder> {

    Activity context;

    public ApplyGroupListAdapter(List<ApplyGroupListBean> data, Activity context) {
        super(R.layout.adapter_group_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyGroupListBean item) {
        // Registering the approve and reject buttons sends their taps to the activity's item child
        // click listener.
        helper.setText(R.id.tv_name, item.getUser_nick_name() + "申请加入群  " + item.getGroup_name())
                .setText(R.id.tv_sign, item.getNote())
                .addOnClickListener(R.id.tv_add)
                .addOnClickListener(R.id.tv_no);


        XImage.loadImage((ImageView) helper.getView(R.id.img_photo), "http://www.backend.example/" + item.getUser_logo_thumb());

        String status = item.getStatus();
        // Status 0 (pending) shows both action buttons; status 1 (approved) replaces them with the
        // accepted label. Any other status leaves the three views as they were.
        if (status.equals("0")) {//待处理
            helper.getView(R.id.tv_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_accept).setVisibility(View.GONE);
        } else if (status.equals("1")) {//已同意
            helper.getView(R.id.tv_add).setVisibility(View.GONE);
            helper.getView(R.id.tv_no).setVisibility(View.GONE);
            helper.getView(R.id.tv_accept).setVisibility(View.VISIBLE);
        }
    }
}
