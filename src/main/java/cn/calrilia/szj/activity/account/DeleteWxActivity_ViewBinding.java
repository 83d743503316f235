/*
 * Binds DeleteWxActivity's nickname and delete views from the window's decor view. It routes
 * delete clicks through a debounced listener to OnDelete. unbind nulls both fields and detaches
 * that listener.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class DeleteWxActivity_ViewBinding implements Unbinder {
  private DeleteWxActivity target;

  /**
   * Kept only so unbind can remove the click listener from the delete view.
   */
  private View viewDelete;

  @UiThread
  public DeleteWxActivity_ViewBinding(DeleteWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteWxActivity_ViewBinding(final DeleteWxActivity target, View source) {
    this.target = target;

    View view;
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    // The lookup description mentions both the field and OnDelete, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnDelete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnDelete(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteWxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nick = null;
    target.tv_delete = null;

    // Detaching the listener releases the anonymous handler that holds the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
