/*
 * Connects FamilyGalleryActivity's three view fields to views in its layout, and sets them back to
 * null on unbind so the activity no longer holds them.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilyGalleryActivity_ViewBinding implements Unbinder {
  private FamilyGalleryActivity target;

  @UiThread
  public FamilyGalleryActivity_ViewBinding(FamilyGalleryActivity target) {
    // The one-argument form binds against the decor view of the activity's window, so every lookup
    // uses the full content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyGalleryActivity_ViewBinding(FamilyGalleryActivity target, View source) {
    this.target = target;

    // Each field gets the result of Utils.findRequiredViewAsType, called with the view id, a text naming the field, and
    // the expected view class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyGalleryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmptyView = null;
  }
}
