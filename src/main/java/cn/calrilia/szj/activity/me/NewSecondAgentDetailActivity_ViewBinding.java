/*
 * Binds NewSecondAgentDetailActivity's RecyclerView, SwipeRefreshLayout and empty-state
 * LinearLayout into its fields at construction, and unbind sets them back to null. There are no
 * click handlers, so no views are kept for later cleanup.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class NewSecondAgentDetailActivity_ViewBinding implements Unbinder {
  private NewSecondAgentDetailActivity target;

  @UiThread
  public NewSecondAgentDetailActivity_ViewBinding(NewSecondAgentDetailActivity target) {
    // Uses the window's decor view as the source for all three fields.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSecondAgentDetailActivity_ViewBinding(NewSecondAgentDetailActivity target,
      View source) {
    this.target = target;

    target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSecondAgentDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's response callback checks gift_rv for null, so clearing it here makes late
    // responses return early.
    target.gift_rv = null;
    target.refresh_layout = null;
    target.emptyRl = null;
  }
}
