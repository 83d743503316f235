/*
 * Connects `FamilySettingActivity` to its layout. It finds the list, delete button, bottom label
 * and bottom bar, stores them in the activity's fields, and sends taps on the delete button and
 * the bottom bar to `deleteOnClick` and `bottomOnClick`. `unbind` reverses all of this, and can
 * run only once.
 */
package cn.calrilia.szj.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilySettingActivity_ViewBinding implements Unbinder {
  private FamilySettingActivity target;

  /**
   * These keep the clickable views so `unbind` can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View deleteView;
  private View bottomView;

  @UiThread
  public FamilySettingActivity_ViewBinding(FamilySettingActivity target) {
    // When no root is given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySettingActivity_ViewBinding(final FamilySettingActivity target, View view) {
    this.target = target;

    target.settingRy = Utils.findRequiredViewAsType(view, R.id.settingRy, "field 'settingRy'", RecyclerView.class);
    View view1 = Utils.findRequiredView(view, R.id.deleteTv, "field 'deleteTv' and method 'deleteOnClick'");
    target.deleteTv = Utils.castView(view1, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    deleteView = view1;
    // `DebouncingOnClickListener` drops taps that follow too soon after one already handled, so a
    // double tap opens the delete dialog only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOnClick();
      }
    });
    target.bottomTv = Utils.findRequiredViewAsType(view, R.id.bottomTv, "field 'bottomTv'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.bottom, "field 'bottom' and method 'bottomOnClick'");
    target.bottom = view2;
    bottomView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySettingActivity target = this.target;
    // A second `unbind` fails here because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRy = null;
    target.deleteTv = null;
    target.bottomTv = null;
    target.bottom = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    deleteView.setOnClickListener(null);
    deleteView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
