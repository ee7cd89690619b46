/*
 * Form screen that creates a baby record or edits an existing one. processLogic reads the "id" and
 * "go" intent extras: with an id, getInfo fetches that record and fills the fields; without one,
 * the title marks a new entry. Gender and birthday come from bottom popups that set both the
 * visible text and the gender or date fields. The submit button runs isNull before upLoad posts
 * every field plus the id to the addOrEdit endpoint. On a successful save, and on back when go is
 * positive, the screen opens BabyTimeActivity and closes itself with a fade.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

import android.app.ActionBar;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBabyActivity extends BaseActivity {
    /**
     * Shared by both popups: each tap on the gender or birthday field replaces it, and the buttons
     * inside dismiss whichever popup is current.
     */
    PopupWindow mPopWindow;
    @BindView(R.id.edt_name)
            EditText editName;
    @BindView(R.id.edt_gender)
    EditText editGender;
    @BindView(R.id.edt_birth)
    EditText editBirth;
    @BindView(R.id.edt_fatherName)
    EditText editFatherName;
    @BindView(R.id.edt_motherName)
    EditText editMontherName;
    @BindView(R.id.tv_babytime)
    TextView tv_babytime;
    /**
     * Gender code sent as "sex": 0 for the undisclosed label, 1 for male, 2 for female. getInfo
     * and the popup buttons use the same mapping. It starts at 0, so a new record keeps 0 until a
     * button is pressed.
     */
    int gender = 0;
    /**
     * Read from preferences in processLogic and sent with both requests.
     */
    String token = "";
    /**
     * Record id taken from the intent and sent with every upLoad.
     */
    String id = "";
    /**
     * Last confirmed birthday as year-month-day, without zero padding.
     */
    String date = "";
    /**
     * Kept so both popups can be anchored to the screen with showAtLocation.
     */
    View rootView;
    /**
     * Value of the "go" intent extra. When it is positive, back navigation opens BabyTimeActivity
     * instead of only leaving this screen.
     */
    int go;

    @Override
    protected void loadViewLayout() {
        rootView = View.inflate(this, R.layout.activity_addbaby, null);
        setContentView(rootView);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the layout that was just set.
        ButterKnife.bind(this);
    }

    /**
     * Loads an existing record and fills the form. It also switches the submit label to a
     * confirm-changes text and puts the name into the title. A request error shows a toast and
     * closes the screen, so a failed load does not leave an empty edit form open.
     */
    private void getInfo(String id) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        OkGoRequest.post("https://www.app.example//Api/BabyTime/getInfo", this, params, new JsonCallback<LazyResponse<BabyInfoBean>>() {
            @Override
            public void onSuccess(LazyResponse<BabyInfoBean> bean, Call call, Response response) {
                super.onSuccess(bean, call, response);
                editName.setText(bean.getData().getName());
                editBirth.setText(bean.getData().getBirthday());
                // The sex code is mapped back to the labels the popup writes. Any value other than
                // 0, 1 or 2 is still stored in gender but leaves the gender field's text
                // unchanged.
                gender = bean.getData().getSex();
                if (gender == 0)
                    editGender.setText("保密");
                else if (gender == 1) {
                    editGender.setText("男");
                } else if (gender == 2) {
                    editGender.setText("女");
                }
                editFatherName.setText(bean.getData().getDad_name());
                editMontherName.setText(bean.getData().getMom_name());
                tv_babytime.setText("确认修改");
                setActivityTitleName("查看"+bean.getData().getName()+"资料");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShortToast("网络连接错误,请重试!");
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Defaults to 0 when the extra is absent, so back behaves normally unless the caller
        // passes a positive value.
        go = getIntent().getIntExtra("go", 0);
        id = getIntent().getStringExtra("id");
        if(id==null)
            id="";
        Log.e("www", "id:" + id);
        token = PreferencesUtils.getString(this, "token");
        // This reads the extra again and assigns it to id, so when the extra is absent id ends up
        // null rather than the empty string set above. A present id selects edit mode; otherwise
        // the create title is shown.
        if ((id = getIntent().getStringExtra("id")) != null) {
            getInfo(id);
        }else {
            setActivityTitleName("创建宝宝时光");
        }
    }

    /**
     * Posts the form with a string callback and parses the JSON by hand: status 1 means saved, and
     * any other status shows the server's info text. The progress dialog shown here is dismissed
     * first on both success and error.
     */
    private void upLoad() {
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("name", editName.getText().toString());
        params.put("sex", gender);
        params.put("birthday", editBirth.getText().toString());
        params.put("mom_name", editMontherName.getText().toString());
        params.put("dad_name", editFatherName.getText().toString());
        params.put("id", id);
        OkGoRequest.post("https://www.app.example//Api/BabyTime/addOrEdit", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(s);
                    // optInt returns 0 when status is missing, so such a reply takes the failure
                    // branch.
                    if (object.optInt("status") == 1) {
                        ToastUtils.showShortToast("保存成功!");
                        startActivity(new Intent(AddBabyActivity.this, BabyTimeActivity.class));
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        ToastUtils.showShortToast(object.optString("info"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON only prints the stack trace. The dialog is
                    // already gone and no toast appears.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressDialog.dismiss();
                ToastUtils.showShortToast("网络错误,请重试!");
            }
        });
    }

    /**
     * Returns true only when all five fields are non-empty. It checks them in on-screen order and
     * toasts only the first empty one. For example, with the name filled and gender empty, it
     * shows the gender prompt and returns false without checking the rest.
     */
    private Boolean isNull() {
        Boolean go = true;
        if (editName.getText().toString().isEmpty() || editName.getText().toString() == "") {
            ToastUtils.showShortToast("请输入宝宝姓名");
            go = false;
        } else if (editGender.getText().toString().isEmpty() || editGender.getText().toString() == "") {
            ToastUtils.showShortToast("请选择宝宝性别");
            go = false;
        } else if (editBirth.getText().toString().isEmpty() || editBirth.getText().toString() == "") {
            ToastUtils.showShortToast("请选择出生日期");
            go = false;
        } else if (editFatherName.getText().toString().isEmpty() || editFatherName.getText().toString() == "") {
            ToastUtils.showShortToast("请输入爸爸姓名");
            go = false;
        } else if (editMontherName.getText().toString().isEmpty() || editMontherName.getText().toString() == "") {
            ToastUtils.showShortToast("请输入妈妈姓名");
            go = false;
        } else {
            go = true;
        }
        return go;
    }

    @OnClick({R.id.edt_gender, R.id.edt_birth, R.id.tv_babytime, R.id.btnLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_gender:
                // Gender popup spans the screen width. The true argument makes it focusable, and
                // outside touches dismiss it.
                View contentView = LayoutInflater.from(this).inflate(
                        R.layout.item_babytime_pop, null);
                mPopWindow = new PopupWindow(contentView,
                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(contentView);
                mPopWindow.setOutsideTouchable(true);
                contentView.findViewById(R.id.btn_boy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editGender.setText("男");
                        gender = 1;
                        mPopWindow.dismiss();
                    }
                });
                contentView.findViewById(R.id.btn_girl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editGender.setText("女");
                        gender = 2;
                        mPopWindow.dismiss();
                    }
                });
                contentView.findViewById(R.id.btn_secret).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editGender.setText("保密");
                        gender = 0;
                        mPopWindow.dismiss();
                    }
                });
                mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.edt_birth:
                View contentbirView = LayoutInflater.from(this).inflate(
                        R.layout.item_datepick_pop, null);
                mPopWindow = new PopupWindow(contentbirView,
                        ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(contentbirView);
                mPopWindow.setOutsideTouchable(true);
                final DatePicker datePicker = (DatePicker) contentbirView.findViewById(R.id.datePicker);
                // Caps the picker at the current time, so a future birthday cannot be selected.
                datePicker.setMaxDate(new Date().getTime());
                contentbirView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // DatePicker months are zero-based, hence the +1: month index 2 becomes 3.
                        // Single-digit parts are not zero-padded.
                        date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                        editBirth.setText(date);
                        mPopWindow.dismiss();
                    }
                });
                contentbirView.findViewById(R.id.tv_chanel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the popup, leaving the birthday and date unchanged.
                        mPopWindow.dismiss();

                    }
                });
                mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_babytime:
                Log.e("www", "姓名：" + editName.getText().toString() + "性别" + editGender.getText() + "生日" + editBirth.getText()
                        + "父亲名字" + editFatherName.getText() + "母亲名字" + editMontherName.getText());
                // The upload starts only after validation passes, so an empty field never reaches
                // the server.
                if (isNull()) {
                    upLoad();
                }
                break;
            case R.id.btnLeft:
                // Routed through onBackPressed so the toolbar button follows the same go rule as
                // the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A positive go reopens BabyTimeActivity and finishes this screen; otherwise the default
        // back handling applies.
        if (go > 0) {
            startActivity(new Intent(AddBabyActivity.this, BabyTimeActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            super.onBackPressed();
        }
    }
}
