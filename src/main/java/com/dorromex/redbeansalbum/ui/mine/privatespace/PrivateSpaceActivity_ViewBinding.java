/*
 * Connects views found under a root view to PrivateSpaceActivity's @BindView fields, and sends
 * clicks on imgadd and btnback to onViewClicked. The constructor looks up each id and casts it to
 * the field's type. unbind reverses this by clearing every field and both click listeners. After
 * unbind the instance can't be used again.
 */
package com.dorromex.redbeansalbum.ui.mine.privatespace;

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

public class PrivateSpaceActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private PrivateSpaceActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131755312;

  private View view2131755310;

  @UiThread
  public PrivateSpaceActivity_ViewBinding(PrivateSpaceActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateSpaceActivity_ViewBinding(final PrivateSpaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when an id is missing or the
    // view has a different type, so layout ids and field types must agree.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrLayout.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.imgAlbum = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'imgAlbum'", ImageView.class);
    target.layoutAlbum = Utils.findRequiredViewAsType(source, R.id.layout_album, "field 'layoutAlbum'", LinearLayout.class);
    // imgadd is found untyped first so that the same view can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.imgadd, "field 'imgadd' and method 'onViewClicked'");
    target.imgadd = Utils.castView(view, R.id.imgadd, "field 'imgadd'", ImageView.class);
    view2131755312 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPrivateSpace = Utils.findRequiredViewAsType(source, R.id.activity_private_space, "field 'activityPrivateSpace'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnback, "field 'btnback' and method 'onViewClicked'");
    target.btnback = Utils.castView(view, R.id.btnback, "field 'btnback'", ImageView.class);
    view2131755310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.ptr2 = Utils.findRequiredViewAsType(source, R.id.ptr2, "field 'ptr2'", PtrLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateSpaceActivity target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.btnLeft = null;
    target.tvTitle = null;
    target.imgright = null;
    target.rv = null;
    target.ptr = null;
    target.tvPhoto = null;
    target.imgPhoto = null;
    target.layoutPhoto = null;
    target.tvAlbum = null;
    target.imgAlbum = null;
    target.layoutAlbum = null;
    target.imgadd = null;
    target.activityPrivateSpace = null;
    target.btnback = null;
    target.rv2 = null;
    target.ptr2 = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
  }
}
