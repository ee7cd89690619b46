/*
 * Builds the user's "me" tab. It shows the name and avatar cached in preferences, gold and silver
 * counts fetched from one POST request, and order-state badges fetched from another. It also holds
 * a set of rows that open other screens. onCreateView inflates and binds the views, then wires
 * every listener through onClick(). onResume rereads preferences and fires both requests.
 * onHiddenChanged refetches only gold and silver. Both requests send the stored "token", and every
 * failure path falls back to zeros or hidden badges so that no stale numbers stay on screen. The
 * ButterKnife binding created in onCreateView is released in onDestroyView.
 */
package com.dorromex.redbeansalbum.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.found.oilfield.OilFieldActivity;
import com.dorromex.redbeansalbum.ui.mine.invite.InviteActivity;
import com.dorromex.redbeansalbum.ui.mine.myInformation.MyInforMationActivity;
import com.dorromex.redbeansalbum.ui.mine.myoildepot.MyOilDepotActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.WithdrawalsActivity;
import com.dorromex.redbeansalbum.ui.mine.withdrawals.mygoldlist.MyGoldListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.AddressActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.browserecords.BrowerRecirdsActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.collect.CollectListActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.order.OrderActivity;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.XImage;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends Fragment{
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.img_go_info)
    ImageView imgGoInfo;
    @BindView(R.id.ll_go)
    LinearLayout llGo;
    @BindView(R.id.tv_jk)
    TextView tvJk;
    @BindView(R.id.ll_jinkuang)
    LinearLayout llJinkuang;
    @BindView(R.id.tv_yk)
    TextView tvYk;
    @BindView(R.id.ll_yinkuang)
    LinearLayout llYinkuang;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_kj)
    LinearLayout llKj;
    @BindView(R.id.ll_yk)
    LinearLayout llYk;
    @BindView(R.id.img_ck)
    ImageView imgCk;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_my_ck)
    LinearLayout llMyCk;
    @BindView(R.id.ll_my_shop)
    LinearLayout llMyShop;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so it is only
     * set between those two callbacks.
     */
    Unbinder unbinder;
    LinearLayout ll_collect,ll_browse,ll_address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.em_fragment_me, container, false);
        // Binding must happen before any @BindView field is used; imgCk and imgShop are touched a
        // few lines below.
        unbinder = ButterKnife.bind(this, view);
        btnLeft = (ImageView) view.findViewById(R.id.btnLeft);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // The back button is hidden and the title is set to the tab's own text.
        btnLeft.setVisibility(View.GONE);
        tvTitle.setText("我的");
        // The starting icons are the same ones the llCk click handler sets, so the mine-car tab
        // shows its selected icon before any tap.
        imgCk.setBackgroundResource(R.drawable.social_my_icon_minecar_s);
        imgShop.setBackgroundResource(R.drawable.social_my_icon_shop_n);
        ll_collect=(LinearLayout) view.findViewById(R.id.ll_collect);
        ll_browse=(LinearLayout) view.findViewById(R.id.ll_browse);
        ll_address=(LinearLayout) view.findViewById(R.id.ll_address);
        // Listeners are attached only after ll_collect, ll_browse and ll_address have been found;
        // calling this earlier would dereference null rows.
        onClick();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached profile values are reread on every resume, so values written to preferences while
        // another screen was on top appear when this fragment comes back.
        String nickName = (String) PreferencesUtils.getString(getActivity(), "user_nick_name");
        tvNickName.setText(nickName);
        String photo = (String) PreferencesUtils.getString(getActivity(), "user_logo_thumb");
        // The stored thumb value is appended to a fixed host prefix, so it is expected to be a
        // path relative to that host.
        XImage.loadImage(profileImage, "http://www.app-host.example/" + photo);
        String jinBi = (String) PreferencesUtils.getString(getActivity(), "user_gold");
        String yinBi = (String) PreferencesUtils.getString(getActivity(), "user_silver");
        // Both requests run on every resume, and their callbacks update the views later,
        // asynchronously.
        getGoldAndSilver();
        getOrderNum();
    }


    /**
     * 获取订单数量
     */
    private void getOrderNum() {
        // Posts only the stored token. The reply is expected to hold status, a data string
        // containing an order_count object, and status_0 to status_4 inside that object.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", (String) PreferencesUtils.getString(getActivity(), "token"));
        OkGoRequest.post("https://shop.app-vendor.example//index.php?m=Api&c=User&a=getOrderListNew", getActivity(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.optInt("status");
                    String data = jsonObject.optString("data");
                    String info = jsonObject.optString("info");
                    // Counts are read only when status is 1 and data is non-empty; any other reply
                    // hides all four badges.
                    if (status == 1 && !TextUtils.isEmpty(data)) {
                        JSONObject object = new JSONObject(data);
                        String order_count = object.optString("order_count");
                        // order_count is parsed again as an object; if the key is missing,
                        // optString yields "" and new JSONObject("") throws, which lands in the
                        // catch that hides the badges.
                        JSONObject order = new JSONObject(order_count);
                        // optInt returns 0 for a missing or non-numeric key, which hides that
                        // badge; status_0 is read, but no badge shows it.
                        int status_0 = order.optInt("status_0");//全部订单
                        int status_1 = order.optInt("status_1");//待付款
                        int status_2 = order.optInt("status_2");//待发货
                        int status_3 = order.optInt("status_3");//待收货
                        int status_4 = order.optInt("status_4");//待评论
                        // A badge appears only for a positive count: status_1 = 3 shows "3", while
                        // 0 hides it. Prefixing "" passes a String, because setText(int) would
                        // treat the number as a resource id.
                        if (status_1 > 0) {
                            tvPay.setVisibility(View.VISIBLE);
                            tvPay.setText("" + status_1);
                        } else {
                            tvPay.setVisibility(View.GONE);
                        }
                        if (status_2 > 0) {
                            tvSend.setVisibility(View.VISIBLE);
                            tvSend.setText("" + status_2);
                        } else {
                            tvSend.setVisibility(View.GONE);
                        }
                        if (status_3 > 0) {
                            tvReceive.setVisibility(View.VISIBLE);
                            tvReceive.setText("" + status_3);
                        } else {
                            tvReceive.setVisibility(View.GONE);
                        }
                        if (status_4 > 0) {
                            tvComment.setVisibility(View.VISIBLE);
                            tvComment.setText("" + status_4);
                        } else {
                            tvComment.setVisibility(View.GONE);
                        }
                    } else {
                        tvPay.setVisibility(View.GONE);
                        tvComment.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                        tvReceive.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A malformed body is handled like a failed request: every badge is hidden so
                    // earlier counts do not linger.
                    e.printStackTrace();
                    tvPay.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network or HTTP failures hide the same four badges as the other failure paths.
                super.onError(call, response, e);
                tvPay.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvReceive.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getGoldAndSilver();
        }
    }

    /**
     * 获取金矿和银矿数量
     */
    private void getGoldAndSilver() {
        // Sends the same token as getOrderNum. The data object's user_gold and user_silver values
        // are shown as text without conversion.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", (String) PreferencesUtils.getString(getActivity(), "token"));
        OkGoRequest.post("https://www.app-host.example//index.php/Api/Digger/myGoldAndSilver", getActivity(), httpParams, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.optInt("status");
                    String data = jsonObject.optString("data");
                    String info = jsonObject.optString("info");
                    // A non-1 status, empty data, a parse failure or a network error all set both
                    // counters to "0".
                    if (status == 1 && !TextUtils.isEmpty(data)) {
                        JSONObject object = new JSONObject(data);
                        // optString gives "" for a missing key, so an absent field leaves the
                        // counter blank rather than "0".
                        String jinbi = object.optString("user_gold");
                        String yinbi = object.optString("user_silver");
                        tvJk.setText(jinbi);
                        tvYk.setText(yinbi);
                    } else {
                        tvJk.setText("0");
                        tvYk.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvJk.setText("0");
                    tvYk.setText("0");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tvJk.setText("0");
                tvYk.setText("0");
            }
        });
    }

    private void onClick() {
        // The gold and silver rows open the same list screen and differ only in the "type" extra,
        // "1" or "2".
        llJinkuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyGoldListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        llYinkuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyGoldListActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        //我的订单
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                // An empty order_status opens the full order list. The rows below pass "1" to "4",
                // matching status_1 to status_4 in getOrderNum: pay 1, send 2, receive 3, comment
                // 4.
                intent.putExtra("order_status", "");
                startActivity(intent);
            }
        });
        //待付款
        llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("order_status", "1");
                startActivity(intent);
            }
        });
        //待发货
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("order_status", "2");
                startActivity(intent);
            }
        });
        //待评论
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("order_status", "4");
                startActivity(intent);
            }
        });
        //待收货
        llReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("order_status", "3");
                startActivity(intent);
            }
        });
        //矿井
        llKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OilFieldActivity.class);
                startActivity(intent);
            }
        });
        //跳转提现界面
        tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WithdrawalsActivity.class);
                startActivity(intent);
            }
        });
        //跳转到个人信息界面
        llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyInforMationActivity.class);
                startActivity(intent);
            }
        });
        //图标点击跳转我的个人信息界面
        imgGoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyInforMationActivity.class);
                startActivity(intent);
            }
        });
        //跳转到我的油库界面
        llYk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyOilDepotActivity.class);
                startActivity(intent);
            }
        });
        //切换到矿车标签
        llCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llCk.setBackgroundColor(Color.parseColor("#ffffff"));
                imgCk.setBackgroundResource(R.drawable.social_my_icon_minecar_s);
                tvCk.setTextColor(Color.parseColor("#ffbb02"));
                llMyCk.setVisibility(View.VISIBLE);
                llMyShop.setVisibility(View.GONE);
                llShop.setBackgroundColor(Color.parseColor("#ffbb02"));
                imgShop.setBackgroundResource(R.drawable.social_my_icon_shop_n);
                tvShop.setTextColor(Color.parseColor("#4f210f"));
            }
        });
        //切换到商店标签
        llShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llShop.setBackgroundColor(Color.parseColor("#ffffff"));
                imgShop.setBackgroundResource(R.drawable.social_my_icon_shop_s);
                tvShop.setTextColor(Color.parseColor("#ffbb02"));
                llMyCk.setVisibility(View.GONE);
                llMyShop.setVisibility(View.VISIBLE);
                llCk.setBackgroundColor(Color.parseColor("#ffbb02"));
                imgCk.setBackgroundResource(R.drawable.social_my_icon_minecar_n);
                tvCk.setTextColor(Color.parseColor("#4f210f"));
            }
        });
        //我的收藏
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectListActivity.class);
                startActivity(intent);
            }
        });
        //我的浏览记录
        ll_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BrowerRecirdsActivity.class);
                startActivity(intent);
            }
        });
        //收货地址
        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                startActivity(intent);
            }
        });
        // The share row opens the invite screen and passes no extras.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InviteActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView; the @BindView fields must not be used after
        // this point.
        unbinder.unbind();
    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
    }
}
