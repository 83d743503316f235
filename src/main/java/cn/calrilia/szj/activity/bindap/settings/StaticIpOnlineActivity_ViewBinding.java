/*
 * Wires a StaticIpOnlineActivity to its layout. The constructor fills the activity's IP, subnet
 * mask, gateway and two DNS fields, the next button and the root layout, all by resource id. It
 * then hooks the next and bottom views to the activity's onViewClicked and selectTel methods. Only
 * these two clickable views are kept here, because unbind needs them to remove their listeners.
 * unbind is single-use: it nulls the target, the activity's view fields and both listeners, and a
 * repeat call throws IllegalStateException.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class StaticIpOnlineActivity_ViewBinding implements Unbinder {
  private StaticIpOnlineActivity target;

  private View viewBtnNext;

  private View viewBtnBottom;

  @UiThread
  public StaticIpOnlineActivity_ViewBinding(StaticIpOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticIpOnlineActivity_ViewBinding(final StaticIpOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.etIpAddress = Utils.findRequiredViewAsType(source, R.id.et_ip_address, "field 'etIpAddress'", EditText.class);
    target.etSubnetMask = Utils.findRequiredViewAsType(source, R.id.et_subnet_mask, "field 'etSubnetMask'", EditText.class);
    target.etGateway = Utils.findRequiredViewAsType(source, R.id.et_gateway, "field 'etGateway'", EditText.class);
    target.etFirstDns = Utils.findRequiredViewAsType(source, R.id.et_first_dns, "field 'etFirstDns'", EditText.class);
    target.etSecendDns = Utils.findRequiredViewAsType(source, R.id.et_secend_dns, "field 'etSecendDns'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    // btn_bottom gets only a listener and no field on the activity, so only this binding refers to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'selectTel'");
    viewBtnBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticIpOnlineActivity target = this.target;
    // A null target means unbind already ran; failing here keeps the code below from calling
    // setOnClickListener on listener views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIpAddress = null;
    target.etSubnetMask = null;
    target.etGateway = null;
    target.etFirstDns = null;
    target.etSecendDns = null;
    target.btnNext = null;
    target.mRootView = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
  }
}
