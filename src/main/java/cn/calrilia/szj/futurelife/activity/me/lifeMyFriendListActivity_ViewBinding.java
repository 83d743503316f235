/*
 * Binds the friend-list activity to its layout. The constructor looks up the required views under
 * the given root, assigns them to the activity's fields and routes tv_invite clicks to toInvite.
 * unbind works only once: it clears those fields and the click listener, and a second call throws.
 */
package cn.calrilia.szj.futurelife.activity.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifeMyFriendListActivity_ViewBinding implements Unbinder {
  private lifeMyFriendListActivity target;

  private View inviteView;

  @UiThread
  public lifeMyFriendListActivity_ViewBinding(lifeMyFriendListActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifeMyFriendListActivity_ViewBinding(final lifeMyFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.ry_friends = Utils.findRequiredViewAsType(source, R.id.ry_friends, "field 'ry_friends'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'toInvite'");
    // Kept here so unbind can detach the listener without looking the view up again.
    inviteView = view;
    // Debounced so that rapid repeat taps on tv_invite do not each call toInvite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInvite();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    lifeMyFriendListActivity target = this.target;
    // target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list activity's response callback checks ry_friends for null, so late responses are
    // ignored after this.
    target.ry_friends = null;
    target.swipeRefreshLayout = null;
    target.rl_top = null;

    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
