/*
 * Binds the fragment's four annotated view fields to views found by id in the given layout, and
 * clears them again on unbind. Utils.findRequiredViewAsType receives a field description for each
 * lookup. After unbind the fragment's fields are null, which is the state
 * lifeWithdrawRecordFragment's onSuccess checks through record_rv before touching any view.
 */
package cn.calrilia.szj.futurelife.fragment.wallet;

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

public class lifeWithdrawRecordFragment_ViewBinding implements Unbinder {
  private lifeWithdrawRecordFragment target;

  @UiThread
  public lifeWithdrawRecordFragment_ViewBinding(lifeWithdrawRecordFragment target, View source) {
    this.target = target;

    target.record_rv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'record_rv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lifeWithdrawRecordFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.record_rv = null;
    target.emptyRl = null;
    target.emptyTv = null;
    target.refresh_layout = null;

  }
}
