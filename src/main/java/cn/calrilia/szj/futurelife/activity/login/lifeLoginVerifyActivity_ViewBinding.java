/*
 * Connects lifeLoginVerifyActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields and attaches debouncing click listeners that forward to the
 * activity's handler methods. Views that carry listeners are also kept in fields here so unbind
 * can detach them. unbind must run only once: it nulls the activity's fields, clears the
 * listeners, and a second call throws.
 */
package cn.calrilia.szj.futurelife.activity.login;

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

public class lifeLoginVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private lifeLoginVerifyActivity target;

  /**
   * These view fields exist only so unbind can clear their click listeners; the two protocol links
   * have no matching field in the activity.
   */
  private View ivEditClearView;

  private View tvGetCodeView;

  private View tvSignNextView;

  private View ivVerifyClearView;

  private View ivCheckView;

  private View userProtocolView;

  private View privateProtocolView;

  @UiThread
  public lifeLoginVerifyActivity_ViewBinding(lifeLoginVerifyActivity target) {
    // Searches the whole window, through its decor view, for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifeLoginVerifyActivity_ViewBinding(final lifeLoginVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails when binding rather than at first use.
    target.etSignInVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etSignInVerify'", EditText.class);
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", TextView.class);
    target.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etSignInPhone'", EditText.class);
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvEditClearClicked'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    ivEditClearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap cannot send two code
    // or sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvEditClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvSignNextClicked'");
    target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
    tvSignNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_clear, "field 'ivVerifyClear' and method 'onViewClicked'");
    target.ivVerifyClear = Utils.castView(view, R.id.iv_verify_clear, "field 'ivVerifyClear'", ImageView.class);
    ivVerifyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tvPswSignIn gets no click binding here; initView gives it its own listener.
    target.tvPswSignIn = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPswSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCheck();
      }
    });
    // The protocol links are bound only for their click methods.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUserProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
    privateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPrivateProtocolClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeLoginVerifyActivity target = this.target;
    // Reading target first and then nulling it makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's focus listeners check for before touching the
    // views.
    target.etSignInVerify = null;
    target.linePassword = null;
    target.etSignInPhone = null;
    target.linePhone = null;
    target.ivEditClear = null;
    target.tvGetCode = null;
    target.tvSignNext = null;
    target.ivVerifyClear = null;
    target.tvPswSignIn = null;
    target.iv_check = null;

    // Removing the listeners stops a late click from calling into the activity after unbind.
    ivEditClearView.setOnClickListener(null);
    ivEditClearView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSignNextView.setOnClickListener(null);
    tvSignNextView = null;
    ivVerifyClearView.setOnClickListener(null);
    ivVerifyClearView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privateProtocolView.setOnClickListener(null);
    privateProtocolView = null;
  }
}
