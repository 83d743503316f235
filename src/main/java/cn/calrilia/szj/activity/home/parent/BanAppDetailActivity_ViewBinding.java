/*
 * Binds BanAppDetailActivity's icon, name, type and two check boxes by resource id, with no click
 * handlers, and clears them on unbind.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppDetailActivity_ViewBinding implements Unbinder {
  private BanAppDetailActivity target;

  @UiThread
  public BanAppDetailActivity_ViewBinding(BanAppDetailActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppDetailActivity_ViewBinding(BanAppDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.iv_app = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'iv_app'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.cb_limit = Utils.findRequiredViewAsType(source, R.id.cb_limit, "field 'cb_limit'", CheckBox.class);
    target.cb_free = Utils.findRequiredViewAsType(source, R.id.cb_free, "field 'cb_free'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanAppDetailActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's "cb_limit != null" checks in its network callbacks see null and
    // skip finish.
    target.iv_app = null;
    target.tv_name = null;
    target.tv_type = null;
    target.cb_limit = null;
    target.cb_free = null;
  }
}
