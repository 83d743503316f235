/*
 * Binds BanAppControlMobileActivity's recycler, refresh layout and empty view by resource id, and
 * wires clicks on start_tv to upLimitList. unbind releases all of these references once.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppControlMobileActivity_ViewBinding implements Unbinder {
  private BanAppControlMobileActivity target;

  private View startTvView;

  @UiThread
  public BanAppControlMobileActivity_ViewBinding(BanAppControlMobileActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppControlMobileActivity_ViewBinding(final BanAppControlMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_tv, "method 'upLimitList'");
    startTvView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap cannot call upLimitList
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upLimitList(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BanAppControlMobileActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyRl = null;

    // Detaching the click listener stops the view from keeping a reference to the activity after
    // unbind.
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
