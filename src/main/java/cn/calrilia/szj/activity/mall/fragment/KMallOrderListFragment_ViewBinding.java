/*
 * Finds KMallOrderListFragment's swipe-refresh layout, order list, empty container and empty text
 * by id, assigns them to its fields, and nulls them on unbind. Each lookup requires the view to
 * exist with the stated type, so a layout that lacks one of these ids fails at bind time. After
 * unbind, the fragment's null check on orders_rv makes late network callbacks and refresh calls
 * return early.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallOrderListFragment_ViewBinding implements Unbinder {
  private KMallOrderListFragment target;

  @UiThread
  public KMallOrderListFragment_ViewBinding(KMallOrderListFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.orders_rv = Utils.findRequiredViewAsType(source, R.id.orders_rv, "field 'orders_rv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallOrderListFragment target = this.target;
    // Unbinding twice is rejected because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.orders_rv = null;
    target.emptyRl = null;
    target.emptyTv = null;
  }
}
