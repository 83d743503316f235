/*
 * Binds the views of BanAppPlanActivity: five text views go into its fields, and three views
 * forward debounced clicks to handler methods that take no arguments. tv_modify_name and
 * tv_control_device are only click targets and are never stored on the activity, so only the
 * references kept here reach them. unbind nulls the fields, detaches all three listeners and may
 * run once.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppPlanActivity_ViewBinding implements Unbinder {
  private BanAppPlanActivity target;

  private View tvBanAppView;

  private View tvModifyNameView;

  private View tvControlDeviceView;

  @UiThread
  public BanAppPlanActivity_ViewBinding(BanAppPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppPlanActivity_ViewBinding(final BanAppPlanActivity target, View source) {
    this.target = target;

    View view;
    target.tvBanAppName = Utils.findRequiredViewAsType(source, R.id.tv_ban_app_name, "field 'tvBanAppName'", TextView.class);
    // The id tv_limited_online_time is bound to the field tvBanApp, so the layout id and the field
    // name differ. The click goes to onTvLimitedOnlineTimeClicked without passing the view.
    view = Utils.findRequiredView(source, R.id.tv_limited_online_time, "field 'tvBanApp' and method 'onTvLimitedOnlineTimeClicked'");
    target.tvBanApp = Utils.castView(view, R.id.tv_limited_online_time, "field 'tvBanApp'", TextView.class);
    tvBanAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLimitedOnlineTimeClicked();
      }
    });
    target.tvBanAppTips = Utils.findRequiredViewAsType(source, R.id.tv_ban_app_tips, "field 'tvBanAppTips'", TextView.class);
    target.tvHasOptionTime = Utils.findRequiredViewAsType(source, R.id.tv_has_option_time, "field 'tvHasOptionTime'", TextView.class);
    target.tvHasOptionDevice = Utils.findRequiredViewAsType(source, R.id.tv_has_option_device, "field 'tvHasOptionDevice'", TextView.class);
    // Looked up as required even though no field receives it, so a layout without tv_modify_name
    // still throws here.
    view = Utils.findRequiredView(source, R.id.tv_modify_name, "method 'onTvModifyNameClicked'");
    tvModifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvModifyNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_device, "method 'onTvControlDeviceClicked'");
    tvControlDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvControlDeviceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BanAppPlanActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBanAppName = null;
    target.tvBanApp = null;
    target.tvBanAppTips = null;
    target.tvHasOptionTime = null;
    target.tvHasOptionDevice = null;

    // The views stored here are needed because the activity holds no field for two of them.
    tvBanAppView.setOnClickListener(null);
    tvBanAppView = null;
    tvModifyNameView.setOnClickListener(null);
    tvModifyNameView = null;
    tvControlDeviceView.setOnClickListener(null);
    tvControlDeviceView = null;
  }
}
