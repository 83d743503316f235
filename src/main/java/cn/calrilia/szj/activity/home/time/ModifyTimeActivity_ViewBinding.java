/*
 * Connects ModifyTimeActivity to its layout. The constructor looks up the two time labels and
 * stores them on the activity. It also gives the start-time wrapper, end-time wrapper and confirm
 * button debounced click listeners that call the activity's handlers. Those three views are kept
 * here so unbind can detach their listeners and drop every reference.
 */
package cn.calrilia.szj.activity.home.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ModifyTimeActivity_ViewBinding implements Unbinder {
  private ModifyTimeActivity target;

  private View startTimeWrapper;

  private View endTimeWrapper;

  private View btnConfirm;

  @UiThread
  public ModifyTimeActivity_ViewBinding(ModifyTimeActivity target) {
    // Uses the window's decor view as the search root, so each bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTimeActivity_ViewBinding(final ModifyTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // findRequiredView throws when the id is missing instead of returning null, so the listener
    // setup below always gets a real view.
    view = Utils.findRequiredView(source, R.id.start_time_wrapper, "method 'onStartTimeWrapperClicked'");
    startTimeWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartTimeWrapperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_wrapper, "method 'onEndTimeWrapperClicked'");
    endTimeWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndTimeWrapperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTimeActivity target = this.target;
    // The first call nulls target, so any second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;

    startTimeWrapper.setOnClickListener(null);
    startTimeWrapper = null;
    endTimeWrapper.setOnClickListener(null);
    endTimeWrapper = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
