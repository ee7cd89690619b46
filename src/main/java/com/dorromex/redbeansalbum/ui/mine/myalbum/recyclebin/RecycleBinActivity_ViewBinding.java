/*
 * Binds the views of the recycle-bin screen into RecycleBinActivity's fields and clears them
 * again, following ButterKnife's Unbinder contract. The constructors look up each view by id under
 * a root view and assign it to the matching activity field. unbind later sets those same fields
 * back to null. Binding must happen on the UI thread before the fields are read, and unbind may
 * run only once per instance.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.widget.PtrLayout;

public class RecycleBinActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; a null value here means the bindings have already been
   * cleared.
   */
  private RecycleBinActivity target;

  @UiThread
  public RecycleBinActivity_ViewBinding(RecycleBinActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleBinActivity_ViewBinding(RecycleBinActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view has the wrong class, and the quoted field name goes into the message. A layout
    // missing any one of these ids therefore fails the whole binding instead of leaving a null
    // field.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.imgAlbum = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'imgAlbum'", ImageView.class);
    target.layoutAlbum = Utils.findRequiredViewAsType(source, R.id.layout_album, "field 'layoutAlbum'", LinearLayout.class);
    target.activityRecycleBin = Utils.findRequiredViewAsType(source, R.id.activity_recycle_bin, "field 'activityRecycleBin'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.ptr2 = Utils.findRequiredViewAsType(source, R.id.ptr2, "field 'ptr2'", PtrLayout.class);
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.layoutHuanyuan = Utils.findRequiredViewAsType(source, R.id.layout_huanyuan, "field 'layoutHuanyuan'", LinearLayout.class);
    target.layoutDel = Utils.findRequiredViewAsType(source, R.id.layout_del, "field 'layoutDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleBinActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first also releases this object's hold on the activity.
    this.target = null;

    // Nulling every field releases the activity's references to the views. This list must mirror
    // the constructor's assignments, so a field added there needs a matching line here.
    target.btnLeft = null;
    target.tvPhoto = null;
    target.imgPhoto = null;
    target.layoutPhoto = null;
    target.tvAlbum = null;
    target.imgAlbum = null;
    target.layoutAlbum = null;
    target.activityRecycleBin = null;
    target.rv = null;
    target.ptr = null;
    target.rv2 = null;
    target.ptr2 = null;
    target.tvQuanxuan = null;
    target.layoutHuanyuan = null;
    target.layoutDel = null;
  }
}
