/*
 * Binds two text views from SelectAdrActivity's layout to fields on the activity and sends their
 * clicks to selectAdrress and uploadAddress. The constructor does all lookups and listener setup,
 * and unbind undoes it exactly once. The two View fields are kept only so unbind can detach the
 * listeners after the activity's own fields are cleared.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SelectAdrActivity_ViewBinding implements Unbinder {
  private SelectAdrActivity target;

  private View tvAddressView;

  private View tvAddressNextView;

  @UiThread
  public SelectAdrActivity_ViewBinding(SelectAdrActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdrActivity_ViewBinding(final SelectAdrActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'selectAdrress'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps the
    // activity reachable until unbind removes it. Debouncing drops repeat taps that arrive before
    // the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAdrress(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_next, "field 'tv_address_next' and method 'uploadAddress'");
    target.tv_address_next = Utils.castView(view, R.id.tv_address_next, "field 'tv_address_next'", TextView.class);
    tvAddressNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadAddress(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdrActivity target = this.target;
    // A second call fails here because the first call nulls this.target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_address_next = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAddressNextView.setOnClickListener(null);
    tvAddressNextView = null;
  }
}
