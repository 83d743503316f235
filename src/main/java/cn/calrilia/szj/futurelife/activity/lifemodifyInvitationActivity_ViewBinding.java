/*
 * Connects lifemodifyInvitationActivity to its layout. It binds the EditText and the clear
 * ImageView as required views, and routes clicks on the clear icon, the left title item and the
 * right title item to onViewClicked, onCancel and toBindXiaoK. The listeners drop rapid repeat
 * clicks. unbind clears both fields and the three listeners once, and a second call throws.
 */
package cn.calrilia.szj.futurelife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifemodifyInvitationActivity_ViewBinding implements Unbinder {
  private lifemodifyInvitationActivity target;

  /**
   * Holds the same view as ivEditClose, kept separately so its listener can be removed after the
   * field is nulled.
   */
  private View editCloseView;

  private View leftView;

  private View rightView;

  @UiThread
  public lifemodifyInvitationActivity_ViewBinding(lifemodifyInvitationActivity target) {
    // Uses the decor view as the root, so both title items and the form must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lifemodifyInvitationActivity_ViewBinding(final lifemodifyInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // A single lookup supplies both the ivEditClose field and the click handler, so the view is
    // found only once.
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    editCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_left and tv_right come from the same root, so the layout must contain them or binding
    // fails at once.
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
    lifemodifyInvitationActivity target = this.target;
    // A cleared target means unbind already ran; failing here stops listeners from being nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.ivEditClose = null;

    // Removing the listeners breaks the view-to-activity references the constructor created.
    editCloseView.setOnClickListener(null);
    editCloseView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
