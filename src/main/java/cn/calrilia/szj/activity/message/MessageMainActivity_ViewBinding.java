/*
 * Connects MessageMainActivity's count views and clickable layouts to views found by id under a
 * root view. Five layouts get debounced click listeners that forward to the matching activity
 * method. Each of those views is kept in a field of its own so unbind can remove the listener
 * later. unbind clears the activity fields, then detaches every listener, and throws if the
 * bindings were already cleared.
 */
package cn.calrilia.szj.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class MessageMainActivity_ViewBinding implements Unbinder {
  private MessageMainActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose.
   */
  private View tuyaLlView;

  private View sysLayoutView;

  private View saveLayoutView;

  private View deviceLayoutView;

  private View shoppingLlView;

  @UiThread
  public MessageMainActivity_ViewBinding(MessageMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMainActivity_ViewBinding(final MessageMainActivity target, View source) {
    this.target = target;

    View view;
    target.sysCountTv = Utils.findRequiredViewAsType(source, R.id.sysCountTv, "field 'sysCountTv'", TextView.class);
    target.sysRoundCountTv = Utils.findRequiredViewAsType(source, R.id.sysRoundCountTv, "field 'sysRoundCountTv'", TextView.class);
    target.saveCountTv = Utils.findRequiredViewAsType(source, R.id.saveCountTv, "field 'saveCountTv'", TextView.class);
    target.saveRoundCountTv = Utils.findRequiredViewAsType(source, R.id.saveRoundCountTv, "field 'saveRoundCountTv'", TextView.class);
    // Bound as a plain View with no type check, unlike the count TextViews around it.
    target.deviceCountView = Utils.findRequiredView(source, R.id.deviceCountTv, "field 'deviceCountView'");
    target.shoppingCountTv = Utils.findRequiredViewAsType(source, R.id.shoppingCountTv, "field 'shoppingCountTv'", TextView.class);
    target.tuyaView = Utils.findRequiredView(source, R.id.view23, "field 'tuyaView'");
    // tuyaLl is the only layout that is both an activity field and a click target, so it is looked
    // up once and then cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.tuyaLl, "field 'tuyaLl' and method 'onClickTuya'");
    target.tuyaLl = Utils.castView(view, R.id.tuyaLl, "field 'tuyaLl'", ConstraintLayout.class);
    tuyaLlView = view;
    // The debouncing listener ignores further clicks until the current main-thread pass ends, so a
    // quick double tap calls onClickTuya once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTuya();
      }
    });
    // This layout and the three after it have no activity field: only the listener is bound, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sysLayout, "method 'onClickSystemMessage'");
    sysLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSystemMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLayout, "method 'onClickSaveMessage'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceLayout, "method 'onClickMobieMessage'");
    deviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMobieMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingLl, "method 'onClickShopping'");
    shoppingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShopping();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysCountTv = null;
    target.sysRoundCountTv = null;
    target.saveCountTv = null;
    target.saveRoundCountTv = null;
    target.deviceCountView = null;
    target.shoppingCountTv = null;
    target.tuyaView = null;
    target.tuyaLl = null;

    // Listeners are detached through the saved views, because the activity holds no reference to
    // four of these five views.
    tuyaLlView.setOnClickListener(null);
    tuyaLlView = null;
    sysLayoutView.setOnClickListener(null);
    sysLayoutView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    deviceLayoutView.setOnClickListener(null);
    deviceLayoutView = null;
    shoppingLlView.setOnClickListener(null);
    shoppingLlView = null;
  }
}
