/*
 * Shows a baby's growth record as a column of year labels and hands a chosen year back to the
 * calling screen. The baby id and name come from the starting intent. The saved token and the id
 * are posted to the growth-log endpoint, and the returned years fill the first few of 19 prebuilt
 * labels while the rest are hidden. Tapping a year label, or an OK result from either child
 * screen, finishes with RESULT_OK and a "year" extra. The back button finishes without setting any
 * result.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

 //宝宝成长记录
public class BabyGrowthTreeActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.TextView2)
    TextView TextView2;
    @BindView(R.id.TextView3)
    TextView TextView3;
    @BindView(R.id.TextView8)
    TextView TextView8;
    @BindView(R.id.TextView9)
    TextView TextView9;
    @BindView(R.id.TextView10)
    TextView TextView10;
    @BindView(R.id.TextView11)
    TextView TextView11;
    @BindView(R.id.TextView12)
    TextView TextView12;
    @BindView(R.id.TextView14)
    TextView TextView14;
    @BindView(R.id.TextView15)
    TextView TextView15;
    @BindView(R.id.TextView16)
    TextView TextView16;
    @BindView(R.id.TextView17)
    TextView TextView17;
    @BindView(R.id.TextView18)
    TextView TextView18;
    @BindView(R.id.TextView19)
    TextView TextView19;
    @BindView(R.id.TextView20)
    TextView TextView20;
    @BindView(R.id.TextView21)
    TextView TextView21;
    @BindView(R.id.TextView22)
    TextView TextView22;
    @BindView(R.id.TextView23)
    TextView TextView23;
    @BindView(R.id.TextView24)
    TextView TextView24;
    @BindView(R.id.TextView25)
    TextView TextView25;
     /**
      * Baby id from the "id" extra, -1 when the extra is absent; it is sent to the server as an
      * int and to child screens as a string.
      */
     int id;
    /**
     * Baby name from the intent, used only as the title prefix; a missing extra shows as "null"
     * through string concatenation.
     */
    String baby_name="";
    /**
     * Server data for this baby, set in the success callback and never left null there, so
     * showYears and hideView can read its year list.
     */
    BabyGrowthTreeBean babyGrowthTreeBean;
    /**
     * Year labels in display order: index i shows the i-th year, so this order decides which label
     * gets which year.
     */
    List<TextView> textViews;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_baby_tree);
        ButterKnife.bind(this);
        id =getIntent().getIntExtra("id",-1);
        baby_name=getIntent().getStringExtra("baby_name");
        tvTitle.setText(baby_name+"成长记录");
        Log.d(TAG, "loadViewLayout: "+id+baby_name);
    }

    @Override
    protected void processLogic() {
        // Built before the request goes out because the callback indexes into this list; its 19
        // labels cap how many years can be shown.
        textViews=new ArrayList<TextView>();
        textViews.add(TextView2);
        textViews.add(TextView3);
        textViews.add(TextView8);
        textViews.add(TextView9);
        textViews.add(TextView10);
        textViews.add(TextView11);
        textViews.add(TextView12);
        textViews.add(TextView14);
        textViews.add(TextView15);
        textViews.add(TextView16);
        textViews.add(TextView17);
        textViews.add(TextView18);
        textViews.add(TextView19);
        textViews.add(TextView20);
        textViews.add(TextView21);
        textViews.add(TextView22);
        textViews.add(TextView23);
        textViews.add(TextView24);
        textViews.add(TextView25);
        getBabyTreeYears();
    }

    private void getBabyTreeYears(){
        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferencesUtils.getString(this,"token"));
        httpParams.put("id",id);
        // Asynchronous post; the labels keep their layout text until a callback runs.
        OkGoRequest.post("https://www.albumserver.example//Api/BabyTime/growUpLog", ctx,httpParams,new JsonCallback<LazyResponse<BabyGrowthTreeBean>>() {
            @Override
            public void onSuccess(LazyResponse<BabyGrowthTreeBean> babyGrowthTreeBeanLazyResponse, Call call, Response response) {
                super.onSuccess(babyGrowthTreeBeanLazyResponse, call, response);
                babyGrowthTreeBean=babyGrowthTreeBeanLazyResponse.getData();
                // No data is treated as zero years, so showYears adds nothing and hideView then
                // hides all 19 labels.
                if(babyGrowthTreeBean==null){
                    babyGrowthTreeBean=new BabyGrowthTreeBean();
                    babyGrowthTreeBean.setYear_list(new ArrayList<String>());
                }
                // Filling covers indexes 0 to n-1 and hiding covers n to 18; for example 3 years
                // keep TextView2, TextView3 and TextView8 and hide the other 16.
                showYears();
                hideView();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure neither showYears nor hideView runs, so every label keeps its layout
                // text and stays visible.
                super.onError(call, response, e);
            }
        });
    }

    private void showYears(){
        final List<String> yearList=babyGrowthTreeBean.getYear_list();
        // Assumes no more years than labels; a 20th year would index past the end of textViews and
        // throw.
        for (int i=0;i<yearList.size();i++) {
            final int j=i;
            String s = yearList.get(i);
            StringBuilder s1 = new StringBuilder();
            // The label is built from the first four characters of the year string, so each entry
            // must be at least four characters long, e.g. "2021" shows as "2021".
            s1.append(s.charAt(0)).append("").append(s.charAt(1)).append("").append(s.charAt(2)).append("").append(s.charAt(3));
            textViews.get(i).setText(s1.toString());
            // The tag keeps the full year string on the view.
            textViews.get(i).setTag(s);
            // Replaces the click listener that ButterKnife set on the same view, so a label
            // holding a year returns that year and no longer reaches onViewClicked.
            textViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // j is a final copy of the loop index, so each listener returns the year it
                    // was built for.
                    intent.putExtra("year",yearList.get(j));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    private void hideView(){
        for (int i=babyGrowthTreeBean.getYear_list().size();i<textViews.size();i++){
            textViews.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * The switch below only reacts to the ids it names; clicks on the other bound views do
     * nothing.
     */
    @OnClick({R.id.btnLeft, R.id.TextView2, R.id.TextView3, R.id.TextView8, R.id.TextView9, R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView14, R.id.TextView15, R.id.TextView16, R.id.TextView17, R.id.TextView18, R.id.TextView19, R.id.TextView20, R.id.TextView21, R.id.TextView22, R.id.TextView23, R.id.TextView24, R.id.TextView25, R.id.imageView, R.id.imageView2, R.id.imageView3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                 // Both child screens get the id as a string, not the int this screen received.
                 Intent intent=new Intent(this, PushBabyActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("id",id+"");
                startActivityForResult(intent,1001);
                break;
            case R.id.btnLeft:
                // Closing without setResult leaves the default cancelled result, which makes the
                // caller reload its page.
                finish();
                break;
            case R.id.imageView3:
                intent = new Intent(this, AddBabyActivity.class);
                intent.putExtra("id",id+"");
                startActivityForResult(intent,1001);
        }
    }

    /**
     * Either child's OK result closes this screen with RESULT_OK and the current year, e.g.
     * "2024", in the "year" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001&&resultCode==RESULT_OK){
            Log.e("www","recieve");
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            Intent intent=new Intent();
            intent.putExtra("year",format.format(new Date()));
            setResult(RESULT_OK,intent);
            finish();
        }
        // An OK result for request 1002 ends this screen with result code 0, the value of
        // RESULT_CANCELED.
        if(requestCode==1002&&resultCode==RESULT_OK){
            setResult(0);
            finish();
        }

    }
}
