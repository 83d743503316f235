/*
 * Wires a PPPOEFragment to its inflated layout. The constructor fills the account, password, IP
 * address and DNS fields, then finds the disconnect and connect views, stores them in the fragment
 * and attaches click listeners that call its handlers. Those two views are also kept here so
 * unbind can detach their listeners later. The constructor runs on the UI thread before the
 * fragment reads its fields, and unbind works once; a second call throws.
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

public class PPPOEFragment_ViewBinding implements Unbinder {
  private PPPOEFragment target;

  /**
   * Held only so unbind can remove the click listener, because unbind nulls the fragment's own
   * reference to this view before it gets there.
   */
  private View disconnectView;

  private View connectView;

  @UiThread
  public PPPOEFragment_ViewBinding(PPPOEFragment target, View source) {
    this.target = target;

    target.etBroadbandAccount = Utils.findRequiredViewAsType(source, R.id.tv_broadband_account, "field 'etBroadbandAccount'", EditText.class);
    target.etBroadbandPassword = Utils.findRequiredViewAsType(source, R.id.et_broadband_password, "field 'etBroadbandPassword'", EditText.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.ip_address, "field 'tvIpAddress'", TextView.class);
    target.tvDnsServer = Utils.findRequiredViewAsType(source, R.id.tv_dns_server, "field 'tvDnsServer'", TextView.class);
    View view;
    // findRequiredView throws if the layout has no view with this id, so a wrong layout fails here
    // at bind time rather than later on a click.
    view = Utils.findRequiredView(source, R.id.tv_disconnect, "field 'tvDisconnect' and method 'onTvDisconnectClicked'");
    target.tvDisconnect = Utils.castView(view, R.id.tv_disconnect, "field 'tvDisconnect'", TextView.class);
    disconnectView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not disconnect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDisconnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onTvConnectClicked'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvConnectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PPPOEFragment target = this.target;
    // Nulling target first makes a repeated unbind stop here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBroadbandAccount = null;
    target.etBroadbandPassword = null;
    target.tvIpAddress = null;
    target.tvDnsServer = null;
    target.tvDisconnect = null;
    target.tvConnect = null;

    // The anonymous listener captured the fragment, so removing it keeps the view from holding the
    // fragment after unbind.
    disconnectView.setOnClickListener(null);
    disconnectView = null;
    connectView.setOnClickListener(null);
    connectView = null;
  }
}
