/*
 * Looks up the four views that lifeSyddFragment uses by ID and assigns them to its fields, and
 * unbind nulls them again. A missing ID or mismatched type throws in the constructor. A second
 * unbind throws because the cleared target marks the binding as already released.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifeSyddFragment_ViewBinding implements Unbinder {
  private lifeSyddFragment target;

  @UiThread
  public lifeSyddFragment_ViewBinding(lifeSyddFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeSyddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, rv_list is null, and the fragment's load callback checks for that to drop late
    // replies.
    target.refresh_layout = null;
    target.rv_list = null;
    target.emptyRl = null;
    target.emptyTv = null;
  }
}
