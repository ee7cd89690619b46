/*
 * Lets the user pick one value from each spec group of a goods item, choose a quantity and go on
 * to order editing. onCreate reads the goods from the intent extra "info", shows its default
 * price, image and stock, derives the list of group names, and hands groups, names and price table
 * to PickSpecAdapter, which nests a GridAdapter per group. Both adapters write into this
 * activity's groupMap and specMap. They call back into setData, getSpec and getSpecinfo when a
 * selection changes, so the price, stock, quantity and order key shown here follow the latest
 * matched selection.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.editorder.EditOrderActivity;
import com.dorromex.redbeansalbum.util.XImage;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickSpecActivity extends Activity {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_sub)
    Button tvSub;
    @BindView(R.id.tv_pop_count)
    TextView tvPopCount;
    @BindView(R.id.tv_add)
    Button tvAdd;
    @BindView(R.id.btn_attri_ok)
    Button btnAttriOk;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.m_image)
    ImageView mImage;
    @BindView(R.id.m_close_icon)
    ImageView mCloseIcon;
    private com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.PickSpecAdapter adapter;
    private List<GoodsInfoBean.GoodsSpecBean> goodsSpecListBeen;
    private List<GoodsInfoBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    /**
     * Quantity parsed again from tvPopCount on each tap; the text view holds the current value.
     */
    private int count;
    /**
     * Stock of the current selection as text; when empty, the add button does nothing and ordering
     * is refused.
     */
    private String kc;
    GoodsInfoBean infoBean;
    private FullyLinearLayoutManager mLikeLayoutManager;
    /**
     * Spec name to selected item id; passed by reference to both adapters, which write into it.
     */
    private Map<String, String> groupMap = new HashMap<>();
    /**
     * Spec name to selected item text, filled alongside groupMap.
     */
    private Map<String, String> specMap = new HashMap<>();
    /**
     * Comma-separated selected ids, "-1" until an adapter reports a selection.
     */
    private String spec = "-1";
    /**
     * Underscore key of the last matched price entry, set only by setData and sent with the order;
     * null until an entry matches.
     */
    private String goods_spec;
    private String info;

    public Map<String, String> getGroupMap() {
        return groupMap;
    }

    public Map<String, String> getSpecMap() {
        return specMap;
    }

    public void getSpec(String spec) {
        this.spec = spec;
    }

    public void getSpecinfo(String info) {
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_spec);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            infoBean = (GoodsInfoBean) getIntent().getSerializableExtra("info");
        }
        adapter = new PickSpecAdapter(this);
        tvPrice.setText("¥" + infoBean.getShop_price());
        String original_img = infoBean.getOriginal_img();
        XImage.loadGoods(mImage, "http://shop.example/"+original_img);
        tvKucun.setText("库存" + infoBean.getStore_count());
        kc = infoBean.getStore_count();
        // A failure while reading either list falls back to two empty lists.
        try {
            goodsSpecListBeen = infoBean.getGoods_spec();
            specGoodsPriceBeen = infoBean.getSpec_goods_price();
        } catch (Exception e) {
            goodsSpecListBeen = new ArrayList<>();
            specGoodsPriceBeen = new ArrayList<>();
        }
        // A name is dropped only when it equals the name just before it, so the entries of one
        // group must be consecutive: names color, color, size give [color, size].
        if (goodsSpecListBeen != null) {
            for (int i = 0; i < goodsSpecListBeen.size(); i++) {
               if (i==0){
                   String spec = goodsSpecListBeen.get(i).getSpec_name();
                   list.add(spec);
               }else {
                   String spec1 = goodsSpecListBeen.get(i - 1).getSpec_name();
                   String spec2 = goodsSpecListBeen.get(i).getSpec_name();
                   if (!spec1.equals(spec2)) {
                       list.add(spec2);
                   }
               }
            }
        }
        mLikeLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lv.setLayoutManager(mLikeLayoutManager);
        // The adapter's setData does not notify, so it runs before setAdapter and the first layout
        // already sees the data.
        adapter.setData(goodsSpecListBeen,list,specGoodsPriceBeen);
        lv.setAdapter(adapter);
    }

    /**
     * Distinct group names, one row each in PickSpecAdapter; onCreate can fill it because field
     * initializers run before onCreate.
     */
    List<String> list = new ArrayList<>();


    @OnClick({R.id.tv_add, R.id.btn_attri_ok, R.id.m_close_icon,R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Increments only while the count is below the stock; with no stock value the tap
                // does nothing.
                count=Integer.parseInt(tvPopCount.getText().toString());
                if (!TextUtils.isEmpty(kc)) {
                    if (count < Integer.parseInt(kc)) {
                        count=count+1;
                        tvPopCount.setText("" + count);
                    } else {
                        ToastUtils.showLongToast("超过商品库存");
                    }
                }
                break;
            case R.id.m_close_icon:
                finish();
                break;
            case R.id.tv_sub:
                // The quantity does not go below 1.
                count=Integer.parseInt(tvPopCount.getText().toString());
                if (count>1){
                    count=count-1;
                    tvPopCount.setText("" + count);

                }
                break;
            case R.id.btn_attri_ok:
                // Ordering needs a stock of at least 1; the quantity is sent as the shown text and
                // goods_spec as the last matched key.
                if (TextUtils.isEmpty(kc)){
                    ToastUtils.showLongToastSafe("库存不足");
                }else if (Integer.parseInt(kc)<1){
                    ToastUtils.showLongToastSafe("库存不足");
                }else {
                    Intent intent=new Intent(getApplicationContext(), EditOrderActivity.class);
                    intent.putExtra("goods_id",infoBean.getGoods_id());
                    intent.putExtra("goods_num",tvPopCount.getText().toString());
                    intent.putExtra("goods_spec",goods_spec);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Called by the adapters when the selection key matches a price entry. The image changes only
     * for a non-empty src, and the quantity resets to 1 because the previous count may exceed the
     * new stock.
     */
    public void setData(String src, String priceX, String storeCount, String key) {
        if (!TextUtils.isEmpty(src)){
            XImage.loadGoods(mImage, "http://shop.example/"+src);
        }

        tvPrice.setText("¥" + priceX);
        kc=storeCount;
        tvKucun.setText("库存" + storeCount+"件");
        tvPopCount.setText("1");
        goods_spec=key;
        Log.e("bianhua", src+"---"+priceX+"---"+storeCount+"--"+key);
    }
}
