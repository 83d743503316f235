/*
 * Binds TimeControlListActivity's tips label, list, swipe-refresh layout and add button to views
 * under a root view. Clicks on the add button go to onTvAddNewTCClick. The add button is looked up
 * once and used both as a field and as the click source. unbind nulls every field the constructor
 * set and detaches the listener, and it may run only once.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class TimeControlListActivity_ViewBinding implements Unbinder {
  private TimeControlListActivity target;

  private View addTimeControlView;

  @UiThread
  public TimeControlListActivity_ViewBinding(TimeControlListActivity target) {
    // This relies on the window's decor view, so it must run after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeControlListActivity_ViewBinding(final TimeControlListActivity target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ban_app, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The same view fills tvAddTimeControl and takes the click listener, and the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_add_ban_app_plan, "field 'tvAddTimeControl' and method 'onTvAddNewTCClick'");
    target.tvAddTimeControl = Utils.castView(view, R.id.tv_add_ban_app_plan, "field 'tvAddTimeControl'", TextView.class);
    // The binding keeps its own reference so unbind can detach the listener even after the
    // activity field is nulled.
    addTimeControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddNewTCClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeControlListActivity target = this.target;
    // The nulled target shows that unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAddTimeControl = null;

    // The listener captures the activity, so it must be removed for the activity to be released.
    addTimeControlView.setOnClickListener(null);
    addTimeControlView = null;
  }
}
