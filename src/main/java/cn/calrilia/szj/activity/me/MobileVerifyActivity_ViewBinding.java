/*
 * Binds MobileVerifyActivity's views by id and routes clicks on the code-request and next-step
 * buttons to their handlers; unbind later clears the fields and detaches both listeners.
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

public class MobileVerifyActivity_ViewBinding implements Unbinder {
  private MobileVerifyActivity target;

  private View getCodeView;
  private View nextStepView;

  /**
   * Searches the activity window's decor view for every id.
   */
  @UiThread
  public MobileVerifyActivity_ViewBinding(MobileVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileVerifyActivity_ViewBinding(final MobileVerifyActivity target, View source) {
    this.target = target;

    target.tvOriginMobile = Utils.findRequiredViewAsType(source, R.id.tv_origin_mobile, "field 'tvOriginMobile'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener. castView then checks the view's
    // class and throws, naming the field, if the class differs.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onTvGetVerifyCodeClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    getCodeView = view;
    // Clicks are debounced, so a fast double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvGetVerifyCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onTvNextstepClicked'");
    target.tvNextstep = Utils.castView(view, R.id.tv_nextstep, "field 'tvNextstep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvNextstepClicked();
      }
    });
  }

  /**
   * Can run only once, because target is cleared first and a second call throws. Afterwards the
   * activity's tvGetVerifyCode is null, which the countdown checks before each update.
   */
  @Override
  @CallSuper
  public void unbind() {
    MobileVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginMobile = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.tvNextstep = null;

    // Listeners are removed so the views hold no handlers tied to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
