/*
 * Binds the view fields of a WalletDetailedActivity from a root view and clears them again on
 * unbind. The one-argument constructor passes the activity's window decor view as that root. Each
 * field is assigned through Utils.findRequiredViewAsType with a layout id, the expected view class and a field
 * description; otherView goes through Utils.findRequiredView, which takes no class argument. unbind may run only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package cn.calrilia.szj.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class WalletDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private WalletDetailedActivity target;

  @UiThread
  public WalletDetailedActivity_ViewBinding(WalletDetailedActivity target) {
    // Every id below is searched under the activity's window, so the content view must already
    // hold them.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailedActivity_ViewBinding(WalletDetailedActivity target, View source) {
    this.target = target;

    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.typeRl, "field 'typeRl'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.typeRl2 = Utils.findRequiredViewAsType(source, R.id.typeRl2, "field 'typeRl2'", RelativeLayout.class);
    target.typeTv2 = Utils.findRequiredViewAsType(source, R.id.typeTv2, "field 'typeTv2'", TextView.class);
    target.typeRl3 = Utils.findRequiredViewAsType(source, R.id.typeRl3, "field 'typeRl3'", RelativeLayout.class);
    target.typeTv3 = Utils.findRequiredViewAsType(source, R.id.typeTv3, "field 'typeTv3'", TextView.class);
    target.typeRl4 = Utils.findRequiredViewAsType(source, R.id.typeRl4, "field 'typeRl4'", RelativeLayout.class);
    target.typeTv4 = Utils.findRequiredViewAsType(source, R.id.typeTv4, "field 'typeTv4'", TextView.class);
    target.typeChoice = Utils.findRequiredViewAsType(source, R.id.type_choice, "field 'typeChoice'", LinearLayout.class);
    target.otherView = Utils.findRequiredView(source, R.id.otherView, "field 'otherView'");
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that any later unbind call fails at the null check
    // above.
    this.target = null;

    // Every field assigned in the constructor is reset here, so a field added to one list must
    // also be added to the other.
    target.rvDetailList = null;
    target.swipeRefreshLayout = null;
    target.tvEmptyView = null;
    target.typeRl = null;
    target.typeTv = null;
    target.typeRl2 = null;
    target.typeTv2 = null;
    target.typeRl3 = null;
    target.typeTv3 = null;
    target.typeRl4 = null;
    target.typeTv4 = null;
    target.typeChoice = null;
    target.otherView = null;
    target.typeIv = null;
  }
}
