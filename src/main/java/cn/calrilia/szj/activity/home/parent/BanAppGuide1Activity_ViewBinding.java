/*
 * Connects a BanAppGuide1Activity's start_tv view to its start() method through a debouncing click
 * listener. The view is kept so that unbind() can detach the listener again.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BanAppGuide1Activity_ViewBinding implements Unbinder {
  private BanAppGuide1Activity target;

  private View startButton;

  @UiThread
  public BanAppGuide1Activity_ViewBinding(BanAppGuide1Activity target) {
    // The root is the window's decor view, so start_tv must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanAppGuide1Activity_ViewBinding(final BanAppGuide1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_tv, "method 'start'");
    startButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared on the first call, a second unbind() throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startButton.setOnClickListener(null);
    startButton = null;
  }
}
