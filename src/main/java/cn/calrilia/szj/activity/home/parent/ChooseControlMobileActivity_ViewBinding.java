/*
 * Binds the list, refresh layout and empty text of ChooseControlMobileActivity into its fields,
 * searching either the window's decor view or a given root. All three ids are required, and there
 * are no click handlers. unbind nulls the fields and throws if called a second time.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ChooseControlMobileActivity_ViewBinding implements Unbinder {
  private ChooseControlMobileActivity target;

  @UiThread
  public ChooseControlMobileActivity_ViewBinding(ChooseControlMobileActivity target) {
    // Using the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseControlMobileActivity_ViewBinding(ChooseControlMobileActivity target, View source) {
    this.target = target;

    // These are the same three ids that ChooseBanAppActivity's binding uses, since both screens
    // inflate layout_title_recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseControlMobileActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmptyView = null;
  }
}
