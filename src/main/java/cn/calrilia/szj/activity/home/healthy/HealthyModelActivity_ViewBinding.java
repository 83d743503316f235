/*
 * Binds HealthyModelActivity's switch, list and add-timer text view to views found under a root
 * view, and routes taps on the text view to onTvAddTimerClicked through a debouncing listener. The
 * constructors do every lookup up front and throw if a required id is absent or of the wrong type.
 * unbind then clears the same fields and listener, and it may run only once.
 */
package cn.calrilia.szj.activity.home.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class HealthyModelActivity_ViewBinding implements Unbinder {
  private HealthyModelActivity target;

  private View addTimerView;

  @UiThread
  public HealthyModelActivity_ViewBinding(HealthyModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyModelActivity_ViewBinding(final HealthyModelActivity target, View source) {
    this.target = target;

    View view;
    target.sbHealthy = Utils.findRequiredViewAsType(source, R.id.sb_healthy, "field 'sbHealthy'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_add_timer, "field 'tvAddTimer' and method 'onTvAddTimerClicked'");
    target.tvAddTimer = Utils.castView(view, R.id.tv_add_timer, "field 'tvAddTimer'", TextView.class);
    addTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAddTimerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbHealthy = null;
    target.recyclerView = null;
    target.tvAddTimer = null;

    // Detaching the listener drops the anonymous class's hold on the target activity.
    addTimerView.setOnClickListener(null);
    addTimerView = null;
  }
}
