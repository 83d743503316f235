/*
 * Wires the first-step activity to its layout. It finds the next button, phone field, underline,
 * clear icon and agreement icon by id and stores them in the activity's fields. Clicks on the
 * three clickable views reach the activity's handlers through debouncing listeners. unbind
 * reverses this once, nulling the fields and detaching the listeners.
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

public class lifeLoginForgetOneActivity_ViewBinding implements Unbinder {
  private lifeLoginForgetOneActivity target;

  private View tvSignNextView;

  private View ivEditClearView;

  private View ivCheckView;

  @UiThread
  public lifeLoginForgetOneActivity_ViewBinding(lifeLoginForgetOneActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifeLoginForgetOneActivity_ViewBinding(final lifeLoginForgetOneActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the handler, and it appears in the error thrown when the
    // view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sign_next, "field 'tvSignNext' and method 'onTvGetCodeClicked'");
    target.tvSignNext = Utils.castView(view, R.id.tv_sign_next, "field 'tvSignNext'", TextView.class);
    tvSignNextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onTvGetCodeClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClicked();
      }
    });
    target.etSignInPhone = Utils.findRequiredViewAsType(source, R.id.et_sign_in_phone, "field 'etSignInPhone'", EditText.class);
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onIvClearClick'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    ivEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCheck();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeLoginForgetOneActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignNext = null;
    target.etSignInPhone = null;
    target.linePhone = null;
    target.ivEditClear = null;
    target.iv_check = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    tvSignNextView.setOnClickListener(null);
    tvSignNextView = null;
    ivEditClearView.setOnClickListener(null);
    ivEditClearView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
