/*
 * Wires the WxLoginActivity layout to its fields and click handlers using ButterKnife helpers. The
 * constructor looks up each required view under a root view and stores it on the activity. It
 * attaches debounced listeners that call toCheck, onTvUserProtocolClicked and
 * onTvPrivateProtocolClicked. unbind reverses this exactly once, clearing the activity's fields
 * and detaching the listeners from the views kept here for that purpose.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call and throws.
   */
  private WxLoginActivity target;

  /**
   * Kept only so unbind can remove its click listener; the two protocol views below follow the
   * same pattern.
   */
  private View ivCheckView;

  private View userProtocolView;

  private View privateProtocolView;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing or the view has the wrong type, with
    // the quoted text naming the field in the message, so binding fails at once rather than
    // leaving null fields.
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_wx_btn = Utils.findRequiredViewAsType(source, R.id.tv_wx_btn, "field 'tv_wx_btn'", TextView.class);
    target.view_other = Utils.findRequiredView(source, R.id.view_other, "field 'view_other'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // iv_check is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'toCheck'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    // A debouncing listener drops a click that arrives right after another one, so a quick double
    // tap calls toCheck only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCheck();
      }
    });
    // The protocol links are click-only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onTvUserProtocolClicked'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUserProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onTvPrivateProtocolClicked'");
    privateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPrivateProtocolClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any field is reset.
    this.target = null;

    target.tv_wx = null;
    target.tv_ps = null;
    target.tv_wx_btn = null;
    target.view_other = null;
    target.textView2 = null;
    target.iv_check = null;

    // Removing the listeners drops their captured reference to the activity, since each anonymous
    // listener holds target.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privateProtocolView.setOnClickListener(null);
    privateProtocolView = null;
  }
}
