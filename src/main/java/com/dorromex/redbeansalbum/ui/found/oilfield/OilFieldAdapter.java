/*
 * Draws one machine row from three string fields. is_already_scrap "0" shows the dead image and
 * hides the oil and state views. Otherwise digger_id selects a colored background and is_working
 * selects standby or working. While working, oil_percent picks the fuel icon and the fuel text
 * color. Views are recycled, so each branch sets visibility explicitly rather than relying on the
 * layout defaults.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.redbeansalbum.R;

import java.util.List;

public class OilFieldAdapter extends BaseQuickAdapter<OilFieldBean.DiggerListBean, BaseViewHolder> {
    /**
     * The list passed in is kept as the adapter's data, which is why the activity can change it
     * and then notify.
     */
    public OilFieldAdapter(List<OilFieldBean.DiggerListBean> list, Context context) {
        super(R.layout.oil_field_item, list);
        this.context = context;
    }

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, OilFieldBean.DiggerListBean item) {
        // Both flags are compared with equals directly, so the rows must never hold null in these
        // fields.
        String is_already_scrap = item.getIs_already_scrap();
        String digger_id = item.getDigger_id();
        ImageView imageView = helper.getView(R.id.gif);
        // Scrapped rows hide the animated image, the oil area, the machine image and the state
        // text.
        if (is_already_scrap.equals("0")) {
            imageView.setVisibility(View.GONE);
            helper.getView(R.id.ll_yl).setVisibility(View.GONE);
            helper.getView(R.id.img).setVisibility(View.GONE);
            helper.getView(R.id.img_bg).setBackgroundResource(R.drawable.mine_img_dead);
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_yl).setVisibility(View.VISIBLE);
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
            // Only "1", "2" and "3" set a background. For any other id the recycled view keeps its
            // previous background.
            if (digger_id.equals("1")) {
                helper.getView(R.id.img_bg).setBackgroundResource(R.drawable.mine_img_working_yellow);
            } else if (digger_id.equals("2")) {
                helper.getView(R.id.img_bg).setBackgroundResource(R.drawable.mine_img_working_red);
            } else if (digger_id.equals("3")) {
                helper.getView(R.id.img_bg).setBackgroundResource(R.drawable.mine_img_working_blue);
            }
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            String oil_percent = item.getOil_percent();

            // is_working "0" means standby: white "待机中" text, with the fuel views and the
            // animation hidden.
            if (item.getIs_working().equals("0")) {
                helper.setText(R.id.tv_state, "待机中");
                helper.getView(R.id.img_yl).setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                helper.getView(R.id.tv_yl).setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#ffffff"));


            } else {
                // An empty percentage hides the fuel icon and text.
                if (TextUtils.isEmpty(oil_percent)) {
                    helper.getView(R.id.img_yl).setVisibility(View.GONE);
                    helper.getView(R.id.tv_yl).setVisibility(View.GONE);
                } else {
                    // Only the four exact strings are recognised: "0" and "25" give the red
                    // warning icon, "50" the half icon, and "100" the green full icon. Any other
                    // value such as "75" leaves the fuel views as they were.
                    if (oil_percent.equals("0")) {
                        helper.getView(R.id.img_yl).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_yl).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_yl, Color.parseColor("#ff0000"));
                        helper.getView(R.id.img_yl).setBackgroundResource(R.drawable.mine_img_fuel_warn);
                    } else if (oil_percent.equals("25")) {
                        helper.getView(R.id.img_yl).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_yl).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_yl, Color.parseColor("#ff0000"));
                        helper.getView(R.id.img_yl).setBackgroundResource(R.drawable.mine_img_fuel_warn);
                    } else if (oil_percent.equals("50")) {
                        helper.getView(R.id.img_yl).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_yl).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_yl, Color.parseColor("#fad074"));
                        helper.getView(R.id.img_yl).setBackgroundResource(R.drawable.mine_img_fuel_half);
                    } else if (oil_percent.equals("100")) {
                        helper.getView(R.id.img_yl).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_yl).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_yl, Color.parseColor("#43CD80"));
                        helper.getView(R.id.img_yl).setBackgroundResource(R.drawable.mine_img_fuel_full);
                    }
                }
                // Working rows show the animation and replace the state label with empty text.
                imageView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_state, "");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#ffbb02"));
            }

        }


    }

}
