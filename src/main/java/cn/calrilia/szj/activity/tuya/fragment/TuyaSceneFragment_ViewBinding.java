/*
 * Looks up the scene list and the empty layout of TuyaSceneFragment in the given view and nulls
 * both on unbind. No click listeners are bound for this fragment.
 */
package cn.calrilia.szj.activity.tuya.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class TuyaSceneFragment_ViewBinding implements Unbinder {
  private TuyaSceneFragment target;

  @UiThread
  public TuyaSceneFragment_ViewBinding(TuyaSceneFragment target, View source) {
    this.target = target;

    target.sceneRy = Utils.findRequiredViewAsType(source, R.id.sceneRy, "field 'sceneRy'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaSceneFragment target = this.target;
    // Clearing target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneRy = null;
    target.emptyRl = null;
  }
}
