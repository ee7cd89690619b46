/*
 * Copies eight views from a layout into the matching fields of a ViewSettingActivity and clears
 * them again on unbind. Each constructor fills all fields at once, and unbind reverses it. One
 * binding object serves one activity instance.
 */
package com.dorromex.redbeansalbum.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;

public class ViewSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ViewSettingActivity target;

  @UiThread
  public ViewSettingActivity_ViewBinding(ViewSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewSettingActivity_ViewBinding(ViewSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has a different type, and the quoted
    // text names the field in that failure.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutFour = Utils.findRequiredViewAsType(source, R.id.layout_four, "field 'layoutFour'", LinearLayout.class);
    target.layoutNine = Utils.findRequiredViewAsType(source, R.id.layout_nine, "field 'layoutNine'", LinearLayout.class);
    target.btnFour = Utils.findRequiredViewAsType(source, R.id.btn_four, "field 'btnFour'", Button.class);
    target.btnNine = Utils.findRequiredViewAsType(source, R.id.btn_nine, "field 'btnNine'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSettingActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference here lets the views be released independently of this
    // activity.
    target.btnLeft = null;
    target.tvTitle = null;
    target.imgright = null;
    target.tvRight = null;
    target.layoutFour = null;
    target.layoutNine = null;
    target.btnFour = null;
    target.btnNine = null;
  }
}
