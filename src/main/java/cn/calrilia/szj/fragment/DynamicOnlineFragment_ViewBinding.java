/*
 * Binds a DynamicOnlineFragment to its layout. The constructor assigns six text views from source
 * to the fragment's fields and makes the tv_update_ip_address view forward clicks to
 * onViewClicked. Only that clickable view is kept here, because unbind must detach its listener
 * after nulling the fragment's fields. unbind works once, and a second call throws
 * IllegalStateException.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class DynamicOnlineFragment_ViewBinding implements Unbinder {
  private DynamicOnlineFragment target;

  private View updateIpAddressView;

  @UiThread
  public DynamicOnlineFragment_ViewBinding(final DynamicOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvSubnet = Utils.findRequiredViewAsType(source, R.id.tv_subnet, "field 'tvSubnet'", TextView.class);
    target.tvGateway = Utils.findRequiredViewAsType(source, R.id.tv_gateway, "field 'tvGateway'", TextView.class);
    target.tvDns1 = Utils.findRequiredViewAsType(source, R.id.tv_dns1, "field 'tvDns1'", TextView.class);
    target.tvDns2 = Utils.findRequiredViewAsType(source, R.id.tv_dns2, "field 'tvDns2'", TextView.class);
    // No fragment field stores this view; it is looked up only to attach the click handler, and
    // the lookup requires it to be present.
    view = Utils.findRequiredView(source, R.id.tv_update_ip_address, "method 'onViewClicked'");
    updateIpAddressView = view;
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
    DynamicOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnectStatus = null;
    target.tvIp = null;
    target.tvSubnet = null;
    target.tvGateway = null;
    target.tvDns1 = null;
    target.tvDns2 = null;

    // Clearing the listener releases the fragment that the anonymous listener captured.
    updateIpAddressView.setOnClickListener(null);
    updateIpAddressView = null;
  }
}
