/*
 * Reuses one text-entry screen for four kinds of short text (nickname, real name, ID number or
 * group name), chosen by the integer "flag" extra, and hands whatever was typed back to the caller
 * under "nick_name" with result code 100.
 */
package com.dorromex.redbeansalbum.ui.mine.myInformation.editnickname;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;

public class EditNickNameActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.edt_name)
    EditText edtName;

    /**
     * Selects the mode: 100 is nickname, 101 is real name and 102 is ID number, and any other
     * value gives the group-name layout. It stays 0 when there is no intent, which lands in that
     * last branch.
     */
    int flag;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_nick_name);
        ButterKnife.bind(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");

        if (getIntent() != null) {
            // A missing "flag" extra defaults to 100, so a caller that passes only "nick_name"
            // gets the nickname form. The existing text is prefilled in every mode.
            flag = getIntent().getIntExtra("flag", 100);
            edtName.setText(getIntent().getStringExtra("nick_name"));
        }
        if (flag == 100) {
            tvTitle.setText("修改昵称");
            tvHint.setText("昵称");
            edtName.setHint("13位以内");
            // LengthFilter caps both typed and pasted input at 13 characters. The other branches
            // use 6, 20 and 13.
            edtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else if (flag == 101) {
            tvTitle.setText("填写姓名");
            tvHint.setText("真实姓名");
            edtName.setHint("真实姓名");
            edtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if (flag == 102) {
            tvTitle.setText("填写身份证");
            tvHint.setText("身份证号码");
            edtName.setHint("身份证号码");
            edtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else {
            tvTitle.setText("修改群名称");
            tvHint.setText("群名称");
            edtName.setHint("13位以内");
            edtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.btnLeft, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // Only an empty string is refused, so input made only of spaces passes. Every mode
                // uses the same extra key and result code 100, so the caller has to know which
                // mode it launched.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLongToastSafe("内容不能为空");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("nick_name", edtName.getText().toString());
                    setResult(100, intent);
                    finish();
                }
                break;
        }
    }
}
