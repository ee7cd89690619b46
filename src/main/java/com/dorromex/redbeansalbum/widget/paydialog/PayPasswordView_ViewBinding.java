/*
 * Binds PayPasswordView's delete key to its long-click handler: the constructor finds the required
 * view in source and forwards long clicks to target, and unbind undoes both.
 */
package com.dorromex.redbeansalbum.widget.paydialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;

public class PayPasswordView_ViewBinding implements Unbinder {
  private PayPasswordView target;

  private View payKeyboardDelView;

  @UiThread
  public PayPasswordView_ViewBinding(PayPasswordView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_keyboard_del, "method 'onLongClick'");
    payKeyboardDelView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its captured reference to the bound view, so the old target is
    // no longer held.
    payKeyboardDelView.setOnLongClickListener(null);
    payKeyboardDelView = null;
  }
}
