/*
 * Shows the detail of one digger item, chosen by the "id" extra, and keeps it refreshed. The view
 * is bound in loadViewLayout, and processLogic wires the refuel button and makes the first
 * getDetail request. getDetail posts the stored token and id, then redraws the title, gold and
 * silver counts, a state picture and the description list from the response. If is_already_scrap
 * is not "0", a Timer posts message 1 to the main-thread handler every ten seconds, and each
 * message calls getDetail again. onDestroy stops the timer.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.oilfielddetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.oilfield.addoil.AddOilActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class OilFieldDetailActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_car1)
    ImageView imgCar1;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_yl)
    ImageView imgYl;
    @BindView(R.id.tv_yl)
    TextView tvYl;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_yl)
    LinearLayout llYl;
    @BindView(R.id.tv_yk)
    TextView tvYk;
    @BindView(R.id.tv_jk)
    TextView tvJk;
    @BindView(R.id.ll_datas)
    LinearLayout llDatas;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    /**
     * Gets the description strings each time a successful response arrives, then is attached to
     * listview.
     */
    OilFeildDetailAdapter adapter;


    /**
     * Item id from the launching intent; getDetail posts it and it is passed on to AddOilActivity.
     */
    String id;

    /**
     * Digger type from the last response; "1", "2" and "3" pick the yellow, red and blue pictures
     * and animations.
     */
    String digger_id;

    private String is_work;

    OilFeildDetailBean detailBean;

    /**
     * Starts at "0" and is replaced by the response's value on each successful load.
     */
    private String is_scrap = "0";

    private List<String> lists;

    private AnimationDrawable animationDrawable;

    /**
     * Only "1" lets the refuel button open AddOilActivity.
     */
    String is_sign;

    /**
     * Any value except "0" turns on the periodic refresh.
     */
    String is_already_scrap;


    @Override
    protected void loadViewLayout() {
        // The ButterKnife fields are valid only after bind, so every view access below must come
        // after it.
        setContentView(R.layout.activity_oil_field_detail);
        ButterKnife.bind(this);

        tvRight.setText("加油");
        tvRight.setVisibility(View.VISIBLE);

        // is_already_scrap is read with equals a few lines down, so the launching intent is
        // expected to carry it.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            is_sign = getIntent().getStringExtra("is_sign");
            is_already_scrap = getIntent().getStringExtra("is_already_scrap");
        }


        lists = new ArrayList<>();
        adapter = new OilFeildDetailAdapter(this);
        //十到六十之间的随机数
        random = new Random();
        if (!is_already_scrap.equals("0")) {
            // The first tick comes after 10 s. The period is time * 1000 = 10 * 1000 ms, fixed at
            // this call, so later changes to time leave the schedule unchanged.
            timer.schedule(task, 10000, time * 1000);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    int min = 10;//最小值
    int max = 60;//最大值
    int time = 10;//初始时间
    Random random;

    /**
     * Runs the task on its own background thread, which is why the task only posts a message and
     * does not touch views.
     */
    private final Timer timer = new Timer();
    /**
     * Sends message 1 to handler, which moves the refresh onto the thread that created handler.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * Fetches the item and redraws the screen. It is called from processLogic, from every timer
     * message and after AddOilActivity returns.
     */
    private void getDetail() {
        String token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        // With no stored token, no request is sent and no dialog is shown.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Showing a dialog while the activity is finishing could fail, so the request still goes
        // out but without the dialog.
        if (!isFinishing()) {
            progressDialog.show();
        }

        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getApplicationContext(), "token", ""));
        params.put("id", id);

        OkGoRequest.post("https://www.app-server.example//index.php/Api/Digger/diggerDetail", getApplicationContext(),
                params, new JsonCallback<LazyResponse<OilFeildDetailBean>>() {
                    @Override
                    public void onSuccess(LazyResponse<OilFeildDetailBean> bean, Call call, Response response) {
                        super.onSuccess(bean, call, response);
                        progressDialog.dismiss();
                        // A null body leaves every view as it was, apart from dismissing the
                        // dialog.
                        if (bean != null) {
                            detailBean = bean.getData();
                            tvTitle.setText(bean.getData().getDigger_number());
                            tvJk.setText(bean.getData().getDug_gold());
                            tvYk.setText(bean.getData().getDug_silver());
                            digger_id = bean.getData().getDigger_id();

                            is_work = detailBean.getIs_work();
                            is_scrap = detailBean.getIs_scrap();
                            oil_percent = detailBean.getOil_percent();
                            // is_work "0" means not working: a scrapped item hides the state,
                            // animation, fuel row and refuel button and shows the dead picture;
                            // otherwise the idle state text is shown with a background coloured by
                            // digger_id.
                            if (is_work.equals("0")) {
                                if (detailBean.getIs_scrap().equals("1")) {
                                    tvState.setVisibility(View.GONE);
                                    imgCar1.setVisibility(View.GONE);
                                    llYl.setVisibility(View.GONE);
                                    tvRight.setVisibility(View.GONE);
                                    imgBg.setBackgroundResource(R.drawable.mine_img_dead);
                                } else {
                                    tvState.setVisibility(View.VISIBLE);
                                    imgCar1.setVisibility(View.GONE);
                                    llYl.setVisibility(View.GONE);
                                    if (digger_id.equals("1")) {
                                        imgBg.setBackgroundResource(R.drawable.mine_img_working_yellow);
                                    } else if (digger_id.equals("2")) {
                                        imgBg.setBackgroundResource(R.drawable.mine_img_working_red);
                                    } else if (digger_id.equals("3")) {
                                        imgBg.setBackgroundResource(R.drawable.mine_img_working_blue);
                                    }
                                }

                            } else {
                                // Working branch: the animation drawable matching digger_id is set
                                // and started; if digger_id is not 1, 2 or 3, no animation starts.
                                imgCar1.setVisibility(View.VISIBLE);
                                if (digger_id.equals("1")) {
                                    imgCar1.setImageResource(R.drawable.animation1);
                                    animationDrawable = (AnimationDrawable) imgCar1.getDrawable();
                                    animationDrawable.start();
                                } else if (digger_id.equals("2")) {
                                    imgCar1.setImageResource(R.drawable.animation2);
                                    animationDrawable = (AnimationDrawable) imgCar1.getDrawable();
                                    animationDrawable.start();
                                } else if (digger_id.equals("3")) {
                                    imgCar1.setImageResource(R.drawable.animation3);
                                    animationDrawable = (AnimationDrawable) imgCar1.getDrawable();
                                    animationDrawable.start();
                                }
                                imgBg.setBackgroundResource(R.drawable.bg_mine_de);
                                tvState.setVisibility(View.GONE);
                                llYl.setVisibility(View.VISIBLE);
                                // Fuel row by percentage: empty hides it; "0" and "25" show the
                                // red warning icon; "50" a yellow half icon; "100" a green full
                                // icon. Any other value leaves the previous icon and colour in
                                // place.
                                if (TextUtils.isEmpty(oil_percent)) {
                                    imgYl.setVisibility(View.GONE);
                                    tvYl.setVisibility(View.GONE);
                                } else if (oil_percent.equals("0")) {
                                    imgYl.setVisibility(View.VISIBLE);
                                    tvYl.setVisibility(View.VISIBLE);
                                    tvYl.setTextColor(Color.parseColor("#ff0000"));
                                    imgYl.setBackgroundResource(R.drawable.mine_img_fuel_warn);
                                } else if (oil_percent.equals("25")) {
                                    imgYl.setVisibility(View.VISIBLE);
                                    tvYl.setVisibility(View.VISIBLE);
                                    tvYl.setTextColor(Color.parseColor("#ff0000"));
                                    imgYl.setBackgroundResource(R.drawable.mine_img_fuel_warn);
                                } else if (oil_percent.equals("50")) {
                                    imgYl.setVisibility(View.VISIBLE);
                                    tvYl.setVisibility(View.VISIBLE);
                                    tvYl.setTextColor(Color.parseColor("#fad074"));

                                    imgYl.setBackgroundResource(R.drawable.mine_img_fuel_half);
                                } else if (oil_percent.equals("100")) {
                                    imgYl.setVisibility(View.VISIBLE);
                                    tvYl.setVisibility(View.VISIBLE);
                                    tvYl.setTextColor(Color.parseColor("#43CD80"));

                                    imgYl.setBackgroundResource(R.drawable.mine_img_fuel_full);
                                }

                            }

                            // An absent or empty desc list hides the whole data section instead of
                            // showing an empty list.
                            lists = bean.getData().getDesc();
                            if (lists == null || lists.isEmpty()) {
                                listview.setVisibility(View.GONE);
                                llDatas.setVisibility(View.GONE);
                            } else {
                                adapter.setData(lists);
                                llDatas.setVisibility(View.VISIBLE);
                                listview.setVisibility(View.VISIBLE);
                                listview.setAdapter(adapter);

                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request keeps the header views from the last success but hides
                        // the description section.
                        progressDialog.dismiss();
                        listview.setVisibility(View.GONE);
                        llDatas.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fuel percentage string from the last successful response, used only by the working branch
     * above.
     */
    private String oil_percent;


    /**
     * Created when the activity object is constructed, so handleMessage runs on that thread, where
     * views may be changed.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // nextInt(60) gives 0 to 59; modulo 51 folds it to 0 to 50, and adding 10
                    // gives 10 to 60. For example, 55 gives 55 % 51 = 4, then 14.
                    time = random.nextInt(max) % (max - min + 1) + min;
                    //请求接口
                    getDetail();
                    Log.e("time1111", time + "");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Cancelling the Timer discards its scheduled task, so no more messages are posted after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        timer.cancel();
        task.cancel();
        task = null;
    }

    @Override
    protected void processLogic() {

        // A view holds one click listener, so whichever of this listener and the ButterKnife
        // binding for tv_right is set last handles the button.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("1111111111111", "11111111111111");
                // If not signed in, a toast asks the user to sign in first (您还没签到,请先去签到吧) instead
                // of opening the refuel screen.
                if (is_sign.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), AddOilActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("digger_id", digger_id);
                    // Request code 100 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.showLongToastSafe("您还没签到,请先去签到吧");
                }

            }
        });
        // Initial load. Unlike the timer refresh, it runs whatever is_already_scrap says.
        getDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A reload happens only when AddOilActivity returns a result intent under code 100; a
        // return with no data leaves the screen as it was.
        if (data != null) {
            if (requestCode == 100) {
                getDetail();
            }
        }
    }

    /**
     * Only btnLeft has a case here, and it closes the screen; a tv_right click reaching this
     * method falls through the switch and does nothing.
     */
    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
