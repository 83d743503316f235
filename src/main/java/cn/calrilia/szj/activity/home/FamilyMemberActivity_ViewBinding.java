/*
 * Binds FamilyMemberActivity's list, bottom button and refresh layout fields to views found under
 * a root view, and wires the button's click to onAddFamilyMemberClicked through a debouncing
 * listener. The constructor looks up every view and fails if one is missing. unbind reverses this
 * once, nulling the target's fields and detaching the listener.
 */
package cn.calrilia.szj.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  /**
   * Kept so unbind can detach the click listener; the target's own field is cleared separately.
   */
  private View addFamilyMemberView;

  @UiThread
  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.rvFamilyList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvFamilyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_button, "field 'tvAddFamilyMember' and method 'onAddFamilyMemberClicked'");
    target.tvAddFamilyMember = Utils.castView(view, R.id.tv_bottom_button, "field 'tvAddFamilyMember'", TextView.class);
    addFamilyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddFamilyMemberClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFamilyList = null;
    target.tvAddFamilyMember = null;
    target.refreshLayout = null;

    addFamilyMemberView.setOnClickListener(null);
    addFamilyMemberView = null;
  }
}
