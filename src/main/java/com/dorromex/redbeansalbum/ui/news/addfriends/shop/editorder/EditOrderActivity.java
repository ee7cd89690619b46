/*
 * Builds the order-confirmation screen for one product. It reads the goods id, quantity and spec
 * from the launching intent, posts them to the cart endpoint, and fills the address, goods and
 * price views from the returned EditOrderBean. Tapping the address area opens AddressActivity for
 * a result; a picked address starts a shipping-price request whose answer replaces the shipping
 * label and, through updateAllPrice, the grand total. The static Constant.address_relash flag is
 * shared with other screens: onStop resets it to 0, onResume reloads the order only while it is 0,
 * and a picker result is applied only when it is 100.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.editorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.Constant;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.AddressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.submitorder.SubmitOrderActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

public class EditOrderActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Copied from the launching intent and sent with every order request; goods_id is also sent
     * with the shipping request and passed on to SubmitOrderActivity.
     */
    String goods_id;
    String goods_num;
    String goods_spec;
    /**
     * Last order returned by the server. It is null until the first load succeeds, and
     * updateAllPrice does nothing while it is null.
     */
    EditOrderBean orderBean;
    /**
     * Set either from a picked address or from the server's default address; while it is empty,
     * submitting is blocked with a toast.
     */
    String address_id;
    /**
     * Becomes true after a picker result and is never cleared here, so every later reload keeps
     * the picked address instead of the server default.
     */
    boolean addressChosen;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_order);
        ButterKnife.bind(this);
        tvTitle.setText("填写订单");
        // Extras are read here because getOrderInfo sends them with each request; missing extras
        // leave these fields null.
        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
            goods_num = getIntent().getStringExtra("goods_num");
            goods_spec = getIntent().getStringExtra("goods_spec");
        }


    }

    @Override
    protected void processLogic() {
        getOrderInfo();

        // The empty-address prompt and the filled address card open the same picker with flag 100
        // and request code 100, which onActivityResult checks.
        llAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
                intent.putExtra("flag", 100);
                startActivityForResult(intent, 100);
            }
        });
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
                intent.putExtra("flag", 100);
                startActivityForResult(intent, 100);
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the goods id, the address id and the note text go to SubmitOrderActivity;
                // goods_num and goods_spec are not passed on.
                if (TextUtils.isEmpty(address_id)){
                    ToastUtils.showLongToastSafe("请完善地址信息");
                }else {
                    Intent intent = new Intent(getApplicationContext(), SubmitOrderActivity.class);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("address_id", address_id);
                    intent.putExtra("user_note", edtNote.getText().toString());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onActivityResult before onResume when returning from the picker, so both
        // see the same flag value. The order is reloaded only if the flag is still 0.
        if (Constant.address_relash == 0 ){
            getOrderInfo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting to 0 whenever this screen leaves the foreground means the next onResume
        // reloads the order, unless the flag is set again before this screen returns.
        Constant.address_relash =0 ;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and changes nothing. Otherwise the card is filled
        // straight from the extras, and the shipping price is fetched for the new address id.
        if (data != null) {
            if (requestCode == 100) {
                if (Constant.address_relash == 100) {
                    llAddress.setVisibility(View.VISIBLE);
                    llAddAddress.setVisibility(View.GONE);
                    String name = data.getStringExtra("name");
                    String address = data.getStringExtra("address");
                    address_id = data.getStringExtra("address_id");
                    addressChosen = true;
                    String mobile = data.getStringExtra("mobile");
                    tvName.setText(name);
                    tvAddress.setText(address);
                    tvPhone.setText(mobile);
                    getShippPrice(address_id);
                }
            }
        }
    }

    //获得邮费信息
    private void getShippPrice(String address_id) {
        // Every outcome except a network error ends with a shipping label and a total. A status
        // other than 1, a data value of "0" or empty, or unparsable JSON all count as free
        // shipping. For example, data "12.5" shows ¥12.5 and adds 12.5 to the goods total.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("goods_id", goods_id);
        httpParams.put("address_id", address_id);
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=Cart&a=get_shipping_price", getApplicationContext(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        if (!jsonObject.optString("data").equals("0") && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                            tvYunfei.setText("¥" + jsonObject.optString("data"));
                            updateAllPrice(jsonObject.optString("data"));
                        } else {
                            tvYunfei.setText("¥0");
                            updateAllPrice("0");
                        }
                    } else {
                        tvYunfei.setText("¥0");
                        updateAllPrice("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvYunfei.setText("¥0");
                    updateAllPrice("0");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error only the dialog closes; the shipping and total labels keep
                // whatever they showed before.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Adds shipping to the goods total_fee with BigDecimal so decimal prices add exactly; for
     * example, total_fee 99.9 and shipping "10" give ¥109.9. toPlainString keeps the result out of
     * exponent notation. A value that does not parse as a number leaves the total label unchanged.
     */
    private void updateAllPrice(String shipping) {
        if (orderBean == null || orderBean.getGoodsPrice() == null) {
            return;
        }
        try {
            BigDecimal total = new BigDecimal(String.valueOf(orderBean.getGoodsPrice().getTotal_fee())).add(new BigDecimal(shipping));
            tvAllPrice.setText("¥" + total.toPlainString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //获得订单信息
    public void getOrderInfo() {
        // Each call posts the same goods id, quantity and spec again and replaces orderBean with
        // the response.
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"));
        httpParams.put("goods_id", goods_id);
        httpParams.put("goods_num", goods_num);
        httpParams.put("goods_spec", goods_spec);
        OkGoRequest.post("https://shop.example//index.php?m=Api&c=Cart&a=addCart", getApplicationContext(), httpParams, new JsonCallback<LazyResponse<EditOrderBean>>() {
            @Override
            public void onSuccess(LazyResponse<EditOrderBean> been, Call call, Response response) {
                super.onSuccess(been, call, response);
                progressDialog.dismiss();
                if (been.getData() != null) {
                    orderBean = been.getData();
                    // The shipping request starts before the labels below are written, but its
                    // response arrives later. Its shipping and total therefore overwrite the
                    // server values set at the end of this method.
                    if (addressChosen) {
                        getShippPrice(address_id); // the picked address stays when the order is reloaded
                    } else if (orderBean.getAddressList() != null && !orderBean.getAddressList().equals("")) {
                        // With no picked address, the server's default address is shown and its id
                        // becomes the one used for submitting.
                        llAddress.setVisibility(View.VISIBLE);
                        llAddAddress.setVisibility(View.GONE);
                        tvName.setText(orderBean.getAddressList().getConsignee());
                        tvAddress.setText(orderBean.getAddressList().getAddress());
                        tvPhone.setText(orderBean.getAddressList().getMobile());
                        address_id = orderBean.getAddressList().getAddress_id();
                    } else {
                        // No address at all: the prompt for adding one is shown, and address_id
                        // keeps its earlier value.
                        llAddress.setVisibility(View.GONE);
                        llAddAddress.setVisibility(View.VISIBLE);
                    }
                    // The cart and price parts are read without null checks, so the response must
                    // include them.
                    tvGoodsName.setText(orderBean.getCartList().getGoods_name());
                    tvGoodsNum.setText("x" + orderBean.getCartList().getGoods_num());
                    tvGoodsPrice.setText("¥" + orderBean.getCartList().getGoods_price());
                    XImage.loadGoods(goodsImg, "http://shop.example/" + orderBean.getCartList().getOriginal_img());
                    // A shipping price that is empty or "0" is shown as ¥0.
                    if (!TextUtils.isEmpty(orderBean.getShppingPrice()) && !orderBean.getShppingPrice().equals("0")) {
                        tvYunfei.setText("¥" + orderBean.getShppingPrice());
                    } else {
                        tvYunfei.setText("¥0");
                    }
                    tvTotalNum.setText("共" + orderBean.getGoodsPrice().getNum() + "件");
                    tvGoodsTotalPrice.setText("¥" + orderBean.getGoodsPrice().getTotal_fee());
                    // This total comes from the server as is; updateAllPrice recomputes it later
                    // from total_fee once a shipping price is known.
                    tvAllPrice.setText("¥" + orderBean.getTotalPrice());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
