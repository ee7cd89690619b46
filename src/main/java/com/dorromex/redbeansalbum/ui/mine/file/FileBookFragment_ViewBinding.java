/*
 * Connects a fragment's view fields to the views of an inflated layout, and later releases them.
 * The constructor looks up each id under the source view, casts it to LinearLayout or TextView,
 * and stores it straight into the matching field of the fragment, so those fields must be visible
 * to this class in the same package. unbind nulls every field that the constructor set and drops
 * the fragment reference, and it may run only once per binding object.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;

/**
 * Implements ButterKnife's Unbinder, so a caller can release all of the lookups below through the
 * single unbind method.
 */
public class FileBookFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private FileBookFragment target;

  /**
   * Must run on the main thread, as annotated; source should be the root of the inflated layout,
   * since every id is searched for beneath it.
   */
  @UiThread
  public FileBookFragment_ViewBinding(FileBookFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when an id is absent under source or its view has another type. A layout that lacks
    // any of these ids therefore fails here rather than leaving a null field.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll12, "field 'll12'", LinearLayout.class);
    target.ll13 = Utils.findRequiredViewAsType(source, R.id.ll13, "field 'll13'", LinearLayout.class);
    target.ll14 = Utils.findRequiredViewAsType(source, R.id.ll14, "field 'll14'", LinearLayout.class);
    target.ll21 = Utils.findRequiredViewAsType(source, R.id.ll21, "field 'll21'", LinearLayout.class);
    target.ll22 = Utils.findRequiredViewAsType(source, R.id.ll22, "field 'll22'", LinearLayout.class);
    target.ll23 = Utils.findRequiredViewAsType(source, R.id.ll23, "field 'll23'", LinearLayout.class);
    target.ll24 = Utils.findRequiredViewAsType(source, R.id.ll24, "field 'll24'", LinearLayout.class);
    target.ll31 = Utils.findRequiredViewAsType(source, R.id.ll31, "field 'll31'", LinearLayout.class);
    target.ll32 = Utils.findRequiredViewAsType(source, R.id.ll32, "field 'll32'", LinearLayout.class);
    target.ll33 = Utils.findRequiredViewAsType(source, R.id.ll33, "field 'll33'", LinearLayout.class);
    target.ll34 = Utils.findRequiredViewAsType(source, R.id.ll34, "field 'll34'", LinearLayout.class);
    target.ll41 = Utils.findRequiredViewAsType(source, R.id.ll41, "field 'll41'", LinearLayout.class);
    target.ll42 = Utils.findRequiredViewAsType(source, R.id.ll42, "field 'll42'", LinearLayout.class);
    target.ll43 = Utils.findRequiredViewAsType(source, R.id.ll43, "field 'll43'", LinearLayout.class);
    target.ll44 = Utils.findRequiredViewAsType(source, R.id.ll44, "field 'll44'", LinearLayout.class);
    target.ll51 = Utils.findRequiredViewAsType(source, R.id.ll51, "field 'll51'", LinearLayout.class);
    target.ll52 = Utils.findRequiredViewAsType(source, R.id.ll52, "field 'll52'", LinearLayout.class);
    target.ll53 = Utils.findRequiredViewAsType(source, R.id.ll53, "field 'll53'", LinearLayout.class);
    target.ll54 = Utils.findRequiredViewAsType(source, R.id.ll54, "field 'll54'", LinearLayout.class);
    // The TextView lookups follow the same rule as the LinearLayout ones above: each id must exist
    // and must be a TextView.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv34, "field 'tv34'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv41, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv42, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv43, "field 'tv43'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv44, "field 'tv44'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv51, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv52, "field 'tv52'", TextView.class);
    target.tv53 = Utils.findRequiredViewAsType(source, R.id.tv53, "field 'tv53'", TextView.class);
    target.tv54 = Utils.findRequiredViewAsType(source, R.id.tv54, "field 'tv54'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, so the fragment can still be reached after the field is
    // nulled on the next lines.
    FileBookFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call is caught by the check above.
    this.target = null;

    // Nulling each view field lets the fragment drop its references to a view tree that is being
    // torn down; fragment code that touches these fields afterwards gets null.
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll11 = null;
    target.ll12 = null;
    target.ll13 = null;
    target.ll14 = null;
    target.ll21 = null;
    target.ll22 = null;
    target.ll23 = null;
    target.ll24 = null;
    target.ll31 = null;
    target.ll32 = null;
    target.ll33 = null;
    target.ll34 = null;
    target.ll41 = null;
    target.ll42 = null;
    target.ll43 = null;
    target.ll44 = null;
    target.ll51 = null;
    target.ll52 = null;
    target.ll53 = null;
    target.ll54 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tv44 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.tv53 = null;
    target.tv54 = null;
  }
}
