/*
 * Every screen gets ctx pointing at itself, TAG set to the concrete subclass's simple name, and a
 * spinner ProgressDialog with no title and a fixed message that touching outside cannot dismiss;
 * subclasses show it around their requests. The order is fixed: these exist before
 * loadViewLayout() runs, and processLogic() runs only after the content view has been set.
 */
package com.dorromex.redbeansalbum.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorromex.redbeansalbum.R;

/**
 * Base of the app's screens: sets up the shared fields, then calls loadViewLayout() and processLogic().
 */
public abstract class BaseActivity extends FragmentActivity {
    public ProgressDialog progressDialog;
    public Context ctx;
    public String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
        // loadViewLayout must call setContentView and bind views, because processLogic and
        // setActivityTitleName look views up right afterwards.
        loadViewLayout();
        processLogic();
    }

    protected abstract void loadViewLayout();

    protected abstract void processLogic();

    /** Sets the text of the shared title bar. */
    public void setActivityTitleName(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        // A screen whose layout has no tvTitle view can call this and nothing happens.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void showSoftKeyboard(View view) {
        // Focus is requested first, since the input method is shown for the view that has focus.
        view.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
