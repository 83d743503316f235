/*
 * Binds ChooseNetworkStyleActivity's radio group and its three radio buttons, and sends taps on
 * the next button to onViewClicked(). Only the next button is kept by this class, because unbind()
 * must remove its listener. unbind() nulls the four activity fields, and it throws if it is called
 * again.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ChooseNetworkStyleActivity_ViewBinding implements Unbinder {
  private ChooseNetworkStyleActivity target;

  private View nextView;

  @UiThread
  public ChooseNetworkStyleActivity_ViewBinding(ChooseNetworkStyleActivity target) {
    // By default the search starts at the window's decor view, so the ids must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNetworkStyleActivity_ViewBinding(final ChooseNetworkStyleActivity target,
      View source) {
    this.target = target;

    View view;
    // These views are looked up and cast for fields only. They get no listeners, so nothing more
    // is kept for them.
    target.rgOnlineType = Utils.findRequiredViewAsType(source, R.id.rg_online_type, "field 'rgOnlineType'", RadioGroup.class);
    target.rbOnlineTypeDial = Utils.findRequiredViewAsType(source, R.id.rb_online_type_dial, "field 'rbOnlineTypeDial'", RadioButton.class);
    target.rbOnlineTypeStatic = Utils.findRequiredViewAsType(source, R.id.rb_online_type_static, "field 'rbOnlineTypeStatic'", RadioButton.class);
    target.rbOnlineTypeDynamic = Utils.findRequiredViewAsType(source, R.id.rb_online_type_dynamic, "field 'rbOnlineTypeDynamic'", RadioButton.class);
    // btn_online_type_next has no field in the activity and is only kept here, so that unbind()
    // can reach it.
    view = Utils.findRequiredView(source, R.id.btn_online_type_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNetworkStyleActivity target = this.target;
    // A second unbind() finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOnlineType = null;
    target.rbOnlineTypeDial = null;
    target.rbOnlineTypeStatic = null;
    target.rbOnlineTypeDynamic = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
