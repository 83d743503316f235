/*
 * Finds the sign-up screen's views under a root view, stores them in the activity's fields and
 * routes their clicks to the activity's handler methods. The constructor does all the lookups and
 * listener wiring in one pass. unbind reverses it: it clears the activity's fields and detaches
 * every listener. Both must run on the UI thread, and unbind may run only once per binding.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private SignUpActivity target;

  /**
   * These view references exist only so unbind can later remove the click listeners it attached.
   */
  private View ivEditClearView;

  private View tvGetCodeView;

  private View tvSignNextView;

  private View ivVerifyClearView;

  private View tvUserProtocolView;

  private View tvPrivateProtocolView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted description only names
    // the field in that error.
    target.etSignUpCode = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignUpCode'", EditText.class);
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
    target.etSignUpPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etSignUpPhone'", EditText.class);
    target.linePhoneNumber = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhoneNumber'", TextView.class);
    // The view is looked up once and then cast, so the same instance backs both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    ivEditClearView = view;
    // The debouncing listener drops a repeat tap that comes in too quickly, so the handler runs
    // once per quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvEditClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
    target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
    tvSignNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSignNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_clear, "field 'ivVerifyClear' and method 'onIvVerifyClearClicked'");
    target.ivVerifyClear = Utils.castView(view, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
    ivVerifyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvVerifyClearClicked();
      }
    });
    // The protocol links are bound for clicks only, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUserProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
    tvPrivateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPrivateProtocolClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind call fails here instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.etSignUpCode = null;
    target.linePassword = null;
    target.etSignUpPhone = null;
    target.linePhoneNumber = null;
    target.ivEditClear = null;
    target.tvGetCode = null;
    target.tvSignNext = null;
    target.ivVerifyClear = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    ivEditClearView.setOnClickListener(null);
    ivEditClearView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSignNextView.setOnClickListener(null);
    tvSignNextView = null;
    ivVerifyClearView.setOnClickListener(null);
    ivVerifyClearView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivateProtocolView.setOnClickListener(null);
    tvPrivateProtocolView = null;
  }
}
