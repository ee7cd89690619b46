/*
 * Last step of the region picker. It lists the counties under the city id from the intent. On a
 * tap it returns the province, city and county names and ids to its caller and closes. The city
 * and province screens forward this intent untouched, and the address form reads its extras by the
 * same keys.
 */
package com.dorromex.redbeansalbum.ui.news.addfriends.shop.address.city;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 区县
 */

public class CountryActivity extends BaseActivity {


    @BindView(R.id.tv_right_blue)
    TextView tvRightBlue;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_blue)
    TextView tvLeftBlue;
    @BindView(R.id.listview)
    ListView listview;
    CityAdapter adapter;
    List<CityBean> list;
    /**
     * Names and ids received from the city screen. They are copied into the result so the form
     * gets all three levels from a single intent.
     */
    String proviceId,provice,city,cityId;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_country);
        ButterKnife.bind(this);
        tvTitle.setText("区/县");
        adapter = new CityAdapter(this);
        list = new ArrayList<>();
        if (getIntent()!=null){
            provice = getIntent().getStringExtra("provice");
            proviceId = getIntent().getStringExtra("proviceId");
            cityId = getIntent().getStringExtra("cityId");
            city = getIntent().getStringExtra("city");
        }
    }

    @Override
    protected void processLogic() {
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", PreferencesUtils.getString(getApplicationContext(), "token"), new boolean[0]);
        // Regions are requested by parent id: 0 for provinces, the province id for cities, and the
        // city id here.
        params.put("parent_id", cityId, new boolean[0]);
        OkGoRequest.post("https://shop.example//index.php/Api/Goods/getRegionList", getApplicationContext(), params, new JsonCallback<LazyResponse<List<CityBean>>>() {
            @Override
            public void onSuccess(LazyResponse<List<CityBean>> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                progressDialog.dismiss();
                // When the data is null the list view gets no adapter, so no county can be tapped.
                list = bean.getData();
                if (list!=null){
                    adapter.setData(list);
                    listview.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent= new Intent();
                intent.putExtra("proviceId",proviceId);
                intent.putExtra("provice",provice);
                intent.putExtra("city",city);
                intent.putExtra("cityId",cityId);
                // The keys "countyId" and "county" must match the ones AddaddressActivity reads in
                // onActivityResult.
                intent.putExtra("countyId",list.get(position).getId());
                intent.putExtra("county",list.get(position).getName());
                // Returning RESULT_OK with data is what makes the city and province screens pass
                // this intent on and close.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
