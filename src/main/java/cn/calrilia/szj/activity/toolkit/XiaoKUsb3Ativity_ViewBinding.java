/*
 * Uses ButterKnife to bind the swb_broadcast switch of XiaoKUsb3Ativity and to clear it again; the
 * activity's callbacks check for the null that unbind leaves behind.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class XiaoKUsb3Ativity_ViewBinding implements Unbinder {
  private XiaoKUsb3Ativity target;

  @UiThread
  public XiaoKUsb3Ativity_ViewBinding(XiaoKUsb3Ativity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoKUsb3Ativity_ViewBinding(XiaoKUsb3Ativity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a SwitchButton.
    target.swb_broadcast = Utils.findRequiredViewAsType(source, R.id.swb_broadcast, "field 'swb_broadcast'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoKUsb3Ativity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swb_broadcast = null;
  }
}
