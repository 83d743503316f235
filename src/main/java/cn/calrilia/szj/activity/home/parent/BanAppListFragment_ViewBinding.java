/*
 * Looks up the fragment's devRy, emptyRl and cb_all_select views under the given root view and
 * assigns them to its fields. unbind() nulls those fields and throws if it is called a second
 * time.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppListFragment_ViewBinding implements Unbinder {
  private BanAppListFragment target;

  @UiThread
  public BanAppListFragment_ViewBinding(BanAppListFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another class.
    target.devRy = Utils.findRequiredViewAsType(source, R.id.devRy, "field 'devRy'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.cb_all_select = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    BanAppListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devRy = null;
    target.emptyRl = null;
    target.cb_all_select = null;
  }
}
