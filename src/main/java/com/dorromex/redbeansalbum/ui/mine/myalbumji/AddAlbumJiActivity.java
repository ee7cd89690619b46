/*
 * Creates a new album set from a name and an optional description. loadViewLayout inflates the
 * layout, binds the annotated fields with ButterKnife and sets a fixed title; processLogic does
 * nothing. A click on tv_ok checks the name, shows the base class's progress dialog and posts
 * name, about, type 0 and the stored token. The reply's status decides whether the screen closes
 * or stays open. The dialog is dismissed on both the success and error paths.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbumji;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAlbumJiActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in loadViewLayout and stay null until it runs.
     */
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_about)
    EditText edtAbout;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.activity_add_album)
    LinearLayout activityAddAlbum;

    @Override
    protected void loadViewLayout() {

        setContentView(R.layout.activity_add_album_ji);
        // Must come after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("新建相册集");
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_ok, R.id.btnLeft,R.id.layout_choose})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only btnLeft and tv_ok have cases.
        switch (view.getId()) {

            case R.id.btnLeft:
                finish();
                break;

            case R.id.tv_ok:
                // Only the name is required; an empty description is still sent. A name of only
                // spaces passes this check, because TextUtils.isEmpty tests length only.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showLongToastSafe("请输入相册集名称");
                    return;
                }
                // Shown before the request starts; each callback dismisses it, so it never
                // outlives the reply.
                progressDialog.show();
                HttpParams httpParams = new HttpParams();
                httpParams.put("name", edtName.getText().toString());
                httpParams.put("about", edtAbout.getText().toString());
                httpParams.put("type", 0);
                httpParams.put("token", PreferencesUtils.getString(this, "token"));

                OkGoRequest.post("https://www.photo-app.example//Album/Album/createAlbumSet", AddAlbumJiActivity.this, httpParams, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissed before parsing, so a reply that fails to parse still closes
                        // the dialog.
                        progressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(s);
                            String data = object.optString("data");
                            // optInt yields 0 when status is missing or not a number, so such a
                            // reply is treated as a failure.
                            int status = object.optInt("status");
                            // On status 1 the server's info message is shown and the screen
                            // closes. Any other status shows the message but keeps the screen
                            // open, so the user can edit and submit again.
                            if (status == 1) {
                                ToastUtils.showLongToastSafe(object.optString("info"));
                                finish();
                            }else{
                                ToastUtils.showLongToastSafe(object.optString("info"));

                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON only prints the stack trace, with no
                            // toast, and the screen stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The dialog is dismissed after the superclass's error handling; this
                        // method adds no message of its own.
                        progressDialog.dismiss();
                    }
                });

                break;
        }
    }
}
