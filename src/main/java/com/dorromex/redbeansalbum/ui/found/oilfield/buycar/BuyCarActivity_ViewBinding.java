/*
 * Binds BuyCarActivity's annotated fields to views in the given layout and connects the three
 * tiles and the buy button to onViewClicked. Each clickable view is also kept in its own field so
 * unbind can remove the listener set on it. unbind nulls every bound field and listener, and it
 * may be called only once.
 */
package com.dorromex.redbeansalbum.ui.found.oilfield.buycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;

public class BuyCarActivity_ViewBinding implements Unbinder {
  private BuyCarActivity target;

  /**
   * Kept only for unbind; each holds the view whose click listener this binding set.
   */
  private View view2131755262;

  private View view2131755266;

  private View view2131755270;

  private View view2131755274;

  @UiThread
  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCarActivity_ViewBinding(final BuyCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field in its message, when the id is absent or the
    // view has a different type.
    target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", TextView.class);
    target.tvOneOil = Utils.findRequiredViewAsType(source, R.id.tv_one_oil, "field 'tvOneOil'", TextView.class);
    // The view is fetched once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131755262 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_two_price, "field 'tvTwoPrice'", TextView.class);
    target.tvTwoOil = Utils.findRequiredViewAsType(source, R.id.tv_two_oil, "field 'tvTwoOil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreePrice = Utils.findRequiredViewAsType(source, R.id.tv_three_price, "field 'tvThreePrice'", TextView.class);
    target.tvThreeOil = Utils.findRequiredViewAsType(source, R.id.tv_three_oil, "field 'tvThreeOil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding, so only the field is set.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCarActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.tvOnePrice = null;
    target.tvOneOil = null;
    target.llOne = null;
    target.tvTwoPrice = null;
    target.tvTwoOil = null;
    target.llTwo = null;
    target.tvThreePrice = null;
    target.tvThreeOil = null;
    target.llThree = null;
    target.btnBuy = null;
    target.imgClose = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    view2131755262.setOnClickListener(null);
    view2131755262 = null;
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
  }
}
