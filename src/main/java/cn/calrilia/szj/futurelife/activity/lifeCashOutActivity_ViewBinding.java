/*
 * Connects lifeCashOutActivity to its layout. It looks up seven required views, some as plain
 * TextView and the code button as NoDoubleClickTextView, under one root. It then attaches
 * listeners that drop rapid repeat clicks and forward to getVerificationCode, revise and
 * submitCash. The binding keeps each clicked view so that unbind can detach exactly those
 * listeners and null every field; a second unbind throws.
 */
package cn.calrilia.szj.futurelife.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

public class lifeCashOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private lifeCashOutActivity target;

  private View getCodeView;

  private View reviseView;

  private View button3View;

  @UiThread
  public lifeCashOutActivity_ViewBinding(lifeCashOutActivity target) {
    // Binds under the window's decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifeCashOutActivity_ViewBinding(final lifeCashOutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // et_money and et_code are bound as TextView, so any TextView or subclass in the layout
    // satisfies the type check.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'getVerificationCode'");
    // castView checks that the view is a NoDoubleClickTextView and fails with this description if
    // it is not.
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", NoDoubleClickTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_revise, "method 'revise'");
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.revise(p0);
      }
    });
    // The submit button has no field in the activity, so it is kept only in button3View for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.button3, "method 'submitCash'");
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCash(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeCashOutActivity target = this.target;
    // Prevents double unbinding; the check reads target before it is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt = null;
    target.tv_account = null;
    target.tv_name = null;
    target.et_money = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_tip = null;

    // Each listener is removed and its view reference dropped, so no click can reach the activity
    // after unbind.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    reviseView.setOnClickListener(null);
    reviseView = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
