/*
 * Binds the settings activity's two text views and its nickname click handler, and releases them
 * in unbind, which may run only once.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallSettingActivity_ViewBinding implements Unbinder {
  private KMallSettingActivity target;

  private View nickNameView;

  @UiThread
  public KMallSettingActivity_ViewBinding(KMallSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KMallSettingActivity_ViewBinding(KMallSettingActivity target, View source) {
    this.target = target;

    View view;
    // tv_nick_name is both field and click target; the view is kept in nickNameView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onTvNickNameClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNickNameClicked();
      }
    });
    // Only the field is bound here; the number's click handler is set later by showData.
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallSettingActivity target = this.target;
    // Because target is nulled next, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.tvMobileNumber = null;

    nickNameView.setOnClickListener(null);
    nickNameView = null;
  }
}
