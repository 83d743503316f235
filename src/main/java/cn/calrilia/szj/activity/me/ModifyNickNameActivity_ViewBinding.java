/*
 * Binds a ModifyNickNameActivity's views. At construction it stores the nickname EditText and the
 * close ImageView in the activity's fields. It also attaches debounced click listeners that
 * forward taps on the close icon, the right title text and the left title text to onViewClicked,
 * toSave and back. The clicked views are kept in fields so unbind can detach their listeners.
 * unbind then drops every reference and works only once, because a second call finds target null
 * and throws.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the two view fields
   * below.
   */
  private View ivEditCloseView;

  private View toSaveView;

  private View backView;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    // Passes the window's decor view as the source, which is the root given to every lookup in the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // view holds the result for iv_edit_close; it is passed again on the next line to fill the
    // typed field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    ivEditCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // tv_right and tv_left have no field in the activity; they are bound only to route their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'toSave'");
    toSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    // The first call sets target to null, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.ivEditClose = null;

    // Clearing the listeners releases the anonymous classes, each of which holds the activity as
    // target.
    ivEditCloseView.setOnClickListener(null);
    ivEditCloseView = null;
    toSaveView.setOnClickListener(null);
    toSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
