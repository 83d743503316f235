/*
 * Connects AddTuyaDeviceActivity to its layout. The constructor fills twenty view fields of the
 * activity from the root view. It also attaches debouncing click listeners that call toWifi,
 * hideTip and openQr for the wifiTv, tipIv and qr_tv views. unbind nulls every field, detaches the
 * three listeners and drops the target; calling it a second time throws IllegalStateException.
 */
package cn.calrilia.szj.activity.tuya;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.DiffuseView;
import cn.calrilia.szj.widget.tickView.TickView;

public class AddTuyaDeviceActivity_ViewBinding implements Unbinder {
  private AddTuyaDeviceActivity target;

  /**
   * Each of these three holds a view that was given a click listener, so that unbind can remove it
   * later.
   */
  private View viewWifiTv;

  private View viewTipIv;

  private View viewQrTv;

  @UiThread
  public AddTuyaDeviceActivity_ViewBinding(AddTuyaDeviceActivity target) {
    // With no view given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaDeviceActivity_ViewBinding(final AddTuyaDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.diffuseView = Utils.findRequiredViewAsType(source, R.id.diffuseView, "field 'diffuseView'", DiffuseView.class);
    // wifiTv is both stored in a field and given a click listener; the same view serves both.
    view = Utils.findRequiredView(source, R.id.wifiTv, "field 'wifiTv' and method 'toWifi'");
    target.wifiTv = Utils.castView(view, R.id.wifiTv, "field 'wifiTv'", TextView.class);
    viewWifiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWifi();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.restartTv = Utils.findRequiredViewAsType(source, R.id.restartTv, "field 'restartTv'", TextView.class);
    target.tk1 = Utils.findRequiredViewAsType(source, R.id.tk1, "field 'tk1'", TickView.class);
    target.tk2 = Utils.findRequiredViewAsType(source, R.id.tk2, "field 'tk2'", TickView.class);
    target.tk3 = Utils.findRequiredViewAsType(source, R.id.tk3, "field 'tk3'", TickView.class);
    target.chooseLl = Utils.findRequiredViewAsType(source, R.id.chooseLl, "field 'chooseLl'", LinearLayout.class);
    target.matchRl = Utils.findRequiredViewAsType(source, R.id.matchRl, "field 'matchRl'", RelativeLayout.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", TextView.class);
    // Like wifiTv, tipIv is both a field and a click target, and a tap calls hideTip.
    view = Utils.findRequiredView(source, R.id.tipIv, "field 'tipIv' and method 'hideTip'");
    target.tipIv = Utils.castView(view, R.id.tipIv, "field 'tipIv'", ImageView.class);
    viewTipIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideTip();
      }
    });
    target.choose_rl = Utils.findRequiredViewAsType(source, R.id.choose_rl, "field 'choose_rl'", RelativeLayout.class);
    target.auto_tv = Utils.findRequiredViewAsType(source, R.id.auto_tv, "field 'auto_tv'", TextView.class);
    target.ez_tv = Utils.findRequiredViewAsType(source, R.id.ez_tv, "field 'ez_tv'", TextView.class);
    target.ap_tv = Utils.findRequiredViewAsType(source, R.id.ap_tv, "field 'ap_tv'", TextView.class);
    target.zigbee_tv = Utils.findRequiredViewAsType(source, R.id.zigbee_tv, "field 'zigbee_tv'", TextView.class);
    target.zigbee_sub_tv = Utils.findRequiredViewAsType(source, R.id.zigbee_sub_tv, "field 'zigbee_sub_tv'", TextView.class);
    target.blue_tv = Utils.findRequiredViewAsType(source, R.id.blue_tv, "field 'blue_tv'", TextView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    // qr_tv is only a click target; no field of the activity points to it, so viewQrTv is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.qr_tv, "method 'openQr'");
    viewQrTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openQr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTuyaDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the null check above and throws.
    this.target = null;

    target.diffuseView = null;
    target.wifiTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.restartTv = null;
    target.tk1 = null;
    target.tk2 = null;
    target.tk3 = null;
    target.chooseLl = null;
    target.matchRl = null;
    target.searchTv = null;
    target.tipIv = null;
    target.choose_rl = null;
    target.auto_tv = null;
    target.ez_tv = null;
    target.ap_tv = null;
    target.zigbee_tv = null;
    target.zigbee_sub_tv = null;
    target.blue_tv = null;
    target.cancel_tv = null;

    // Listeners are detached after the activity fields are nulled, which works because the binding
    // keeps its own view references.
    viewWifiTv.setOnClickListener(null);
    viewWifiTv = null;
    viewTipIv.setOnClickListener(null);
    viewTipIv = null;
    viewQrTv.setOnClickListener(null);
    viewQrTv = null;
  }
}
