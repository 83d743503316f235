/*
 * Binds a StaticIpFragment's five EditText fields and one TextView to views found under a source
 * view, and routes clicks on that TextView to onTvUpdateOptionClicked through a debouncing
 * listener. The constructor fills the target's fields. unbind reverses this by clearing every
 * field and the click listener, and it may run only once per binding.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class StaticIpFragment_ViewBinding implements Unbinder {
  private StaticIpFragment target;

  /**
   * Kept apart from target.tvUpdateOption so that unbind can still detach the listener after the
   * target reference has been dropped.
   */
  private View updateOptionView;

  @UiThread
  public StaticIpFragment_ViewBinding(final StaticIpFragment target, View source) {
    this.target = target;

    target.etIpAddress = Utils.findRequiredViewAsType(source, R.id.et_ip_address, "field 'etIpAddress'", EditText.class);
    target.etSubnet = Utils.findRequiredViewAsType(source, R.id.et_subnet, "field 'etSubnet'", EditText.class);
    target.etGateway = Utils.findRequiredViewAsType(source, R.id.et_gateway, "field 'etGateway'", EditText.class);
    target.etDns1 = Utils.findRequiredViewAsType(source, R.id.et_dns_1, "field 'etDns1'", EditText.class);
    target.etDns2 = Utils.findRequiredViewAsType(source, R.id.et_dns_2, "field 'etDns2'", EditText.class);
    // findRequiredView throws when the id is absent. The message names both the field and the
    // method, so the failure points at either binding.
    View view = Utils.findRequiredView(source, R.id.tv_update_option, "field 'tvUpdateOption' and method 'onTvUpdateOptionClicked'");
    target.tvUpdateOption = Utils.castView(view, R.id.tv_update_option, "field 'tvUpdateOption'", TextView.class);
    updateOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateOptionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticIpFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIpAddress = null;
    target.etSubnet = null;
    target.etGateway = null;
    target.etDns1 = null;
    target.etDns2 = null;
    target.tvUpdateOption = null;

    // Removing the listener stops a late click from calling into a fragment whose view fields are
    // now null.
    updateOptionView.setOnClickListener(null);
    updateOptionView = null;
  }
}
