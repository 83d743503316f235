/*
 * Connects MyDeviceListActivity's view fields to the layout by id. It looks each one up under a
 * root view and writes it into the activity's package-visible fields. unbind clears the fields and
 * drops the activity reference, and calling unbind a second time throws.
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

public class MyDeviceListActivity_ViewBinding implements Unbinder {
  private MyDeviceListActivity target;

  @UiThread
  public MyDeviceListActivity_ViewBinding(MyDeviceListActivity target) {
    // Uses the window's decor view as the root, so it has to be built after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceListActivity_ViewBinding(MyDeviceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that failure message.
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvDeviceList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceListActivity target = this.target;
    // Nulling target below makes this check turn any second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeviceList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
