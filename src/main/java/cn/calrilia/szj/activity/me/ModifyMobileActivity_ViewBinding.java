/*
 * Binds ModifyMobileActivity's new-number and code fields and routes clicks on the code-request
 * and complete buttons to onTvGetVerifyCodeClicked and onTvCompleteClicked; unbind reverses all of
 * it.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  private View getCodeView;
  private View completeView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or its view is not an EditText.
    target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    View view;
    // The same view fills tvGetVerifyCode and carries the click listener; castView fails if it is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onTvGetVerifyCodeClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvGetVerifyCodeClicked();
      }
    });
    // Debounced like the code button, so a quick double tap on complete triggers
    // onTvCompleteClicked once.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onTvCompleteClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvCompleteClicked();
      }
    });
  }

  /**
   * Clears the activity's four view fields and both listeners; target is cleared first, so a
   * second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewMobile = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.tvComplete = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
