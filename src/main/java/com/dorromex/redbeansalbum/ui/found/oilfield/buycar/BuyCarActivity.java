/*
 * Shows three purchasable vehicles and sends the chosen one to PayCarActivity. onCreate requests
 * the list and fills the three price and oil labels only when exactly three entries arrive. It
 * also installs tile listeners that record the choice in flag and highlight that tile. The buy
 * button combines flag with the loaded list to build the payment intent. Any result returned with
 * data from that screen is passed back to this screen's caller before it finishes.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BuyCarActivity extends Activity {

    @BindView(R.id.tv_one_price)
    TextView tvOnePrice;
    @BindView(R.id.tv_one_oil)
    TextView tvOneOil;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.tv_two_oil)
    TextView tvTwoOil;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_price)
    TextView tvThreePrice;
    @BindView(R.id.tv_three_oil)
    TextView tvThreeOil;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    /**
     * 0 means no tile has been chosen yet; 1 to 3 name the tile and are one more than its list
     * index.
     */
    int flag = 0;
    /**
     * Starts as an empty list so the buy check can run before the reply arrives; it is then
     * replaced by the server's list, which may be null.
     */
    List<BuyCarBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_car);
        ButterKnife.bind(this);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lists = new ArrayList<>();
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));//这里需要上传的参数
        OkGoRequest.post("https://www.app-server.example//index.php/Api/Digger/diggerList", getApplicationContext(), params, new JsonCallback<LazyResponse<List<BuyCarBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<BuyCarBean>> listLazyResponse, Call call, Response response) {
                super.onSuccess(listLazyResponse, call, response);
                lists = listLazyResponse.getData();
                if (lists != null) {
                    // With any other count the labels keep their layout text, but lists still
                    // holds the reply, so the buy button can use it.
                    if (lists.size() == 3) {
                        tvOneOil.setText(lists.get(0).getOil_wear());
                        tvTwoOil.setText(lists.get(1).getOil_wear());
                        tvThreeOil.setText(lists.get(2).getOil_wear());
                        tvOnePrice.setText(lists.get(0).getDigger_price() + "/辆");
                        tvTwoPrice.setText(lists.get(1).getDigger_price() + "/辆");
                        tvThreePrice.setText(lists.get(2).getDigger_price() + "/辆");

                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

        // These listeners replace the ones attached during ButterKnife.bind, so tile clicks run
        // here and not through onViewClicked. Each one sets flag and swaps the backgrounds and
        // check images so that exactly one tile looks selected.
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 1;
                llOne.setBackgroundResource(R.drawable.cof_bg4);
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.GONE);
                imgThree.setVisibility(View.GONE);
                llTwo.setBackgroundResource(R.drawable.cof_bg3);
                llThree.setBackgroundResource(R.drawable.cof_bg3);
            }
        });
        llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                llTwo.setBackgroundResource(R.drawable.cof_bg4);
                imgOne.setVisibility(View.GONE);
                imgTwo.setVisibility(View.VISIBLE);
                imgThree.setVisibility(View.GONE);
                llOne.setBackgroundResource(R.drawable.cof_bg3);
                llThree.setBackgroundResource(R.drawable.cof_bg3);
            }
        });
        llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 3;
                llThree.setBackgroundResource(R.drawable.cof_bg4);
                imgOne.setVisibility(View.GONE);
                imgTwo.setVisibility(View.GONE);
                imgThree.setVisibility(View.VISIBLE);
                llTwo.setBackgroundResource(R.drawable.cof_bg3);
                llOne.setBackgroundResource(R.drawable.cof_bg3);
            }
        });
    }

    /**
     * The request code is not checked: any returned Intent, whatever its result code, is forwarded
     * as RESULT_OK and this screen closes. A null Intent, as after a plain back press on the
     * payment screen, keeps it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            setResult(RESULT_OK, data);
            finish();
        }


    }

    /**
     * Only the buy button is handled here; tile ids fall through the switch because their clicks
     * are taken by the listeners set in onCreate.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                if (flag == 0) {
                    ToastUtils.showLongToastSafe("请选择要购买的矿机");
                    return;
                }
                // the list may still be empty while the request is pending
                if (lists != null && flag <= lists.size()) {
                    // flag is 1-based, so choosing the second tile gives flag 2 and reads
                    // lists.get(1). The size check skips the purchase when the reply had fewer
                    // entries than the chosen tile number.
                    Intent intent = new Intent(getApplicationContext(), PayCarActivity.class);
                    intent.putExtra("id", lists.get(flag-1).getId());
                    intent.putExtra("money", lists.get(flag-1).getDigger_price());
                    intent.putExtra("money_rmb", lists.get(flag-1).getDigger_rmb());
                    // Request code 100 marks this launch; onActivityResult handles whatever comes
                    // back.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

}
