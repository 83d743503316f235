/*
 * Binds the three list-screen views of ChooseBanAppActivity into its fields, searching either the
 * window's decor view or a given root, with no click handlers. Every id is required, so
 * construction throws if the layout lacks one.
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

public class ChooseBanAppActivity_ViewBinding implements Unbinder {
  private ChooseBanAppActivity target;

  @UiThread
  public ChooseBanAppActivity_ViewBinding(ChooseBanAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBanAppActivity_ViewBinding(ChooseBanAppActivity target, View source) {
    this.target = target;

    // These ids come from layout_title_recyclerview, the layout the activity returns, which
    // ChooseControlMobileActivity also uses.
    target.rvAppList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAppList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBanAppActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppList = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
