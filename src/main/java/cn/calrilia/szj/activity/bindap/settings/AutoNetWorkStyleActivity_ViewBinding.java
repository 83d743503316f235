/*
 * Binds AutoNetWorkStyleActivity's image, texts, button and divider, and sends taps on the dial-up
 * and manual-setup texts to toPppoe() and toDhcp(). It keeps only the two clickable views, so that
 * unbind() can remove their listeners. unbind() also clears the activity's fields and works once
 * only.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class AutoNetWorkStyleActivity_ViewBinding implements Unbinder {
  private AutoNetWorkStyleActivity target;

  private View pppoeView;

  private View dhcpView;

  @UiThread
  public AutoNetWorkStyleActivity_ViewBinding(AutoNetWorkStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoNetWorkStyleActivity_ViewBinding(final AutoNetWorkStyleActivity target, View source) {
    this.target = target;

    View view;
    // These four views are fields only and have no click handler, so they are stored straight into
    // the activity and not kept here.
    target.autoIv = Utils.findRequiredViewAsType(source, R.id.iv_auto, "field 'autoIv'", ImageView.class);
    target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'bottomBtn'", TextView.class);
    target.tv_auto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tv_auto'", TextView.class);
    target.tv_auto2 = Utils.findRequiredViewAsType(source, R.id.tv_auto2, "field 'tv_auto2'", TextView.class);
    // tv_pppoe is both a field and a click target, so the found view is cast for the field and
    // also kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_pppoe, "field 'tv_pppoe' and method 'toPppoe'");
    target.tv_pppoe = Utils.castView(view, R.id.tv_pppoe, "field 'tv_pppoe'", TextView.class);
    pppoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPppoe();
      }
    });
    // line is kept as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // tv_dhcp only triggers toDhcp(), and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_dhcp, "method 'toDhcp'");
    dhcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDhcp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoNetWorkStyleActivity target = this.target;
    // Clearing the target first makes a second unbind() throw instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoIv = null;
    target.bottomBtn = null;
    target.tv_auto = null;
    target.tv_auto2 = null;
    target.tv_pppoe = null;
    target.line = null;

    // Each kept view drops its listener, which held the activity, before the reference to it is
    // cleared.
    pppoeView.setOnClickListener(null);
    pppoeView = null;
    dhcpView.setOnClickListener(null);
    dhcpView = null;
  }
}
