/*
 * Wires AllGalleryActivity's three bound views from a source view and sends clicks on the empty
 * view to onTvTipsClick; unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as the source.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class AllGalleryActivity_ViewBinding implements Unbinder {
  private AllGalleryActivity target;

  private View viewTvEmptyView;

  @UiThread
  public AllGalleryActivity_ViewBinding(AllGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGalleryActivity_ViewBinding(final AllGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView' and method 'onTvTipsClick'");
    target.tvEmptyView = Utils.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    // Kept here so unbind can still detach the click listener after it has cleared the activity's
    // own field.
    viewTvEmptyView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap sends a single permission
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTipsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGalleryActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmptyView = null;

    viewTvEmptyView.setOnClickListener(null);
    viewTvEmptyView = null;
  }
}
