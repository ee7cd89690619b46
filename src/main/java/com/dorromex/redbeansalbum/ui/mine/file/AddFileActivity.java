/*
 * Lets the user create or edit a single personal record: name, gender, birth date, native place,
 * ethnicity and parents' names. On start it asks AddFilePresenter for the record stored under the
 * login token. showData fills the form and switches to edit mode, onEmpty switches to create mode,
 * and all three presenter callbacks dismiss the progress dialog shown in loadViewLayout. Gender
 * and birth date come from bottom popups, and the create/save button checks every field before
 * posting. Every exit path, including back and a successful save, opens FileBookActivity and
 * finishes this screen.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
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

public class AddFileActivity extends BaseActivity implements AddFileConstract.View {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edt_sex)
    EditText editGender;
    @BindView(R.id.edt_birth)
    EditText edt_birth;
    @BindView(R.id.edtNative)
    EditText edtNative;
    @BindView(R.id.edtNation)
    EditText edtNation;
    @BindView(R.id.edt_fatherName)
    EditText edtFatherName;
    @BindView(R.id.edtMotherName)
    EditText edtMotherName;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    /**
     * Holds whichever popup (gender or date) was opened last; that popup's own buttons dismiss it
     * through this field.
     */
    PopupWindow mPopWindow;
    /**
     * The inflated root is kept so popups can be anchored to the bottom of this window.
     */
    View rootView;

    /**
     * Numeric gender sent as "sex": 0 undisclosed, 1 male, 2 female, always set together with the
     * text in editGender.
     */
    int gender = 0;
    String token = "";

    /**
     * True selects the "created" success message and false the "saved" one; showData and onEmpty
     * set it from the server reply.
     */
    Boolean isFirst = true;


    @Override
    protected void loadViewLayout() {
        // The dialog is shown before the layout exists and stays up until showData, onEmpty or
        // onNetError dismisses it.
        progressDialog.show();
        rootView = View.inflate(this, R.layout.activity_addfile, null);
        setContentView(rootView);
        ButterKnife.bind(this);
    }

    AddFileConstract.Presenter presenter;

    @Override
    protected void processLogic() {
        token = PreferencesUtils.getString(this, "token");
        // attachView must run before lists, because the response callback reports back through the
        // attached view.
        presenter = new AddFilePresenter(this);
        presenter.attachView(this);
        presenter.lists(token);
    }


    @Override
    public void onBackPressed() {
        // Back always opens FileBookActivity and finishes, the same as the toolbar back button.
        startActivity(new Intent(AddFileActivity.this, FileBookActivity.class));
        finish();
    }

    String date = "";


    /**
     * Returns true only when all seven fields hold text. Otherwise it checks in form order, from
     * name down to mother's name, toasts a prompt for the first empty field, and returns false.
     */
    private Boolean isNull() {
        if (!edtName.getText().toString().isEmpty() && edtName.getText().toString() != "") {
            if (!editGender.getText().toString().isEmpty() && editGender.getText().toString() != "") {
                if (!edt_birth.getText().toString().isEmpty() && edt_birth.getText().toString() != "") {
                    if (!edtNative.getText().toString().isEmpty() && edtNative.getText().toString() != "") {
                        if (!edtNation.getText().toString().isEmpty() && edtNation.getText().toString() != "") {
                            if (!edtFatherName.getText().toString().isEmpty() && edtFatherName.getText().toString() != "") {
                                if (!edtMotherName.getText().toString().isEmpty() && edtMotherName.getText().toString() != "") {
                                    return true;
                                } else {
                                    ToastUtils.showShortToast("请输入母亲名字");
                                    return false;
                                }
                            } else {
                                ToastUtils.showShortToast("请输入父亲名字");
                                return false;
                            }
                        } else {
                            ToastUtils.showShortToast("请输入民族");
                            return false;
                        }
                    } else {
                        ToastUtils.showShortToast("请输入籍贯");
                        return false;
                    }
                } else {
                    ToastUtils.showShortToast("请选择出生日期");
                    return false;
                }
            } else {
                ToastUtils.showShortToast("请选择性别");
                return false;
            }
        } else {
            ToastUtils.showShortToast("请输入姓名");
            return false;
        }
    }

    /**
     * Sends every field plus the numeric gender and the token. The same call serves both creating
     * and editing; only the success toast depends on isFirst.
     */
    private void upLoad() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("name", edtName.getText().toString());
        params.put("sex", gender);
        params.put("birthday", edt_birth.getText().toString());
        params.put("mom_name", edtMotherName.getText().toString());
        params.put("dad_name", edtFatherName.getText().toString());
        params.put("native_place", edtNative.getText().toString());
        params.put("nation", edtNation.getText().toString());

        OkGoRequest.post("https://api.album.example//Api/Record/addOrEdit", this, params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Status 1 means success. Any other status shows the server's "info" text and
                    // keeps the form open for correction.
                    if (jsonObject.optInt("status") == 1) {
                        if (isFirst){
                            ToastUtils.showLongToast("创建个人档案成功");
                            // -1 is RESULT_OK, reported to whichever screen started this one for a
                            // result.
                            setResult(-1);
                            startActivity(new Intent(AddFileActivity.this, FileBookActivity.class));
                            finish();
                        }else {
                            ToastUtils.showLongToast("保存个人档案成功");
                            setResult(-1);
                            startActivity(new Intent(AddFileActivity.this, FileBookActivity.class));
                            finish();
                        }
                    } else {
                        ToastUtils.showLongToast(jsonObject.optString("info"));
                    }


                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, with no toast.
                    e.printStackTrace();
                }
            }


        });
    }


    @OnClick({R.id.edt_sex, R.id.edt_birth, R.id.tv_create, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                startActivity(new Intent(AddFileActivity.this, FileBookActivity.class));
                finish();
                break;
            case R.id.edt_sex:
                //初始化pop
                View mPopView1 = LayoutInflater.from(this).inflate(R.layout.item_babytime_pop, null);
                // The fourth argument makes the popup focusable, so it takes touches and back
                // presses while open. A fresh popup is built on every tap.
                mPopWindow = new PopupWindow(mPopView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(mPopView1);
                // 点击其他位置隐藏popupwindow
                mPopWindow.setOutsideTouchable(true);

                mPopView1.findViewById(R.id.btn_boy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editGender.setText("男");
                        gender = 1;
                        mPopWindow.dismiss();
                    }
                });
                mPopView1.findViewById(R.id.btn_girl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editGender.setText("女");
                        gender = 2;
                        mPopWindow.dismiss();
                    }
                });
                mPopView1.findViewById(R.id.btn_secret).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editGender.setText("保密");
                        gender = 0;
                        mPopWindow.dismiss();
                    }
                });
                // Gravity.BOTTOM with zero offsets places the sheet along the bottom edge of
                // rootView's window.
                mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.edt_birth:
                //初始化pop
                View mPopView = LayoutInflater.from(this).inflate(R.layout.item_datepick_pop, null);
                mPopWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(mPopView);
                // 点击其他位置隐藏popupwindow
                mPopWindow.setOutsideTouchable(true);

                final DatePicker datePicker = (DatePicker) mPopView.findViewById(R.id.datePicker);
                // Capping at the current time stops a birth date later than today from being
                // picked.
                datePicker.setMaxDate(new Date().getTime());
                mPopView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // DatePicker months are zero-based, hence the +1. Parts are not
                        // zero-padded, so year Y, month index 2, day 5 gives "Y-3-5".
                        date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                        edt_birth.setText(date);
                        mPopWindow.dismiss();
                    }
                });
                mPopView.findViewById(R.id.tv_chanel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel leaves both date and the field's text as they were.
                        mPopWindow.dismiss();
                    }
                });
                mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);


                break;
            case R.id.tv_create:
                if (isNull()) {
                    upLoad();

                }
                break;
        }
    }

    @Override
    public void showData(AddFileBean bean) {
        // A record exists, so the screen becomes an editor: the button label, the title and
        // isFirst all switch to edit mode.
        tvCreate.setText("确认修改");
        isFirst = false;
        progressDialog.dismiss();
        setActivityTitleName("查看个人档案");
        edtName.setText(bean.getName());

        // Maps the stored sex code back to the same labels the gender popup uses. A code outside 0
        // to 2 leaves both the text and gender unchanged.
        switch (bean.getSex()){
            case 0:
                editGender.setText("保密");
                gender = 0;
                break;
            case 1:
                editGender.setText("男");
                gender = 1;
                break;
            case 2:
                editGender.setText("女");
                gender = 2;
                break;
        }

        edt_birth.setText(bean.getBirthday());
        edtNative.setText(bean.getNative_place());
        edtNation.setText(bean.getNation());
        edtFatherName.setText(bean.getDad_name());
        edtMotherName.setText(bean.getMom_name());

    }

    @Override
    public void onEmpty() {
        // No stored record, so the screen stays in create mode with create labels.
        isFirst = true;
        progressDialog.dismiss();
        setActivityTitleName("创建个人档案");
        tvCreate.setText("创建个人档案");
    }

    @Override
    public void onNetError() {
        // Only the dialog is closed. The button label and isFirst keep their initial values, so a
        // later save shows the create message.
        progressDialog.dismiss();
    }
}
