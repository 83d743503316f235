/*
 * Connects a ScanResultActivity's layout to its fields and click methods, and undoes that again on
 * unbind. The constructor looks up each required view under a root view, stores typed views in the
 * activity's fields and keeps each clickable view in a field of its own. Each click is forwarded
 * to the matching activity method. unbind() must come after binding and only once: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package cn.calrilia.szj.activity.bindap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  private View imSelectView;

  private View bottomBtnView;

  private View passView;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // With no root given, the activity window's decor view is used, so every id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_select, "field 'im_select' and method 'setIsSelect'");
    target.im_select = Utils.castView(view, R.id.im_select, "field 'im_select'", ImageView.class);
    imSelectView = view;
    // The debouncing listener from ButterKnife is used, so a quick repeat tap does not call
    // setIsSelect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIsSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btn_bottom' and method 'next'");
    target.btn_bottom = Utils.castView(view, R.id.btn_bottom, "field 'btn_bottom'", TextView.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // tv_pass only has a click handler and no field, so the view is found but never cast or
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'pass'");
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind() call fails at the null
    // check.
    this.target = null;

    target.im_select = null;
    target.btn_bottom = null;

    // Removing the listener stops the view from keeping the activity alive through the anonymous
    // listener.
    imSelectView.setOnClickListener(null);
    imSelectView = null;
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
