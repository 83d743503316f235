/*
 * Butter Knife binding for RoomDetailActivity: the constructor looks up the three required views
 * by id, assigns them to the activity's fields and wires the roomRl click to changeName through a
 * debouncing listener. unbind clears those fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package cn.calrilia.szj.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  private RoomDetailActivity target;

  private View roomView;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.roomName = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'roomName'", TextView.class);
    target.deviceRy = Utils.findRequiredViewAsType(source, R.id.deviceRy, "field 'deviceRy'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roomRl, "method 'changeName'");
    // Kept so unbind can remove the click listener later.
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call hit the exception on the null check above.
    this.target = null;

    target.roomName = null;
    target.deviceRy = null;
    target.emptyTv = null;

    roomView.setOnClickListener(null);
    roomView = null;
  }
}
