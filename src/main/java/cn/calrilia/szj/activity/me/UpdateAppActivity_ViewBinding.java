/*
 * Binds UpdateAppActivity's two version text views into its fields and gives the update button a
 * debounced click listener that calls onViewClicked. unbind clears those fields, detaches the
 * listener, and throws if it is called a second time.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class UpdateAppActivity_ViewBinding implements Unbinder {
  private UpdateAppActivity target;

  private View updateNowView;

  @UiThread
  public UpdateAppActivity_ViewBinding(UpdateAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAppActivity_ViewBinding(final UpdateAppActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
    // TextView, so a changed layout fails at bind time.
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvNewerVersion = Utils.findRequiredViewAsType(source, R.id.tv_newer_version, "field 'tvNewerVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uodate_now, "method 'onViewClicked'");
    updateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing anything makes a repeated unbind fail at the guard above.
    this.target = null;

    target.tvCurrentVersion = null;
    target.tvNewerVersion = null;

    updateNowView.setOnClickListener(null);
    updateNowView = null;
  }
}
