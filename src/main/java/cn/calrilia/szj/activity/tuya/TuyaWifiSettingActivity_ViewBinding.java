/*
 * Attaches the views and click handlers of TuyaWifiSettingActivity. The constructor fills the
 * activity's label and password field. For the eye, Wi-Fi list and confirm ids it keeps the
 * returned view and sets a DebouncingOnClickListener that calls eyeClick, toWifiList or
 * confirmClick on the target. The clickable views are held in fields so unbind can detach their
 * listeners after clearing the activity's fields and dropping the target. A second unbind throws
 * IllegalStateException.
 */
package cn.calrilia.szj.activity.tuya;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class TuyaWifiSettingActivity_ViewBinding implements Unbinder {
  private TuyaWifiSettingActivity target;

  private View wifiEyeView;

  private View wifiListView;

  private View confirmView;

  @UiThread
  public TuyaWifiSettingActivity_ViewBinding(TuyaWifiSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaWifiSettingActivity_ViewBinding(final TuyaWifiSettingActivity target, View source) {
    this.target = target;

    View view;
    target.wifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifiNameTv, "field \'wifiNameTv\'", TextView.class);
    target.pwEd = Utils.findRequiredViewAsType(source, R.id.pwEd, "field \'pwEd\'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifiEyeIv, "field \'wifiEyeIv\' and method \'eyeClick\'");
    // The eye view is both a bound field and a click target, so the same view ends up in wifiEyeIv
    // and in wifiEyeView.
    target.wifiEyeIv = Utils.castView(view, R.id.wifiEyeIv, "field \'wifiEyeIv\'", ImageView.class);
    wifiEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.eyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifiListIv, "method \'toWifiList\'");
    wifiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toWifiList();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "method \'confirmClick\'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaWifiSettingActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiNameTv = null;
    target.pwEd = null;
    target.wifiEyeIv = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    wifiEyeView.setOnClickListener(null);
    wifiEyeView = null;
    wifiListView.setOnClickListener(null);
    wifiListView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
