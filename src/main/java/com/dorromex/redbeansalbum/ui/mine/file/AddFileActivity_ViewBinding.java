/*
 * Wires AddFileActivity's annotated fields to views looked up by id under a given root. Clicks on
 * the gender field, birth field, create button and back button are routed to onViewClicked through
 * debouncing listeners. The constructor must run before the activity touches any bound field.
 * unbind reverses it by nulling the fields and removing the listeners, and may be called only
 * once.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;

public class AddFileActivity_ViewBinding implements Unbinder {
  private AddFileActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners even after the
   * activity's own fields are cleared.
   */
  private View view2131755266;

  private View view2131755261;

  private View view2131755270;

  private View view2131755314;

  @UiThread
  public AddFileActivity_ViewBinding(AddFileActivity target) {
    // With no root given, lookup starts from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFileActivity_ViewBinding(final AddFileActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // findRequiredView throws if the id is absent, so a layout missing any bound id fails at bind
    // time rather than at first use.
    view = Utils.findRequiredView(source, R.id.edt_sex, "field 'editGender' and method 'onViewClicked'");
    target.editGender = Utils.castView(view, R.id.edt_sex, "field 'editGender'", EditText.class);
    view2131755266 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one popup or sends
    // one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_birth, "field 'edt_birth' and method 'onViewClicked'");
    target.edt_birth = Utils.castView(view, R.id.edt_birth, "field 'edt_birth'", EditText.class);
    view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtNative = Utils.findRequiredViewAsType(source, R.id.edtNative, "field 'edtNative'", EditText.class);
    target.edtNation = Utils.findRequiredViewAsType(source, R.id.edtNation, "field 'edtNation'", EditText.class);
    target.edtFatherName = Utils.findRequiredViewAsType(source, R.id.edt_fatherName, "field 'edtFatherName'", EditText.class);
    target.edtMotherName = Utils.findRequiredViewAsType(source, R.id.edtMotherName, "field 'edtMotherName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnLeft is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFileActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.editGender = null;
    target.edt_birth = null;
    target.edtNative = null;
    target.edtNation = null;
    target.edtFatherName = null;
    target.edtMotherName = null;
    target.tvCreate = null;

    // Clearing listeners stops the views from holding the activity through the forwarding
    // listeners.
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
  }
}
