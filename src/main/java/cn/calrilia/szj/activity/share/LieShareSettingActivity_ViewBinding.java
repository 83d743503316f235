/*
 * Connects LieShareSettingActivity's switch and recycler view fields to views in its layout and
 * clears them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view with that id is missing or has another type.
 */
package cn.calrilia.szj.activity.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class LieShareSettingActivity_ViewBinding implements Unbinder {
  private LieShareSettingActivity activity;

  @UiThread
  public LieShareSettingActivity_ViewBinding(LieShareSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LieShareSettingActivity_ViewBinding(LieShareSettingActivity activity, View source) {
    this.activity = activity;

    activity.swbList = Utils.findRequiredViewAsType(source, R.id.swb_list, "field 'swbList'", SwitchButton.class);
    activity.rvNodes = Utils.findRequiredViewAsType(source, R.id.rv_nodes, "field 'rvNodes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LieShareSettingActivity activity = this.activity;
    // unbind may run only once; a second call throws because the first nulled the activity
    // reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.swbList = null;
    activity.rvNodes = null;
  }
}
