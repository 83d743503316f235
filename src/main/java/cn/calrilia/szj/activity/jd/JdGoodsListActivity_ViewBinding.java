/*
 * Binds the list, empty-state and refresh views of a JdGoodsListActivity to its fields by id and
 * clears them in unbind; no listeners are attached. Each lookup throws if a view is missing or of
 * the wrong type, so the layout must contain all three ids.
 */
package cn.calrilia.szj.activity.jd;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class JdGoodsListActivity_ViewBinding implements Unbinder {
  private JdGoodsListActivity target;

  @UiThread
  public JdGoodsListActivity_ViewBinding(JdGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdGoodsListActivity_ViewBinding(JdGoodsListActivity target, View source) {
    this.target = target;

    target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JdGoodsListActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_rv = null;
    target.emptyRl = null;
    target.refresh_layout = null;
  }
}
