/*
 * Connects SelectXiaoKActivity's list, refresh layout and empty view to the layout by id. The
 * views are found under the decor view unless another root is passed. unbind nulls these fields
 * and drops the activity reference, and a second unbind throws.
 */
package cn.calrilia.szj.activity.home.myk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SelectXiaoKActivity_ViewBinding implements Unbinder {
  private SelectXiaoKActivity target;

  @UiThread
  public SelectXiaoKActivity_ViewBinding(SelectXiaoKActivity target) {
    // Needs the content view to be set already, because the lookups below search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectXiaoKActivity_ViewBinding(SelectXiaoKActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectXiaoKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind reaches the guard above and
    // throws.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
