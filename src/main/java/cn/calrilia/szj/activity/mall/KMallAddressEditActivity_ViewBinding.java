/*
 * Connects KMallAddressEditActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching field, and attaches click listeners that call deleteAddress,
 * saveAddress and selectAdr. unbind reverses this by nulling the fields and detaching the
 * listeners, which is what makes the activity's tv_delete null checks drop late server replies.
 * unbind may be called only once.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import com.suke.widget.SwitchButton;

public class KMallAddressEditActivity_ViewBinding implements Unbinder {
  private KMallAddressEditActivity target;

  private View deleteView;

  private View saveView;

  private View selectView;

  @UiThread
  public KMallAddressEditActivity_ViewBinding(KMallAddressEditActivity target) {
    // With no explicit root, the window's decor view is searched, so every view must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KMallAddressEditActivity_ViewBinding(final KMallAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // tv_delete is both a field and a click target, so one lookup serves both; the description
    // string goes into the failure message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'deleteAddress'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", NoDoubleClickTextView.class);
    deleteView = view;
    // DebouncingOnClickListener filters rapid repeat taps before deleteAddress runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAddress(v);
      }
    });
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_name_error = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tv_name_error'", TextView.class);
    target.tv_phone_error = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tv_phone_error'", TextView.class);
    target.tv_detail_error = Utils.findRequiredViewAsType(source, R.id.tv_detail_error, "field 'tv_detail_error'", TextView.class);
    target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", EditText.class);
    target.ed_address_detail = Utils.findRequiredViewAsType(source, R.id.ed_address_detail, "field 'ed_address_detail'", TextView.class);
    target.ed_address_detail2 = Utils.findRequiredViewAsType(source, R.id.ed_address_detail2, "field 'ed_address_detail2'", EditText.class);
    target.swb_default = Utils.findRequiredViewAsType(source, R.id.swb_default, "field 'swb_default'", SwitchButton.class);
    // tv_save and rl_address_detail have no fields; their views are kept only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveAddress'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAddress(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_detail, "method 'selectAdr'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAdr(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallAddressEditActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.tv_delete = null;
    target.ed_name = null;
    target.tv_name_error = null;
    target.tv_phone_error = null;
    target.tv_detail_error = null;
    target.ed_mobile = null;
    target.ed_address_detail = null;
    target.ed_address_detail2 = null;
    target.swb_default = null;

    // Removing the listeners drops the views' references to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
