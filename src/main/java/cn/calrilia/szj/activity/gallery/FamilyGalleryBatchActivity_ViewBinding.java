/*
 * Binds FamilyGalleryBatchActivity's grid, refresh layout and empty-text view to its layout, and
 * sets them back to null on unbind.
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

public class FamilyGalleryBatchActivity_ViewBinding implements Unbinder {
  private FamilyGalleryBatchActivity target;

  @UiThread
  public FamilyGalleryBatchActivity_ViewBinding(FamilyGalleryBatchActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyGalleryBatchActivity_ViewBinding(FamilyGalleryBatchActivity target, View source) {
    this.target = target;

    // Each field is filled from Utils.findRequiredViewAsType with the view id, a text naming the field and the class
    // the view is expected to have.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyGalleryBatchActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails instead of running again.
    // Setting the fields to null releases the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmptyView = null;
  }
}
