/*
 * Attaches FirstModifyNodeInfoActivity's fields to its layout views and routes clicks on the eye
 * icon and confirm button to the activity's handlers. Both listeners are
 * DebouncingOnClickListener, which drops further clicks arriving in quick succession, so a double
 * tap does not run a handler twice. The clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package cn.calrilia.szj.activity.start;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FirstModifyNodeInfoActivity_ViewBinding implements Unbinder {
  private FirstModifyNodeInfoActivity activity;

  private View ivPasswordEyeView;

  private View btnConfirmView;

  @UiThread
  public FirstModifyNodeInfoActivity_ViewBinding(FirstModifyNodeInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FirstModifyNodeInfoActivity_ViewBinding(final FirstModifyNodeInfoActivity activity,
      View source) {
    this.activity = activity;

    activity.etWifiName = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'etWifiName'", EditText.class);
    activity.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    activity.etWifiPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'etWifiPassword'", EditText.class);
    activity.tvLinePassword = Utils.findRequiredViewAsType(source, R.id.tv_line_password, "field 'tvLinePassword'", TextView.class);
    View view;
    // The eye view is both a field and a click target, so it is looked up once untyped, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onIvPasswordEyeClicked'");
    activity.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
    ivPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onIvPasswordEyeClicked();
      }
    });
    // The confirm button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstModifyNodeInfoActivity activity = this.activity;
    // A second unbind throws, since the first one nulled the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.etWifiName = null;
    activity.tvLineName = null;
    activity.etWifiPassword = null;
    activity.tvLinePassword = null;
    activity.ivPasswordEye = null;

    // Listeners are detached so the views no longer call back into the released activity.
    ivPasswordEyeView.setOnClickListener(null);
    ivPasswordEyeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
