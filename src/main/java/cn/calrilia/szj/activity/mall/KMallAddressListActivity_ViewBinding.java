/*
 * Binds KMallAddressListActivity's list, empty-state views and add button to their fields and
 * handlers. The constructor resolves each view from the given root, failing if any id is missing,
 * and routes add taps through a debouncing listener to addAddress. unbind clears the fields and
 * the listener, and throws if called a second time.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallAddressListActivity_ViewBinding implements Unbinder {
  private KMallAddressListActivity target;

  private View addView;

  @UiThread
  public KMallAddressListActivity_ViewBinding(KMallAddressListActivity target) {
    // The window's decor view is the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KMallAddressListActivity_ViewBinding(final KMallAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    // The add button has no field; addView is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'addAddress'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.emptyRl = null;
    target.emptyTv = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
