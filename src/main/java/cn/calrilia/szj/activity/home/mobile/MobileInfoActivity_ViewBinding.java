/*
 * Looks up four TextViews of MobileInfoActivity by resource id when constructed, stores them on
 * the activity, and sets them back to null in unbind. There are no click handlers, so unbind only
 * resets fields. The target field also acts as a guard, so a second unbind throws.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class MobileInfoActivity_ViewBinding implements Unbinder {
  private MobileInfoActivity target;

  @UiThread
  public MobileInfoActivity_ViewBinding(MobileInfoActivity target) {
    // Defaults the search root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileInfoActivity_ViewBinding(MobileInfoActivity target, View source) {
    this.target = target;

    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvPhoneBrand = Utils.findRequiredViewAsType(source, R.id.tv_phone_brand, "field 'tvPhoneBrand'", TextView.class);
    target.tvMacAddress = Utils.findRequiredViewAsType(source, R.id.tv_mac_address, "field 'tvMacAddress'", TextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceType = null;
    target.tvPhoneBrand = null;
    target.tvMacAddress = null;
    target.tvIpAddress = null;
  }
}
