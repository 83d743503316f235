/*
 * Binds XiaoKLedActivity's switch and image fields from the view tree under a root view, the
 * window's decor view by default, and clears both in unbind. It attaches no listeners.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class XiaoKLedActivity_ViewBinding implements Unbinder {
  private XiaoKLedActivity target;

  @UiThread
  public XiaoKLedActivity_ViewBinding(XiaoKLedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoKLedActivity_ViewBinding(XiaoKLedActivity target, View source) {
    this.target = target;

    target.swb_broadcast = Utils.findRequiredViewAsType(source, R.id.swb_broadcast, "field 'swb_broadcast'", SwitchButton.class);
    target.iv_led = Utils.findRequiredViewAsType(source, R.id.iv_led, "field 'iv_led'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoKLedActivity target = this.target;
    // A second unbind throws because target was nulled by the first; afterwards the activity's
    // callbacks see null views and return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swb_broadcast = null;
    target.iv_led = null;
  }
}
