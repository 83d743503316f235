/*
 * Binds NewSecondAgentDeviceActivity's list, refresh layout, empty view and five TextViews into
 * its fields at construction; the one-argument form uses the window's decor view as the source.
 * unbind sets every field back to null and throws if called twice. The activity's response
 * callback writes tv_total, tv_live and tv_online, so those views must be present in the layout
 * while responses can still arrive.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class NewSecondAgentDeviceActivity_ViewBinding implements Unbinder {
  private NewSecondAgentDeviceActivity target;

  @UiThread
  public NewSecondAgentDeviceActivity_ViewBinding(NewSecondAgentDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSecondAgentDeviceActivity_ViewBinding(NewSecondAgentDeviceActivity target,
      View source) {
    this.target = target;

    target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.liveNumTv = Utils.findRequiredViewAsType(source, R.id.liveNumTv, "field 'liveNumTv'", TextView.class);
    target.onlineNumTv = Utils.findRequiredViewAsType(source, R.id.onlineNumTv, "field 'onlineNumTv'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSecondAgentDeviceActivity target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's response callback checks gift_rv for null, so clearing it here makes later
    // responses return before touching the other views.
    target.gift_rv = null;
    target.refresh_layout = null;
    target.emptyRl = null;
    target.liveNumTv = null;
    target.onlineNumTv = null;
    target.tv_total = null;
    target.tv_live = null;
    target.tv_online = null;
  }
}
