/*
 * Wires MyNoteActivity's view fields to the views found by id under a root view and routes btnLeft
 * clicks to onViewClicked. unbind reverses this by nulling every field and removing the click
 * listener, and may run only once.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.mynote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.widget.PtrLayout;

public class MyNoteActivity_ViewBinding implements Unbinder {
  private MyNoteActivity target;

  /**
   * Held so unbind can remove the click listener set on btnLeft.
   */
  private View view2131755314;

  @UiThread
  public MyNoteActivity_ViewBinding(MyNoteActivity target) {
    // Uses the window's decor view as the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteActivity_ViewBinding(final MyNoteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnLeft; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131755314 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrLayout.class);
    target.activityMyWallet = Utils.findRequiredViewAsType(source, R.id.activity_my_wallet, "field 'activityMyWallet'", LinearLayout.class);
    target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteActivity target = this.target;
    // Binding may be cleared only once; nulling target next makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rv = null;
    target.ptr = null;
    target.activityMyWallet = null;
    target.imgright = null;

    view2131755314.setOnClickListener(null);
    view2131755314 = null;
  }
}
