/*
 * Shows one shop product: it loads the detail through GoodsInfoPresenter, then fills a looping
 * image banner, the prices, the view, sales and postage text, the favourite state and a comment
 * list. From here the user can open the spec picker or the full comment list, or go back. The
 * product id comes from the launching Intent and is reused for every request and every Intent this
 * screen starts. goodsInfo stays null until showData receives a bean, so click handlers that need
 * it return early before then. Favouriting is posted directly from this screen, and a successful
 * post updates both the heart icon and the cached is_collect flag, so the next tap sends the
 * opposite type.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.adapter.AddGoodsAdapter;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.editorder.EditOrderActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.goods.commentlist.CommentListActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.widget.TranslucentScrollView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfoActivity extends BaseActivity implements GoodsInfoContract.View, View.OnClickListener {
    /**
     * Read from the "goods_id" extra; it defaults to 0 when the extra is absent, and that 0 is
     * then sent as the id.
     */
    int goods_id;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.img_goods_car)
    ImageView imgGoodsCar;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.img_beak)
    ImageView imgBeak;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.mScrollView)
    TranslucentScrollView mScrollView;
    /**
     * Full banner image URLs; cleared before each refill in showData so a repeated load does not
     * duplicate pages.
     */
    private List<String> imgurllist = new ArrayList<>();
    @BindView(R.id.mCb)
    ConvenientBanner mCb;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_looking)
    TextView tvLooking;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AddGoodsAdapter adapter;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.img_beak_to)
    ImageView imgBeakTo;
    @BindView(R.id.img_menu_to)
    ImageView imgMenuTo;
    @BindView(R.id.img_goods_car_to)
    ImageView imgGoodsCarTo;
    @BindView(R.id.rl_bar_to)
    RelativeLayout rlBarTo;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    private List<GoodsInfoBean.GoodsCommentBean>commentlists;
    private CommentListAdapter2 commentListAdapter;
    /**
     * The last bean received from the presenter; null until the first successful load. Its
     * is_collect field decides which type the favourite toggle sends.
     */
    GoodsInfoBean goodsInfo;
    GoodsInfoPresenter mPresenter;
    private View rootview;
    @Override
    protected void loadViewLayout() {
        rootview = View.inflate(this,R.layout.activity_goods_info,null);

        setContentView(R.layout.activity_goods_info);
        // Binding must follow setContentView, because ButterKnife looks up the @BindView ids in
        // the inflated layout.
        ButterKnife.bind(this);
        goods_id=getIntent().getIntExtra("goods_id",0);
        mPresenter=new GoodsInfoPresenter(this);
        adapter=new AddGoodsAdapter(this);
        // Attaching the view is what lets the presenter's responses reach showData; until then the
        // presenter drops them.
        mPresenter.attachView(this);
        commentlists=new ArrayList<>();
        // Only the layout manager is set here; the comment adapter is bound to rv later, once data
        // arrives.
        rv.setLayoutManager(new LinearLayoutManager(ctx));
    }

    @Override
    protected void processLogic() {
    // Starts the asynchronous detail request; the result comes back through showData, or through
    // onNetError on failure.
    mPresenter.lists(goods_id);
    tvComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getApplicationContext(), CommentListActivity.class);
            // CommentListActivity receives the id as a string under "id", unlike the int
            // "goods_id" extra this screen reads.
            intent.putExtra("id",goods_id+"");
            startActivity(intent);
        }
    });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * img_beak and img_beak_to both close the screen, and tv_add_cart and tv_class both open the
     * spec picker with the whole bean. img_goods_car, img_collect and tv_collect are bound but do
     * nothing, so favouriting reacts only to the ll_collect container.
     */
    @OnClick({R.id.img_beak, R.id.tv_add_cart, R.id.img_goods_car, R.id.ll_collect, R.id.tv_class, R.id.tv_price, R.id.tv_price_1, R.id.img_beak_to, R.id.img_collect, R.id.tv_collect})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_beak:
                this.finish();
                break;
            case R.id.tv_add_cart:
                // Before the detail has loaded there is no bean to hand over, so the tap is
                // ignored.
                if (goodsInfo == null) break;
                intent=new Intent(getApplicationContext(), PickSpecActivity.class);
                intent.putExtra("info",goodsInfo);
                startActivity(intent);
                break;
            case R.id.img_goods_car:
                break;
            case R.id.ll_collect:
                if (goodsInfo == null) break;
                // The request type is the opposite of the current state: an already favourited
                // product ("1") sends "2" to remove, and any other value sends "1" to add.
                if (goodsInfo.getIs_collect().equals("1")){
                    collectGoods("2");
                }else {
                    collectGoods("1");
                }
                break;
            case R.id.tv_class:
                if (goodsInfo == null) break;
                intent=new Intent(getApplicationContext(), PickSpecActivity.class);
                intent.putExtra("info",goodsInfo);
                startActivity(intent);
                break;
            case R.id.img_beak_to:
                this.finish();
                break;
            case R.id.img_collect:
                break;
            case R.id.tv_collect:
                break;
        }
    }
    /**
     * Posts the favourite change with the stored token, the type and goods_id, and shows the
     * progress dialog until either callback dismisses it. Only a response with status 1 changes
     * the UI. Any other status just shows the server's info message as a toast, and a body that is
     * not JSON is only logged.
     */
    private void collectGoods(final String type) {
        progressDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(getApplicationContext(), "token"), new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("goods_id", goods_id, new boolean[0]);
        OkGoRequest.post("https://shop.example/index.php/Api/Goods/collectGoods", getApplicationContext()
                , httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                                // Type "2" means the product was removed from favourites, so the
                                // label, icon and cached flag go to the unfavourited state; any
                                // other type means it was added. Updating goodsInfo makes the next
                                // ll_collect tap send the right type.
                                if (type.equals("2")){
                                    tvCollect.setText("收藏");
                                    goodsInfo.setIs_collect("0");
                                    imgCollect.setBackgroundResource(R.drawable.icon_heart_n);
                                }else {
                                    tvCollect.setText("已收藏");
                                    goodsInfo.setIs_collect("1");
                                    imgCollect.setBackgroundResource(R.drawable.icon_heart_s);
                                }
                            } else {
                                ToastUtils.showLongToastSafe(jsonObject.optString("info"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Dismissing here as well as in onSuccess means the dialog does not stay
                        // up after a failed request.
                        super.onError(call, response, e);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * An empty result leaves the screen as it is.
     */
    @Override
    public void onEmpty() {

    }

    /**
     * Called by the presenter when a request fails; nothing on screen changes, and goodsInfo keeps
     * its previous value.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void showData(GoodsInfoBean info) {
        // A null bean is ignored entirely, leaving goodsInfo and the views untouched.
        if(info!=null){
            goodsInfo = info;
            // is_on_sale "0" marks the product as off sale: the user gets a toast and the screen
            // closes without filling any view.
            if (goodsInfo.getIs_on_sale().equals("0")){
                ToastUtils.showLongToastSafe("该商品已下架");
                this.finish();
            }else {
                imgurllist.clear();
                // Gallery entries are relative paths; each is prefixed with the shop host before
                // it goes to the banner.
                for (int i=0;i<goodsInfo.getGoods_gallery().size();i++){
                    imgurllist.add("http://shop.example/"+goodsInfo.getGoods_gallery().get(i));
                }
                // Pages are built by ImageViewHolder. The banner advances every 3000 ms, loops and
                // centres its dot indicator. Item clicks are received but do nothing.
                mCb.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                    @Override
                    public ImageViewHolder createHolder() {
                        return new ImageViewHolder();
                    }
                }, imgurllist)
                    .setPageIndicator(new int[]{R.drawable.ponit_normal, R.drawable.point_select})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(3000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }).setCanLoop(true);

                tvGoodsName.setText(goodsInfo.getGoods_name());
                tvPrice.setText("¥" + goodsInfo.getShop_price());
                tvPrice1.setText("¥" + goodsInfo.getMarket_price());
                // The strike-through marks the market price. ANTI_ALIAS_FLAG is included because
                // setFlags replaces the whole flag set rather than adding to it.
                tvPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
                tvLooking.setText(goodsInfo.getClick_count() + "次浏览");
                tvSell.setText("已售出" + goodsInfo.getSales_sum() + "件");
                // When postage is empty the label is still shown, so the row never goes blank.
                if (TextUtils.isEmpty(info.getPostage())){
                    tvUpdate.setText("快递：");
                }else {
                    tvUpdate.setText("快递：" + goodsInfo.getPostage());
                }
                tvGood.setText(goodsInfo.getFavorable_rate());
                tvComment.setText(info.getComment_count()+"条评论");
                // Sets the initial favourite state; any value other than "1" counts as not
                // favourited.
                if (goodsInfo.getIs_collect().equals("1")) {
                    tvCollect.setText("已收藏");
                    imgCollect.setBackgroundResource(R.drawable.icon_heart_s);
                } else {
                    tvCollect.setText("收藏");
                    imgCollect.setBackgroundResource(R.drawable.icon_heart_n);
                }
                // The comment adapter is rebuilt with this bean's list on each load and attached
                // to rv. The count shown in tvComment comes from comment_count, not from the size
                // of this list.
                commentlists=goodsInfo.getGoods_comment();
                Log.e("commentlists",""+commentlists.size());
                commentListAdapter=new CommentListAdapter2(commentlists,this);
                commentListAdapter.bindToRecyclerView(rv);
                ll_comment.setVisibility(View.GONE);
                tvContext.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void isCollectSucreed(String type) {
        if (type.equals("2")){
            tvCollect.setText("收藏");
            goodsInfo.setIs_collect("0");
            imgCollect.setBackgroundResource(R.drawable.icon_heart_n);
        }else {
            tvCollect.setText("已收藏");
            goodsInfo.setIs_collect("1");
            imgCollect.setBackgroundResource(R.drawable.icon_heart_s);
        }
    }

    /**
     * Banner page holder: createView makes one centre-cropped ImageView per page, and UpdateUI
     * loads that page's URL into it.
     */
    public class ImageViewHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;


        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            //数据绑定
            RequestOptions options = new RequestOptions();
            // A grey placeholder shows while Glide loads the page image.
            options.placeholder(new ColorDrawable(Color.parseColor("#cccccc")));
            // Glide is tied to the Activity rather than to the passed context, so loads follow
            // this screen's lifecycle.
            Glide.with(GoodsInfoActivity.this)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    private PopupWindow mPopWindow;
    private TextView tv_pop_count;
    /**
     * Handles the quantity popup's buttons. tv_add and tv_sub change the count in tv_pop_count,
     * btn_attri_ok opens the order editor with that count, and the blank area or the close icon
     * dismisses the popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                int num = Integer.parseInt(tv_pop_count.getText().toString());
                // With no stock value the count is left unchanged. Otherwise it rises by one while
                // it is below stock: with stock "3", a count of 2 becomes 3, and a count of 3
                // shows the over-stock toast.
                if(TextUtils.isEmpty(goodsInfo.getStore_count()))return;
                if(num<Integer.parseInt(goodsInfo.getStore_count())){
                    num++;
                    tv_pop_count.setText(num+"");
                }else{
                    ToastUtils.showLongToast("超过商品库存");
                }
                break;
            case R.id.tv_sub:
                int num2 = Integer.parseInt(tv_pop_count.getText().toString());
                // The count never drops below 1: 2 becomes 1, and 1 stays 1.
                if(num2>1){
                    num2--;
                    tv_pop_count.setText(num2+"");
                }
                break;
            case R.id.btn_attri_ok:
                Intent intent=new Intent(getApplicationContext(), EditOrderActivity.class);
                intent.putExtra("goods_id",goods_id+"");
                intent.putExtra("goods_num",tv_pop_count.getText().toString());
                // The id and quantity are passed as strings, and the spec is always empty on this
                // path.
                intent.putExtra("goods_spec","");
                startActivity(intent);
                break;
            case R.id.ll_blank:
                if (mPopWindow != null) mPopWindow.dismiss();
                break;
            case R.id.iv_colse:
                if (mPopWindow != null) mPopWindow.dismiss();
                break;
        }
    }

}
