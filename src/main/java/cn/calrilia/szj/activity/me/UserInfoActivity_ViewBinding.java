/*
 * Binds views from a UserInfoActivity layout to that activity's fields and sends clicks on three
 * views to its handler methods, then undoes both on unbind. The constructor looks up each view by
 * resource id under the source view and stores it on the target. It also keeps the three clickable
 * views in its own fields, so unbind can still reach them after the target's fields are nulled.
 * Construct first, then unbind exactly once; a second unbind throws. All of this is meant to run
 * on the UI thread.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View civHeaderPicView;

  private View tvNickNameView;

  private View tvCancellationView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", NestedScrollView.class);
    // The view found here both fills the field and receives the click listener, so one lookup
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.civ_header_pic, "field 'civHeaderPic' and method 'onCivHeaderPicClicked'");
    target.civHeaderPic = Utils.castView(view, R.id.civ_header_pic, "field 'civHeaderPic'", CircleImageView.class);
    civHeaderPicView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCivHeaderPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onTvNickNameClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNickNameClicked();
      }
    });
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    target.tv_wx_nick = Utils.findRequiredViewAsType(source, R.id.tv_wx_nick, "field 'tv_wx_nick'", TextView.class);
    target.tv_modify_password = Utils.findRequiredViewAsType(source, R.id.tv_modify_password, "field 'tv_modify_password'", TextView.class);
    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tv_tb_name'", TextView.class);
    target.tv_zfb_name = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tv_zfb_name'", TextView.class);
    target.tv_qy_name = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tv_qy_name'", TextView.class);
    // Only a click handler is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'cancellation'");
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other two handlers, cancellation receives the clicked view.
        target.cancellation(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target marks that unbind already ran, which is why a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.civHeaderPic = null;
    target.tvNickName = null;
    target.tvMobileNumber = null;
    target.tv_wx_nick = null;
    target.tv_modify_password = null;
    target.tv_tb_name = null;
    target.tv_zfb_name = null;
    target.tv_qy_name = null;

    // Clearing the listeners stops these views from keeping the activity alive through the
    // anonymous listeners, which capture target.
    civHeaderPicView.setOnClickListener(null);
    civHeaderPicView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
  }
}
