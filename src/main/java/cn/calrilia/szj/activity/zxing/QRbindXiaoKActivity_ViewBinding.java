/*
 * Connects QRbindXiaoKActivity to its layout. The text field and the clear icon are stored in the
 * activity's fields. The clear icon and the left and right buttons each get a debounced listener
 * that calls onViewClicked, onCancel and toBindXiaoK. The three clickable views are kept so that
 * unbind can detach their listeners. unbind also nulls the activity's fields and throws if it is
 * called a second time.
 */
package cn.calrilia.szj.activity.zxing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class QRbindXiaoKActivity_ViewBinding implements Unbinder {
  private QRbindXiaoKActivity target;

  private View editCloseView;

  private View leftView;

  private View rightView;

  @UiThread
  public QRbindXiaoKActivity_ViewBinding(QRbindXiaoKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRbindXiaoKActivity_ViewBinding(final QRbindXiaoKActivity target, View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // One lookup serves both the field and the click handler. castView then checks the view's
    // type, so a mismatched widget in the layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    editCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onCancel'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'toBindXiaoK'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindXiaoK(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRbindXiaoKActivity target = this.target;
    // Clearing the target first is what makes a repeated unbind throw instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.ivEditClose = null;

    // Removing each listener drops its captured reference to the activity.
    editCloseView.setOnClickListener(null);
    editCloseView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
