/*
 * Binds ParentControlActivity's app_tv label and sends clicks on the app_tv and time_tv views to
 * the activity's two handlers. app_tv is looked up once and serves both as the field and as the
 * click source. time_tv gets a listener but no field. unbind reverses all of this exactly once.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ParentControlActivity_ViewBinding implements Unbinder {
  private ParentControlActivity target;

  private View appTvView;

  private View timeTvView;

  @UiThread
  public ParentControlActivity_ViewBinding(ParentControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentControlActivity_ViewBinding(final ParentControlActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.app_tv, "field 'app_tv' and method 'onTvBanAppClicked'");
    target.app_tv = Utils.castView(view, R.id.app_tv, "field 'app_tv'", TextView.class);
    appTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBanAppClicked();
      }
    });
    // time_tv is only kept in this binding, which unbind needs in order to detach its listener.
    view = Utils.findRequiredView(source, R.id.time_tv, "method 'onTvTimeControlClicked'");
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTimeControlClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentControlActivity target = this.target;
    // A cleared target marks a binding that has already been released, so repeated unbind calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only app_tv is cleared, because time_tv was never assigned to a field on the activity.
    target.app_tv = null;

    appTvView.setOnClickListener(null);
    appTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
