/*
 * Wires a ModifyWifiInfoActivity to its layout. The constructor finds the Wi-Fi name field, the
 * password field and the eye icon by resource id and stores them on the activity. It also sets
 * click listeners that call the activity's eye, confirm and tv_pass handlers. Those three
 * clickable views are also kept here, so that unbind can later remove their listeners. Call unbind
 * once, after construction: it clears the activity's view fields and listeners, and a second call
 * throws.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ModifyWifiInfoActivity_ViewBinding implements Unbinder {
  private ModifyWifiInfoActivity target;

  private View viewIvPasswordEye;

  private View viewBtnConfirm;

  private View viewTvPass;

  @UiThread
  public ModifyWifiInfoActivity_ViewBinding(ModifyWifiInfoActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWifiInfoActivity_ViewBinding(final ModifyWifiInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.etWifiName = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
    target.etWifiPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'etWifiPassword'", EditText.class);
    // The eye view is fetched once and reused, both for the typed field and as the view that
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onIvPasswordEyeClicked'");
    target.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
    viewIvPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPasswordEyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'toPass'");
    viewTvPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWifiInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.etWifiName = null;
    target.etWifiPassword = null;
    target.ivPasswordEye = null;

    viewIvPasswordEye.setOnClickListener(null);
    viewIvPasswordEye = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvPass.setOnClickListener(null);
    viewTvPass = null;
  }
}
