/*
 * Binds BanAppControledMobileActivity's recycler, refresh layout, empty view, start_tv and add_cl
 * by resource id. Clicks on start_tv go to toUnLimitList. The references the activity's code
 * relies on are valid only between this constructor and unbind, which nulls them so late callbacks
 * can detect it.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppControledMobileActivity_ViewBinding implements Unbinder {
  private BanAppControledMobileActivity target;

  private View startTvView;

  @UiThread
  public BanAppControledMobileActivity_ViewBinding(BanAppControledMobileActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppControledMobileActivity_ViewBinding(final BanAppControledMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong type; the quoted text
    // names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    // A single lookup serves both the start_tv field and the toUnLimitList click handler, so the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'toUnLimitList'");
    // castView checks that the already found view really is a TextView before it is assigned.
    target.start_tv = Utils.castView(view, R.id.start_tv, "field 'start_tv'", TextView.class);
    startTvView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens the add screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUnLimitList(v);
      }
    });
    // add_cl is bound after the click wiring; order doesn't matter, but it must exist in the
    // layout or binding throws.
    target.add_cl = Utils.findRequiredViewAsType(source, R.id.add_cl, "field 'add_cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanAppControledMobileActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's "recyclerView == null" guard relies on to spot
    // callbacks that arrive after teardown.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyRl = null;
    target.start_tv = null;
    target.add_cl = null;

    // Removing the click listener keeps the retained view from holding on to the activity.
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
