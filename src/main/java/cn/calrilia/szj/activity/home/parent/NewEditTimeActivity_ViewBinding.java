/*
 * Binds NewEditTimeActivity's start-time and end-time labels and its day list to views under a
 * root view, and sends clicks on the start-time and end-time wrapper views to the activity's two
 * handlers. The constructor fills the fields before it attaches the listeners. unbind undoes this
 * once: it nulls the fields and detaches both listeners, and a second call throws.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class NewEditTimeActivity_ViewBinding implements Unbinder {
  private NewEditTimeActivity target;

  private View startTimeWrapper;

  private View endTimeWrapper;

  @UiThread
  public NewEditTimeActivity_ViewBinding(NewEditTimeActivity target) {
    // The decor view is used as the lookup root, so this constructor only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEditTimeActivity_ViewBinding(final NewEditTimeActivity target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_time_wrapper, "method 'onStartTimeWrapperClicked'");
    // The wrapper is kept only here and not on the activity, so that unbind can still reach it to
    // remove its listener.
    startTimeWrapper = view;
    // ButterKnife's debouncing listener keeps a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeWrapperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_wrapper, "method 'onEndTimeWrapperClicked'");
    endTimeWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeWrapperClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEditTimeActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it alive after unbind.
    startTimeWrapper.setOnClickListener(null);
    startTimeWrapper = null;
    endTimeWrapper.setOnClickListener(null);
    endTimeWrapper = null;
  }
}
