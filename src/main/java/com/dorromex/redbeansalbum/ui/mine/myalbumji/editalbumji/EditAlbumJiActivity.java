/*
 * Screen that edits an album set's name and about text, or deletes the set. loadViewLayout reads
 * the AlbumJiDetailBean from the "bean" extra, keeps the set id in a field and fills both inputs;
 * the 保存 button in the title bar posts the edited values, and tv_ok asks for confirmation before
 * posting a delete. Both requests send the token stored in preferences along with that id, and on
 * success they set RESULT_OK and finish.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji.editalbumji;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.JsonCallback;
import com.dorromex.redbeansalbum.net.LazyResponse;
import com.dorromex.redbeansalbum.net.OkGoRequest;
import com.dorromex.redbeansalbum.ui.mine.myalbumji.albumjidetail.AlbumJiDetailBean;
import com.dorromex.redbeansalbum.util.PreferencesUtils;
import com.dorromex.redbeansalbum.util.currency.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.mylhyl.circledialog.CircleDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 编辑相册集: name and about of an album set (editAlbumSet), or delete the set (deleteAlbumSet).
 * Started for result by AlbumJiDetailActivity with the set's AlbumJiDetailBean as "bean"; RESULT_OK after either.
 */
public class EditAlbumJiActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_about)
    EditText edtAbout;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * The set id from the extra, shared by the save and delete requests; it stays null when the
     * extra or its album_set was absent.
     */
    private String id;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_edit_album_ji);
        ButterKnife.bind(this);
        // The title bar's right-hand text becomes the save (保存) action, which onViewClicked
        // handles under tv_right.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setTextColor(Color.parseColor("#ff7d2e"));
        tvTitle.setText("编辑相册集");
        AlbumJiDetailBean bean = (AlbumJiDetailBean) getIntent().getSerializableExtra("bean");
        // Both null checks keep the screen open with empty inputs instead of throwing when the
        // extra is absent.
        if (bean != null && bean.getAlbum_set() != null) {
            id = bean.getAlbum_set().getId();
            edtName.setText(bean.getAlbum_set().getName());
            edtAbout.setText(bean.getAlbum_set().getAbout());
        }
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_ok, R.id.tv_right, R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right:
                // Only the name is required, and a name made only of spaces is not empty to
                // TextUtils.isEmpty, so it passes; an empty about is sent as an empty string.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入相册集名称");
                    return;
                }
                HttpParams httpParams = new HttpParams();
                httpParams.put("token", PreferencesUtils.getString(this, "token"));
                httpParams.put("id", id);
                httpParams.put("name", edtName.getText().toString());
                httpParams.put("about", edtAbout.getText().toString());
                // Only onSuccess is overridden, so on failure this screen sets no result and does
                // not finish, leaving the user's edits in place.
                OkGoRequest.post("https://www.photo-app.example//Album/Album/editAlbumSet", this, httpParams, new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                        // super.onSuccess runs first, so JsonCallback's own success handling
                        // happens before the toast and finish.
                        super.onSuccess(voidLazyResponse, call, response);
                        ToastUtils.showShortToastSafe("修改成功");
                        // The empty Intent carries no data, so the caller learns only that the set
                        // changed.
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }
                });
                break;
            case R.id.tv_ok:
                // The dialog cannot be dismissed by tapping outside or pressing back, so the user
                // must pick 取消 or 确定; the message says the albums inside the set are not deleted.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定删除本相册集?其中的相册不会被删除")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParams httpParams = new HttpParams();
                                httpParams.put("token", PreferencesUtils.getString(EditAlbumJiActivity.this, "token"));
                                httpParams.put("id", id);
                                // Inside the anonymous listener, EditAlbumJiActivity.this is
                                // needed because a plain this would refer to the OnClickListener.
                                OkGoRequest.post("https://www.photo-app.example//Album/Album/deleteAlbumSet", EditAlbumJiActivity.this, httpParams, new JsonCallback<LazyResponse<Void>>(EditAlbumJiActivity.this, true) {
                                    @Override
                                    public void onSuccess(LazyResponse<Void> voidLazyResponse, Call call, Response response) {
                                        super.onSuccess(voidLazyResponse, call, response);
                                        ToastUtils.showShortToastSafe("删除成功");
                                        // Deleting returns the same RESULT_OK as saving, so the
                                        // caller cannot tell the two apart from the result alone.
                                        setResult(Activity.RESULT_OK, new Intent());
                                        finish();
                                    }
                                });
                            }
                        })
                        .show();
                break;
        }
    }
}
