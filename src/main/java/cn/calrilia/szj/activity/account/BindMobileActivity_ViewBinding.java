/*
 * Wires BindMobileActivity's views and click handlers by resource id. Five clickable views are
 * kept in their own fields so unbind can detach their listeners after nulling the activity's
 * fields. Every click goes through DebouncingOnClickListener before reaching the activity method.
 */
package cn.calrilia.szj.activity.account;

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

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  /**
   * These references exist only so unbind can remove the listeners. They must not be null when
   * unbind runs.
   */
  private View viewSignNext;

  private View viewEditClear;

  private View viewGetCode;

  private View viewVerifyClear;

  private View viewSignOut;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Looks up views from the window's decor view, so the ids must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etSignInPhone'", EditText.class);
    target.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignInVerify'", EditText.class);
    // The description names both the field and the handler method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tv_sign_next' and method 'toBind'");
    target.tv_sign_next = Utils.castView(view, R.id.tv_sign_next, "field 'tv_sign_next'", TextView.class);
    viewSignNext = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, so a
    // double tap calls toBind only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toBind(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    viewEditClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvEditClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_clear, "field 'ivVerifyClear' and method 'onViewClicked'");
    target.ivVerifyClear = Utils.castView(view, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
    viewVerifyClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // These three views get no click handler, so they are assigned directly without keeping a
    // separate view reference.
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'outLogin'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.outLogin(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails immediately with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSignInPhone = null;
    target.etSignInVerify = null;
    target.tv_sign_next = null;
    target.ivEditClear = null;
    target.tvGetCode = null;
    target.ivVerifyClear = null;
    target.linePhone = null;
    target.linePassword = null;
    target.tvMarquee = null;
    target.tvSignOut = null;

    // Removing the listeners stops the anonymous handlers, which capture the activity, from
    // keeping it reachable through the views.
    viewSignNext.setOnClickListener(null);
    viewSignNext = null;
    viewEditClear.setOnClickListener(null);
    viewEditClear = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewVerifyClear.setOnClickListener(null);
    viewVerifyClear = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
  }
}
