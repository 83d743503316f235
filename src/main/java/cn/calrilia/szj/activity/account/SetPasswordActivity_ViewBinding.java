/*
 * Connects the password screen's two input fields, five clickable images or buttons and several
 * plain text views to SetPasswordActivity's fields. Each click goes to a no-argument handler on
 * the activity. Plain fields are read straight from the root view. Clickable ones go through
 * findRequiredView so their View can be kept for unbind. Binding happens once in the constructor,
 * and unbind reverses it once.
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

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * There is one field per clickable view, kept only so unbind can remove its listener.
   */
  private View ivPasswordStateView;

  private View btnConfirmView;

  private View ivPassword1ClearView;

  private View ivPassword2EyeView;

  private View ivPassword2ClearView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Roots every lookup at the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These fields get no listener, so no View is kept for them and unbind only nulls the
    // activity's references.
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.etSignUpPassword = Utils.findRequiredViewAsType(source, R.id.et_sign_up_password, "field 'etSignUpPassword'", EditText.class);
    // The iv_password_state image calls onIvEditClearClicked. The clicked view is not passed
    // along, unlike the handlers in SelectAdrActivity.
    view = Utils.findRequiredView(source, R.id.iv_password_state, "field 'ivPasswordState' and method 'onIvEditClearClicked'");
    target.ivPasswordState = Utils.castView(view, R.id.iv_password_state, "field 'ivPasswordState'", ImageView.class);
    ivPasswordStateView = view;
    // ButterKnife's debounce flag is shared by all its listeners. A tap on any bound view landing
    // before the main thread re-enables the flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvEditClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnConfirmClicked();
      }
    });
    // The field linePhoneNumber comes from the id line_phone. Field and id names differ here, so
    // match on the id when editing the layout.
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
    target.linePhoneNumber = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_password1_clear, "field 'ivPassword1Clear' and method 'onIvPassword1ClearClicked'");
    target.ivPassword1Clear = Utils.castView(view, R.id.iv_password1_clear, "field 'ivPassword1Clear'", ImageView.class);
    ivPassword1ClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvPassword1ClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password2_eye, "field 'ivPassword2Eye' and method 'onIvPassword2EyeClicked'");
    target.ivPassword2Eye = Utils.castView(view, R.id.iv_password2_eye, "field 'ivPassword2Eye'", ImageView.class);
    ivPassword2EyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvPassword2EyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password2_clear, "field 'ivPassword2Clear' and method 'onIvPassword2ClearClicked'");
    target.ivPassword2Clear = Utils.castView(view, R.id.iv_password2_clear, "field 'ivPassword2Clear'", ImageView.class);
    ivPassword2ClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvPassword2ClearClicked();
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Calling unbind twice throws here because the first call nulls this.target before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields must not be used after this point, since they are all set to
    // null.
    target.etPasswordAgain = null;
    target.etSignUpPassword = null;
    target.ivPasswordState = null;
    target.btnConfirm = null;
    target.linePassword = null;
    target.linePhoneNumber = null;
    target.ivPassword1Clear = null;
    target.ivPassword2Eye = null;
    target.ivPassword2Clear = null;
    target.tvTitleRight = null;

    // Removing each listener is needed because the anonymous listeners hold the activity passed to
    // the constructor, and nulling this.target does not release it.
    ivPasswordStateView.setOnClickListener(null);
    ivPasswordStateView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivPassword1ClearView.setOnClickListener(null);
    ivPassword1ClearView = null;
    ivPassword2EyeView.setOnClickListener(null);
    ivPassword2EyeView = null;
    ivPassword2ClearView.setOnClickListener(null);
    ivPassword2ClearView = null;
  }
}
