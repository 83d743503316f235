/*
 * ButterKnife's binding for AllMobileListActivity (the annotation processor's output, written by hand since
 * no processor runs in this build): the device list, its refresh layout and the empty-list label.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class AllMobileListActivity_ViewBinding implements Unbinder {
  private AllMobileListActivity target;

  @UiThread
  public AllMobileListActivity_ViewBinding(AllMobileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMobileListActivity_ViewBinding(AllMobileListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMobileListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmptyView = null;
  }
}
