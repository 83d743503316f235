/*
 * Finds the three views of ExchangeOrderListActivity by id, assigns them to its annotated fields,
 * and clears them again on unbind.
 */
package cn.calrilia.szj.activity.me.exchange;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ExchangeOrderListActivity_ViewBinding implements Unbinder {
  private ExchangeOrderListActivity target;

  @UiThread
  public ExchangeOrderListActivity_ViewBinding(ExchangeOrderListActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderListActivity_ViewBinding(ExchangeOrderListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw,
    // naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rvExchange'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderListActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.refreshLayout = null;
    target.rvExchange = null;
    target.empty_view = null;
  }
}
