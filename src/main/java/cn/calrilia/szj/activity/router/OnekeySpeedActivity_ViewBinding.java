/*
 * Connects OnekeySpeedActivity's annotated fields to views. The constructor looks each field up by
 * view ID and casts it to its type. unbind() sets every field back to null, which is the state the
 * activity's null checks detect.
 */
package cn.calrilia.szj.activity.router;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.tickView.TickView;

public class OnekeySpeedActivity_ViewBinding implements Unbinder {
  private OnekeySpeedActivity target;

  @UiThread
  public OnekeySpeedActivity_ViewBinding(OnekeySpeedActivity target) {
    // With no explicit root given, views are searched for in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnekeySpeedActivity_ViewBinding(OnekeySpeedActivity target, View source) {
    this.target = target;

    target.wifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifiNameTv, "field 'wifiNameTv'", TextView.class);
    target.tk1 = Utils.findRequiredViewAsType(source, R.id.tk1, "field 'tk1'", TickView.class);
    target.tk2 = Utils.findRequiredViewAsType(source, R.id.tk2, "field 'tk2'", TickView.class);
    target.tk3 = Utils.findRequiredViewAsType(source, R.id.tk3, "field 'tk3'", TickView.class);
    target.tk4 = Utils.findRequiredViewAsType(source, R.id.tk4, "field 'tk4'", TickView.class);
    target.ivRound = Utils.findRequiredViewAsType(source, R.id.ivRound, "field 'ivRound'", ImageView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnekeySpeedActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiNameTv = null;
    target.tk1 = null;
    target.tk2 = null;
    target.tk3 = null;
    target.tk4 = null;
    target.ivRound = null;
    target.tipTv = null;
  }
}
