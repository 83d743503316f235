/*
 * Looks up the views of a BanAppListHomeActivity in a view tree, stores them in the activity's
 * fields and wires two of them to click handlers; unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Every lookup is required and throws when the id is absent, so construction must come
 * after the layout is inflated. unbind may run only once.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppListHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private BanAppListHomeActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View tvAddView;

  private View tvDevNumView;

  @UiThread
  public BanAppListHomeActivity_ViewBinding(BanAppListHomeActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppListHomeActivity_ViewBinding(final BanAppListHomeActivity target, View source) {
    this.target = target;

    View view;
    // The view is resolved once and then cast, so the same instance carries both the field and the
    // click listener. The description string only appears in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'toLimitApp'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a double tap does not fire toLimitApp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLimitApp(p0);
      }
    });
    target.ll_dev_list = Utils.findRequiredViewAsType(source, R.id.ll_dev_list, "field 'll_dev_list'", LinearLayout.class);
    target.ll_dev_1 = Utils.findRequiredViewAsType(source, R.id.ll_dev_1, "field 'll_dev_1'", LinearLayout.class);
    target.iv_dev_1 = Utils.findRequiredViewAsType(source, R.id.iv_dev_1, "field 'iv_dev_1'", ImageView.class);
    target.tv_dev_1 = Utils.findRequiredViewAsType(source, R.id.tv_dev_1, "field 'tv_dev_1'", TextView.class);
    target.ll_dev_2 = Utils.findRequiredViewAsType(source, R.id.ll_dev_2, "field 'll_dev_2'", LinearLayout.class);
    target.iv_dev_2 = Utils.findRequiredViewAsType(source, R.id.iv_dev_2, "field 'iv_dev_2'", ImageView.class);
    target.tv_dev_2 = Utils.findRequiredViewAsType(source, R.id.tv_dev_2, "field 'tv_dev_2'", TextView.class);
    target.ll_dev_3 = Utils.findRequiredViewAsType(source, R.id.ll_dev_3, "field 'll_dev_3'", LinearLayout.class);
    target.iv_dev_3 = Utils.findRequiredViewAsType(source, R.id.iv_dev_3, "field 'iv_dev_3'", ImageView.class);
    target.tv_dev_3 = Utils.findRequiredViewAsType(source, R.id.tv_dev_3, "field 'tv_dev_3'", TextView.class);
    // Same pattern as tv_add: one lookup is shared by the field and the toDeviceList click.
    view = Utils.findRequiredView(source, R.id.tv_dev_num, "field 'tv_dev_num' and method 'toDeviceList'");
    target.tv_dev_num = Utils.castView(view, R.id.tv_dev_num, "field 'tv_dev_num'", TextView.class);
    tvDevNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeviceList(p0);
      }
    });
    target.ry_app = Utils.findRequiredViewAsType(source, R.id.ry_app, "field 'ry_app'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanAppListHomeActivity target = this.target;
    // Reading target and then clearing it makes a second unbind fail loudly instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
    target.ll_dev_list = null;
    target.ll_dev_1 = null;
    target.iv_dev_1 = null;
    target.tv_dev_1 = null;
    target.ll_dev_2 = null;
    target.iv_dev_2 = null;
    target.tv_dev_2 = null;
    target.ll_dev_3 = null;
    target.iv_dev_3 = null;
    target.tv_dev_3 = null;
    target.tv_dev_num = null;
    target.ry_app = null;
    target.emptyRl = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so these
    // views no longer keep it reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDevNumView.setOnClickListener(null);
    tvDevNumView = null;
  }
}
