/*
 * Connects WifiToolkitActivity to its layout. The constructor fills eleven TextView fields on the
 * activity from the view tree under a root view. For nine of them it also keeps the returned view
 * in a field of its own and gives it a click listener that calls a handler method on the activity.
 * unbind reverses all of this exactly once: a second call throws.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class WifiToolkitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private WifiToolkitActivity target;

  /**
   * The nine View fields hold the clickable views whose listeners unbind must remove; they are
   * non-null from construction until unbind.
   */
  private View settingWifiPasswordView;

  private View guardJoinNetView;

  private View onlineSettingView;

  private View restartDeviceView;

  private View resetDeviceView;

  private View ledView;

  private View usbView;

  private View meshView;

  private View channelView;

  @UiThread
  public WifiToolkitActivity_ViewBinding(WifiToolkitActivity target) {
    // Uses the window's decor view as the root, so the lookups below search the whole window
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiToolkitActivity_ViewBinding(final WifiToolkitActivity target, View source) {
    // target is final so the anonymous listeners can call its handlers; each view therefore keeps
    // the activity reachable through its listener until unbind clears it.
    this.target = target;

    // These two fields get no listener; tvSSID and tvPASSWORD are read from the ids
    // tv_has_no_password and tv_has_no_password2, so the layout must keep those ids.
    target.tvSSID = Utils.findRequiredViewAsType(source, R.id.tv_has_no_password, "field 'tvSSID'", TextView.class);
    target.tvPASSWORD = Utils.findRequiredViewAsType(source, R.id.tv_has_no_password2, "field 'tvPASSWORD'", TextView.class);
    View view;
    // For each clickable item the view from Utils.findRequiredView is cast to the activity field, stored here
    // for unbind, and given a listener; the description string names both the field and its
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_setting_wifi_password, "field 'tvSettingWifiPassword' and method 'onTvSettingWifiPasswordClicked'");
    target.tvSettingWifiPassword = Utils.castView(view, R.id.tv_setting_wifi_password, "field 'tvSettingWifiPassword'", TextView.class);
    settingWifiPasswordView = view;
    // doClick forwards to the activity handler without arguments, so the handlers never learn
    // which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSettingWifiPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guard_join_net, "field 'tvGuardJoinNet' and method 'onTvGuardJoinNetClicked'");
    target.tvGuardJoinNet = Utils.castView(view, R.id.tv_guard_join_net, "field 'tvGuardJoinNet'", TextView.class);
    guardJoinNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGuardJoinNetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_setting, "field 'tvOnlineSetting' and method 'onTvOnlineSettingClicked'");
    target.tvOnlineSetting = Utils.castView(view, R.id.tv_online_setting, "field 'tvOnlineSetting'", TextView.class);
    onlineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvOnlineSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart_device, "field 'tvRestartDevice' and method 'onTvRestartDeviceClicked'");
    target.tvRestartDevice = Utils.castView(view, R.id.tv_restart_device, "field 'tvRestartDevice'", TextView.class);
    restartDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRestartDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_device, "field 'tvResetDevice' and method 'onTvResetDeviceClicked'");
    target.tvResetDevice = Utils.castView(view, R.id.tv_reset_device, "field 'tvResetDevice'", TextView.class);
    resetDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvResetDeviceClicked();
      }
    });
    // From here the handler names break the onTv...Clicked pattern (toLed, toUsb, onTvMesh,
    // channel); renaming one on the activity means changing its call here.
    view = Utils.findRequiredView(source, R.id.tv_led, "field 'tvLed' and method 'toLed'");
    target.tvLed = Utils.castView(view, R.id.tv_led, "field 'tvLed'", TextView.class);
    ledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usb, "field 'tvUsb' and method 'toUsb'");
    target.tvUsb = Utils.castView(view, R.id.tv_usb, "field 'tvUsb'", TextView.class);
    usbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUsb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mesh, "field 'tvMesh' and method 'onTvMesh'");
    target.tvMesh = Utils.castView(view, R.id.tv_mesh, "field 'tvMesh'", TextView.class);
    meshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMesh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tv_channel' and method 'channel'");
    target.tv_channel = Utils.castView(view, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    channelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.channel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiToolkitActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so activity code that still runs must not
    // assume they are set.
    target.tvSSID = null;
    target.tvPASSWORD = null;
    target.tvSettingWifiPassword = null;
    target.tvGuardJoinNet = null;
    target.tvOnlineSetting = null;
    target.tvRestartDevice = null;
    target.tvResetDevice = null;
    target.tvLed = null;
    target.tvUsb = null;
    target.tvMesh = null;
    target.tv_channel = null;

    // Removing each listener drops the view-to-activity reference held by the anonymous listener;
    // this relies on all nine fields having been set by the constructor.
    settingWifiPasswordView.setOnClickListener(null);
    settingWifiPasswordView = null;
    guardJoinNetView.setOnClickListener(null);
    guardJoinNetView = null;
    onlineSettingView.setOnClickListener(null);
    onlineSettingView = null;
    restartDeviceView.setOnClickListener(null);
    restartDeviceView = null;
    resetDeviceView.setOnClickListener(null);
    resetDeviceView = null;
    ledView.setOnClickListener(null);
    ledView = null;
    usbView.setOnClickListener(null);
    usbView = null;
    meshView.setOnClickListener(null);
    meshView = null;
    channelView.setOnClickListener(null);
    channelView = null;
  }
}
