/*
 * Binds the forgot-password code screen's views and click handlers onto a ForgetPwdCodeActivity,
 * then undoes that binding. The constructor looks up every view by resource id under one root,
 * stores each in the activity's fields, and attaches debounced listeners that forward four clicks
 * to activity methods. The four clicked views are also kept here so that unbind can detach their
 * listeners. Construction must come before unbind, and unbind may run only once.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ForgetPwdCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind relies on this to detect
   * a second call.
   */
  private ForgetPwdCodeActivity target;

  /**
   * Only views that received a listener are kept, because unbind must reach them after the
   * activity's fields have already been nulled.
   */
  private View editClearView;
  private View getCodeView;
  private View signNextView;
  private View verifyClearView;

  @UiThread
  public ForgetPwdCodeActivity_ViewBinding(ForgetPwdCodeActivity target) {
    // The window's decor view is used as the root, so ids are searched across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdCodeActivity_ViewBinding(final ForgetPwdCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
    // One lookup serves both the field and the listener. The description names both, so a missing
    // view reports which field and which method needed it.
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    editClearView = view;
    // The debounced listener lets a rapid double tap call the handler only once, instead of firing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvEditClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
    target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
    signNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSignNextClicked();
      }
    });
    // This view forwards to onViewClicked, not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.iv_verify_clear, "field 'ivVerifyClear' and method 'onViewClicked'");
    target.ivVerifyClear = Utils.castView(view, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
    verifyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These two are plain View fields with no listener, so unbind only nulls them.
    target.umeng_login_other = Utils.findRequiredView(source, R.id.umeng_layout, "field 'umeng_login_other'");
    target.logo_layout = Utils.findRequiredView(source, R.id.logo_layout, "field 'logo_layout'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdCodeActivity target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerify = null;
    target.linePassword = null;
    target.etPhone = null;
    target.linePhone = null;
    target.ivEditClear = null;
    target.tvGetCode = null;
    target.tvSignNext = null;
    target.ivVerifyClear = null;
    target.umeng_login_other = null;
    target.logo_layout = null;
    target.tv_tip = null;
    target.tv_agreement = null;

    // Each listener is removed so the views no longer hold the anonymous classes that capture the
    // activity.
    editClearView.setOnClickListener(null);
    editClearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    signNextView.setOnClickListener(null);
    signNextView = null;
    verifyClearView.setOnClickListener(null);
    verifyClearView = null;
  }
}
