/*
 * Screen for adding or editing a delivery address. When the launching intent carries an
 * "addressid", the presenter loads that address and fills the form; otherwise the form starts
 * empty. The region is chosen through a chain of province, city and county list screens started
 * with request code 100, and their result sets the three region ids. Pressing save checks the
 * fields in a fixed order and hands them all to the presenter, which posts them and calls showData
 * to close the screen when the save succeeds.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.addaddress;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city.ProvinceActivity;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.dorromex.redbeansalbum.util.currency.Utils;

/**
 * 添加收货地址
 */

public class AddaddressActivity extends BaseActivity implements AddaddressContract.View {


    @BindView(R.id.tv_right_blue)
    TextView tvRightBlue;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.ll_moren)
    LinearLayout llMoren;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Created and attached in loadViewLayout. Every network step goes through it and reports back
     * through the View callbacks below.
     */
    AddaddressPresenter mPresenter;
    /**
     * Region ids sent on save. They are filled either by the picker result in onActivityResult or
     * by the loaded address in listsSuccreed. An empty proviceId is what blocks saving without a
     * region.
     */
    String proviceId,cityId,countyId;
    /**
     * Region names used only as the preset selection of the wheel picker in selectAddress.
     * listsSuccreed overwrites them when an address is loaded.
     */
    private String province="山东省",city="临沂市",district = "兰山区";
    /**
     * Non-empty only when editing. It decides both the title and whether save sends an address id.
     */
    String addressid;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        tvRightBlue.setText("保存");
        tvRightBlue.setVisibility(View.VISIBLE);
        tvTitle.setText("新增收货地址");
        mPresenter = new AddaddressPresenter(this);
        // Attach before lists is called, because the presenter's callbacks reach this screen only
        // through the attached view.
        mPresenter.attachView(this);
        addressid = getIntent().getStringExtra("addressid");
        // A missing or empty extra means a new address. Otherwise the stored address is fetched
        // and the title changes to the edit title.
        if (!TextUtils.isEmpty(addressid)){
            mPresenter.lists(addressid);
            tvTitle.setText("编辑收货地址");
        }
    }

    @Override
    protected void processLogic() {
    }


    @OnClick({R.id.img_back, R.id.tv_right_blue,R.id.tv_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_blue:
                // Checks run in order and stop at the first missing field, so only one toast
                // shows. Only proviceId stands for the region, because both ways of setting it
                // also set cityId and countyId.
                if (TextUtils.isEmpty(etPeople.getText().toString())){
                    ToastUtils.showLongToastSafe("请输入收货人姓名");
                }else if (TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtils.showLongToastSafe("请输入联系电话");
                }else if (TextUtils.isEmpty(proviceId)){
                    ToastUtils.showLongToastSafe("请选择所在地区");
                }else if (TextUtils.isEmpty(etAddress.getText().toString())){
                    ToastUtils.showLongToastSafe("请输入详细地址");
                }else {
                    // In edit mode the real id is passed. For a new address an empty id is passed,
                    // and the presenter then leaves address_id out of the request.
                    if (!TextUtils.isEmpty(addressid))
                        mPresenter.checkData(addressid,etPeople.getText().toString(),etPhone.getText().toString(),etAddress.getText().toString(),proviceId,cityId,countyId,checkbox.isChecked());
                    else
                        mPresenter.checkData("",etPeople.getText().toString(),etPhone.getText().toString(),etAddress.getText().toString(),proviceId,cityId,countyId,checkbox.isChecked());

                }
                break;
            case R.id.tv_region:
                // Hide the soft keyboard before the region list screen opens.
                Utils.HideKeyboard(tvRegion);
                Intent intent = new Intent(getApplicationContext(), ProvinceActivity.class);
                // 100 is the request code onActivityResult checks. ProvinceActivity passes the
                // county screen's result intent back here unchanged.
                startActivityForResult(intent,100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the list screens returns no data, so the previous region and ids stay.
        if (data!=null&&requestCode==100){
            String provice = data.getStringExtra("provice");
            String city = data.getStringExtra("city");
            String countyName = data.getStringExtra("county");
            // These ids replace any ids from a loaded address, so an edit saves the newly chosen
            // region.
            proviceId = data.getStringExtra("proviceId");
            cityId = data.getStringExtra("cityId");
            countyId = data.getStringExtra("countyId");
            // Here the names are joined without separators, while listsSuccreed joins them with
            // dashes.
            tvRegion.setText(provice+city+countyName);
            Log.e("eeeeee",proviceId+"===="+cityId+"----"+countyId);

        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onNetError() {
    }

    /**
     * The presenter calls this only when the save reply has status 1. Closing returns to the
     * screen that opened this one.
     */
    @Override
    public void showData() {
        finish();
    }

    @Override
    public void showDialog() {
        progressDialog.show();
    }

    @Override
    public void dissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void listsSuccreed(AddreaaAddBean bean) {
        etPeople.setText(bean.getConsignee());
        etPhone.setText(bean.getMobile());
        // Only the value 1 marks the default address. Any other value clears the box.
        if (bean.getIs_default()==1){
            checkbox.setChecked(true);
        }else {
            checkbox.setChecked(false);

        }
        etAddress.setText(bean.getAddress());
        province = bean.getProvince_name();
        city = bean.getCity_name();
        district = bean.getDistrict_name();
        tvRegion.setText(province+"-"+city+"-"+district);
        // Appending "" turns the bean's ids into the strings that checkData takes.
        proviceId = bean.getProvince()+"";
        cityId = bean.getCity()+"";
        countyId = bean.getDistrict()+"";
    }

    //选择城市
    private void selectAddress() {
        // Wheel picker preset to the current province, city and district names. Only the province
        // wheel wraps around.
        CityPicker cityPicker = new CityPicker.Builder(AddaddressActivity.this)
                .textSize(14)
                .title(" ")
                .titleBackgroundColor("#f5f5f5")
                .confirTextColor("#248bfe")
                .cancelTextColor("#248bfe")
                .province(province)
                .city(city)
                .district(district)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();

        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                String code = citySelected[3];

                tvRegion.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
            }

            @Override
            public void onCancel() {
            }
        });

    }
}
