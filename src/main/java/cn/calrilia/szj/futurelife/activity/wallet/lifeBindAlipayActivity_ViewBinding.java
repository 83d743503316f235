/*
 * Binds the payout-binding activity to its layout. The constructor assigns the two input fields,
 * the two clear icons, the masked-phone text, the code field and the two action buttons. It gives
 * four of these views debounced click listeners that call clearName, clearAccount, submitBind and
 * getCode with the clicked view. unbind works once: it nulls every field, then detaches the four
 * listeners through separately kept references, and a second call throws.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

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
import cn.calrilia.szj.widget.NoDoubleClickTextView;

public class lifeBindAlipayActivity_ViewBinding implements Unbinder {
  private lifeBindAlipayActivity target;

  private View nameClearView;

  private View accountClearView;

  private View bindNowView;

  private View getCodeView;

  @UiThread
  public lifeBindAlipayActivity_ViewBinding(lifeBindAlipayActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifeBindAlipayActivity_ViewBinding(final lifeBindAlipayActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, both to assign the field and to
    // attach that view's listener.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // Each view that is both a field and a click target is looked up once, then cast to the
    // field's type. The description string names that field and method in the exception thrown if
    // the view is missing or of another type.
    view = Utils.findRequiredView(source, R.id.iv_name_clear, "field 'iv_name_clear' and method 'clearName'");
    target.iv_name_clear = Utils.castView(view, R.id.iv_name_clear, "field 'iv_name_clear'", ImageView.class);
    // Each clickable view is also kept in its own field, so unbind can detach its listener after
    // the activity's fields are nulled.
    nameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearName(v);
      }
    });
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_account_clear, "field 'iv_account_clear' and method 'clearAccount'");
    target.iv_account_clear = Utils.castView(view, R.id.iv_account_clear, "field 'iv_account_clear'", ImageView.class);
    accountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAccount(v);
      }
    });
    // tv_mobile and et_code are plain field bindings with no click handler.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_now, "field 'tv_bind_now' and method 'submitBind'");
    target.tv_bind_now = Utils.castView(view, R.id.tv_bind_now, "field 'tv_bind_now'", TextView.class);
    bindNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitBind(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'getCode'");
    // tv_get_code is cast to NoDoubleClickTextView, and the debounced listener below is attached
    // to it like the others.
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", NoDoubleClickTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    lifeBindAlipayActivity target = this.target;
    // target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The countdown callbacks check tv_get_code for null, so after this they stop touching the
    // view.
    target.et_name = null;
    target.iv_name_clear = null;
    target.et_account = null;
    target.iv_account_clear = null;
    target.tv_mobile = null;
    target.et_code = null;
    target.tv_bind_now = null;
    target.tv_get_code = null;

    // Listeners are removed through the kept references, because the activity's fields were
    // already set to null above.
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    accountClearView.setOnClickListener(null);
    accountClearView = null;
    bindNowView.setOnClickListener(null);
    bindNowView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
